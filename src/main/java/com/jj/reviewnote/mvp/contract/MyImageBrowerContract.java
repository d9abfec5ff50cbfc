/*
 * Same shape as AttachShowImageContract: show a path, fall back to an error image, or redraw
 * turned with the current scale and centre.
 */
package com.jj.reviewnote.mvp.contract;

import android.graphics.PointF;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Contract for one page of the image browser: a zoomable image that can be turned.
 */
public interface MyImageBrowerContract {
    interface View extends IView {
        void initImage(String path);

        void loadErrorImage();

        void turnImage(int orientation, float scale, PointF center);
    }

    interface Model extends IModel {
    }
}
