/*
 * Dagger members injector for the storage purchase activity. It delegates to MyMvpBaseActivity's
 * injector rather than MyBaseActivity's, matching the base class that activity extends, so the
 * provided presenter ends up in the inherited field.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import com.jj.reviewnote.mvp.presenter.BuyStoragePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyMvpBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetBuyStorageActivity_MembersInjector implements MembersInjector<SetBuyStorageActivity> {
  private final Provider<BuyStoragePresenter> mPresenterProvider;

  public SetBuyStorageActivity_MembersInjector(Provider<BuyStoragePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetBuyStorageActivity> create(
      Provider<BuyStoragePresenter> mPresenterProvider) {
    return new SetBuyStorageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetBuyStorageActivity instance) {
    // Null targets fail immediately with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
