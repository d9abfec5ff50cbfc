package com.jj.reviewnote.mvp.ui.activity.acfragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jj.reviewnote.mvp.presenter.fragment.FHasDonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FHasDownFragment_MembersInjector implements MembersInjector<FHasDownFragment> {
  private final Provider<FHasDonePresenter> mPresenterProvider;

  /**
   * The presenter provider is kept for each later injection.
   */
  public FHasDownFragment_MembersInjector(Provider<FHasDonePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FHasDownFragment> create(
      Provider<FHasDonePresenter> mPresenterProvider) {
    return new FHasDownFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FHasDownFragment instance) {
    // Null input fails fast with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field is filled through the shared base-fragment injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
