/*
 * Sets AttachFileFragment's presenter field from a Provider. The fragment's Dagger component runs
 * this when setupFragmentComponent calls inject(this), and mPresenter can be used after that.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jj.reviewnote.mvp.presenter.fragment.AttachFilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachFileFragment_MembersInjector implements MembersInjector<AttachFileFragment> {

  /**
   * Read on every injectMembers call through the base-class injector.
   */
  private final Provider<AttachFilePresenter> mPresenterProvider;

  public AttachFileFragment_MembersInjector(Provider<AttachFilePresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttachFileFragment> create(
      Provider<AttachFilePresenter> mPresenterProvider) {
    return new AttachFileFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttachFileFragment instance) {
    // A null target fails here with a clear message instead of deeper in the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }


}
