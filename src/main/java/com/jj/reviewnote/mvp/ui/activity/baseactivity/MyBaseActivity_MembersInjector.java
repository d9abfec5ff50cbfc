/*
 * Static helper only, since the private constructor blocks instances. injectMPresenter forwards to
 * BaseActivity's injector, so subclass injectors such as NoteCreatTActivity's can reach the field
 * through this type.
 */
package com.jj.reviewnote.mvp.ui.activity.baseactivity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import javax.inject.Provider;

/**
 * Injects the presenter of a MyBaseActivity; the field is BaseActivity's.
 */
public final class MyBaseActivity_MembersInjector {
  private MyBaseActivity_MembersInjector() {
  }

  public static <P extends IPresenter> void injectMPresenter(
      MyBaseActivity<P> instance, Provider<P> mPresenterProvider) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
