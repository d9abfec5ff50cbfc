/*
 * Puts a presenter into a NoteTDetailFragment by passing the stored provider to the shared
 * BaseFragment injection helper. create and the constructor build the same object.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jj.reviewnote.mvp.presenter.fragment.NoteFraDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteTDetailFragment_MembersInjector implements MembersInjector<NoteTDetailFragment> {
  private final Provider<NoteFraDetailPresenter> mPresenterProvider;

  public NoteTDetailFragment_MembersInjector(Provider<NoteFraDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoteTDetailFragment> create(Provider<NoteFraDetailPresenter> mPresenterProvider) {
    return new NoteTDetailFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteTDetailFragment instance) {
    // A null fragment fails with a NullPointerException before the helper is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The helper receives the provider itself rather than a presenter instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
