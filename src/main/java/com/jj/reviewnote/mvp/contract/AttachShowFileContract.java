/*
 * Two view entry points for one pager page. A file attachment is passed whole as an Image, while a
 * link arrives as plain fields.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import de.greenrobot.daoreview.Image;

/**
 * Contract for one file or link attachment page of the note pager.
 */
public interface AttachShowFileContract {
    interface View extends IView {
        void initFileView(Image image);

        /**
         * The link path takes the title, url and an int type instead of an Image record.
         */
        void initUrlView(String title, String url, int type);
    }

    interface Model extends IModel {
    }
}
