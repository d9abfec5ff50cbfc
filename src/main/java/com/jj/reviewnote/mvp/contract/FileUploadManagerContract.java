/*
 * The view only receives a finished adapter. The model declares no methods, so the batch data is
 * not read through this contract.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

/**
 * The upload manager: the files of the last upload batch with their progress.
 */
public interface FileUploadManagerContract {
    interface View extends IView {
        void setAdapter(MyDefaultAdapter adapter);
    }

    /**
     * Empty: no model method feeds the upload list.
     */
    interface Model extends IModel {
    }
}
