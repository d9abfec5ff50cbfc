/*
 * Contract between the link attachments page and its presenter: the model gives link-kind Image
 * records and the view receives a ready AttachLinkAdapter.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.AttachLinkAdapter;

import de.greenrobot.daoreview.Image;

import java.util.List;

/**
 * The link attachments page of the attachment manager.
 */
public interface AttachLinkContract {
    interface View extends IView {
        void setAdapter(AttachLinkAdapter adapter);

        /**
         * true when there is no attachment of this kind.
         */
        void showNoteiceData(boolean show);
    }

    interface Model extends IModel {
        /**
         * Implemented by AttachLinkModel, which keeps only the link kind.
         */
        List<Image> getAttachList();
    }
}
