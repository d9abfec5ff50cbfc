package com.jj.reviewnote.mvp.ui.activity.baseactivity;

import com.jess.arms.mvp.IPresenter;

/**
 * MyBaseActivity for screens whose title bar acts on its two actions on the right (subTitleOne,
 * subTitleTwo).
 */
public abstract class MyMvpBaseActivity<P extends IPresenter> extends MyBaseActivity<P> {
}
