package com.jj.reviewnote.mvp.ui.activity.acfragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jj.reviewnote.mvp.presenter.fragment.AttachVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachVideoFragment_MembersInjector implements MembersInjector<AttachVideoFragment> {
  private final Provider<AttachVideoPresenter> mPresenterProvider;

  /**
   * The presenter provider is stored for every later injection.
   */
  public AttachVideoFragment_MembersInjector(Provider<AttachVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttachVideoFragment> create(
      Provider<AttachVideoPresenter> mPresenterProvider) {
    return new AttachVideoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttachVideoFragment instance) {
    // A null fragment throws before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
