// Stand-in for MVPArms 2.0 IModel.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
