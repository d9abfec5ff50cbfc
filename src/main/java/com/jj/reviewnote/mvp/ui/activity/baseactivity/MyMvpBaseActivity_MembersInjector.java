/*
 * Static-only helper, since the private constructor blocks instances. injectMPresenter passes the
 * instance and provider unchanged to BaseActivity_MembersInjector, because MyMvpBaseActivity
 * declares no injected fields of its own.
 */
package com.jj.reviewnote.mvp.ui.activity.baseactivity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import javax.inject.Provider;

/**
 * Injects the presenter of a MyMvpBaseActivity; the field is BaseActivity's.
 */
public final class MyMvpBaseActivity_MembersInjector {
  private MyMvpBaseActivity_MembersInjector() {
  }

  public static <P extends IPresenter> void injectMPresenter(
      MyMvpBaseActivity<P> instance, Provider<P> mPresenterProvider) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
