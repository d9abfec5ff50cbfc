/*
 * Contract between the audio attachments page and its presenter: the model gives music-kind Image
 * records and the view receives an AttachMusicAdapter.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.AttachMusicAdapter;

import de.greenrobot.daoreview.Image;

import java.util.List;

/**
 * The audio attachments page of the attachment manager.
 */
public interface AttachMusicContract {
    interface View extends IView {
        void setAdapter(AttachMusicAdapter adapter);

        /**
         * true when there is no attachment of this kind.
         */
        void showNoteiceData(boolean show);
    }

    interface Model extends IModel {
        /**
         * Implemented by AttachMusicModel, which keeps only the music kind.
         */
        List<Image> getAttachList();
    }
}
