/*
 * Sets the presenter on an existing FNeedDooneFragment. It takes each presenter from a stored
 * Provider and hands both to the base fragment's injector, since the presenter field is declared
 * in BaseFragment.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jj.reviewnote.mvp.presenter.fragment.FNeedDoonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FNeedDooneFragment_MembersInjector implements MembersInjector<FNeedDooneFragment> {
  private final Provider<FNeedDoonePresenter> mPresenterProvider;

  public FNeedDooneFragment_MembersInjector(Provider<FNeedDoonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FNeedDooneFragment> create(
      Provider<FNeedDoonePresenter> mPresenterProvider) {
    return new FNeedDooneFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FNeedDooneFragment instance) {
    // A null instance fails here, before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field lives in BaseFragment, so it is set through that class's injector rather
    // than directly.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
