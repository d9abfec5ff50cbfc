/*
 * View side of one image pager page: show the image at a path, fall back to an error image, or
 * redraw it turned.
 */
package com.jj.reviewnote.mvp.contract;

import android.graphics.PointF;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Contract for one image attachment page of the note pager: a zoomable image that can be turned.
 */
public interface AttachShowImageContract {
    interface View extends IView {
        void initImage(String path);

        void loadErrorImage();

        /**
         * Orientation arrives together with the current scale and centre point, so the view
         * receives the zoom state along with the turn.
         */
        void turnImage(int orientation, float scale, PointF center);
    }

    interface Model extends IModel {
    }
}
