// Stand-in for MVPArms 2.0 IPresenter.
package com.jess.arms.mvp;

public interface IPresenter {
    void onDestroy();
}
