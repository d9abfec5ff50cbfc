/*
 * Dagger members injector for the main settings activity. It holds the presenter provider it was
 * created with. On injectMembers it rejects a null activity and delegates to the base activity
 * injector, which sets mPresenter from that provider.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import com.jj.reviewnote.mvp.presenter.MySettingPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySettingActivity_MembersInjector implements MembersInjector<MySettingActivity> {
  /**
   * Supplies the presenter; whether each call yields a new instance depends on the component's
   * scoping.
   */
  private final Provider<MySettingPresenter> mPresenterProvider;

  public MySettingActivity_MembersInjector(Provider<MySettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MySettingActivity> create(Provider<MySettingPresenter> mPresenterProvider) {
    return new MySettingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MySettingActivity instance) {
    // Fails fast on null before delegating to the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
