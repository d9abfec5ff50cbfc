/*
 * Contract of the attachment manager screen: the view takes an ImageManagerAdapter, an empty-list
 * notice and the text of a single text item.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.ImageManagerAdapter;

/**
 * The image and file manager: every attachment with its upload state.
 */
public interface ImageManagerContract {
    interface View extends IView {
        void setAdapter(ImageManagerAdapter adapter);

        /**
         * true when there is no attachment to list.
         */
        void showNoticeMessage(boolean show);

        /**
         * Shows the content of a text-type item directly, not through the adapter.
         */
        void showTextItemContent(String content);
    }

    /**
     * The model's one duty is reacting to a failed download by url.
     */
    interface Model extends IModel {
        /**
         * Called after the download of this url failed.
         */
        void checkImageExistByUrl(String url);
    }
}
