package com.jj.reviewnote.mvp.ui.activity.baseactivity;

import android.view.View;

import com.jess.arms.mvp.IPresenter;

/**
 * MyBaseActivity for screens whose title bar has two actions on the right, named in layouts as
 * android:onClick="subTitleOne" and "subTitleTwo".
 */
public abstract class MyMvpBaseActivity<P extends IPresenter> extends MyBaseActivity<P> {

    public void subTitleOne(View view) {
    }

    public void subTitleTwo(View view) {
    }
}
