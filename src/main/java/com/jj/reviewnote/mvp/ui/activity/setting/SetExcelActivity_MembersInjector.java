/*
 * Dagger members injector for the spreadsheet import activity. It sends the presenter provider to
 * MyBaseActivity's injector, which performs the field assignment.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import com.jj.reviewnote.mvp.presenter.SetExcelPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetExcelActivity_MembersInjector implements MembersInjector<SetExcelActivity> {
  private final Provider<SetExcelPresenter> mPresenterProvider;

  public SetExcelActivity_MembersInjector(Provider<SetExcelPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static MembersInjector<SetExcelActivity> create(
      Provider<SetExcelPresenter> mPresenterProvider) {
    return new SetExcelActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetExcelActivity instance) {
    // Rejects a null activity with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
