/*
 * The model is empty, so the value arrives only through setPercent.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * Contract of the storage purchase screen: the presenter shows the share of storage used.
 */
public interface BuyStorageContract {
    interface View extends IView {
        /**
         * Percent is an int, so the share of storage used comes in whole units next to its title
         * text.
         */
        void setPercent(String title, int percent);
    }

    interface Model extends IModel {

    }
}
