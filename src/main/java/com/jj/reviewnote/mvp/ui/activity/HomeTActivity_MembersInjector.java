/*
 * Supplies HomeTActivity with its HomeTPresenter: the stored provider is passed to
 * MyBaseActivity_MembersInjector, which assigns mPresenter. The provider is the injector's only
 * state.
 */
package com.jj.reviewnote.mvp.ui.activity;

import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;
import com.jj.reviewnote.mvp.presenter.HomeTPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTActivity_MembersInjector implements MembersInjector<HomeTActivity> {
  private final Provider<HomeTPresenter> mPresenterProvider;

  public HomeTActivity_MembersInjector(Provider<HomeTPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeTActivity> create(Provider<HomeTPresenter> mPresenterProvider) {
    return new HomeTActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeTActivity instance) {
    // A null activity fails here with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
