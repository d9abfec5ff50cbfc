/*
 * Dagger members injector that fills the activity's presenter from a provider, delegating the
 * field assignment to the MyBaseActivity injector's injectMPresenter.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import com.jj.reviewnote.mvp.presenter.MySettingCustomPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySettingCustomActivity_MembersInjector implements MembersInjector<MySettingCustomActivity> {
  private final Provider<MySettingCustomPresenter> mPresenterProvider;

  public MySettingCustomActivity_MembersInjector(Provider<MySettingCustomPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MySettingCustomActivity> create(
      Provider<MySettingCustomPresenter> mPresenterProvider) {
    return new MySettingCustomActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MySettingCustomActivity instance) {
    // A null target is rejected up front with a NullPointerException instead of failing inside the
    // delegate.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
