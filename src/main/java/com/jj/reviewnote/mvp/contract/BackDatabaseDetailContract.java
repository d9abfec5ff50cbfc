/*
 * The model declares nothing, so the adapter's data does not come through this contract's Model.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

/**
 * Contract of the backup list: the presenter hands the view an adapter of local and server copies.
 */
public interface BackDatabaseDetailContract {
    interface View extends IView {
        void setAdapter(MyDefaultAdapter adapter);

        /**
         * Paired with hidRefrehLoading; each call that shows the refresh indicator needs a
         * matching hide.
         */
        void showRefreshLoading();

        void hidRefrehLoading();
    }

    interface Model extends IModel {

    }
}
