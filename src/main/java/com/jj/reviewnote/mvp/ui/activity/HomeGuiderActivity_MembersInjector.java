/*
 * Supplies HomeGuiderActivity with a GuiderPresenter: injectMembers passes the held provider to
 * MyBaseActivity_MembersInjector, which sets mPresenter. The provider is fixed when the injector
 * is built.
 */
package com.jj.reviewnote.mvp.ui.activity;

import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;
import com.jj.reviewnote.mvp.presenter.GuiderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeGuiderActivity_MembersInjector implements MembersInjector<HomeGuiderActivity> {
  private final Provider<GuiderPresenter> mPresenterProvider;

  public HomeGuiderActivity_MembersInjector(Provider<GuiderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeGuiderActivity> create(Provider<GuiderPresenter> mPresenterProvider) {
    return new HomeGuiderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeGuiderActivity instance) {
    // A null activity is rejected with NullPointerException before injection starts.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
