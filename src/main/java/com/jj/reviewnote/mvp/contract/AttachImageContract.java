/*
 * Contract between the image attachments page and its presenter: the model gives image-kind Image
 * records, and the view gets an adapter plus a span count.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

import de.greenrobot.daoreview.Image;

import java.util.List;

/**
 * The image attachments page of the attachment manager.
 */
public interface AttachImageContract {
    interface View extends IView {
        /**
         * Unlike the other attachment pages, this view also receives a span count together with
         * its adapter.
         */
        void setAdapter(MyDefaultAdapter adapter, int spanCount);

        /**
         * true when there is no attachment of this kind.
         */
        void showNoteiceData(boolean show);
    }

    interface Model extends IModel {
        /**
         * Implemented by AttachImageModel, which keeps only the image kind.
         */
        List<Image> getAttachList();
    }
}
