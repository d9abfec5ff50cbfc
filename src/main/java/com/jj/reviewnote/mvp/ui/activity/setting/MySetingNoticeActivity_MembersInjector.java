/*
 * Dagger members injector for the reminder settings activity. It keeps the presenter provider it
 * was created with. On injectMembers it rejects a null activity and has the base activity injector
 * set mPresenter from that provider.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import com.jj.reviewnote.mvp.presenter.MySetingNoticePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySetingNoticeActivity_MembersInjector implements MembersInjector<MySetingNoticeActivity> {
  /**
   * Supplies the presenter; a new or a shared instance depends on the component's scoping.
   */
  private final Provider<MySetingNoticePresenter> mPresenterProvider;

  public MySetingNoticeActivity_MembersInjector(Provider<MySetingNoticePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MySetingNoticeActivity> create(Provider<MySetingNoticePresenter> mPresenterProvider) {
    return new MySetingNoticeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MySetingNoticeActivity instance) {
    // Fails fast on null so the failure does not surface later inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
