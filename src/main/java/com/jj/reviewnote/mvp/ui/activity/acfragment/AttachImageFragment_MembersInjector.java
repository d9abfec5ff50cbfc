/*
 * Sets AttachImageFragment's presenter field from a Provider. The fragment's Dagger component runs
 * this when setupFragmentComponent calls inject(this), and mPresenter can be used after that.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jj.reviewnote.mvp.presenter.fragment.AttachImagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachImageFragment_MembersInjector
    implements MembersInjector<AttachImageFragment> {

  /**
   * Read on every injectMembers call through the base-class injector.
   */
  private final Provider<AttachImagePresenter> mPresenterProvider;

  public AttachImageFragment_MembersInjector(Provider<AttachImagePresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttachImageFragment> create(
      Provider<AttachImagePresenter> mPresenterProvider) {
    return new AttachImageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttachImageFragment instance) {
    // A null target fails here with a clear message instead of deeper in the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }


}
