package com.jj.reviewnote.mvp.ui.activity.acfragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jj.reviewnote.mvp.presenter.fragment.AttachTextPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachTextFragment_MembersInjector implements MembersInjector<AttachTextFragment> {
  private final Provider<AttachTextPresenter> mPresenterProvider;

  /**
   * The provider is kept for later injectMembers calls.
   */
  public AttachTextFragment_MembersInjector(Provider<AttachTextPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttachTextFragment> create(
      Provider<AttachTextPresenter> mPresenterProvider) {
    return new AttachTextFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttachTextFragment instance) {
    // Null input fails fast before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection of the presenter field is delegated to the shared base-fragment injector.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
