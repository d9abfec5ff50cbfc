/*
 * Dagger members injector that gives an AttachShowTextFragment its presenter. create or the
 * constructor keeps the provider, and injectMembers hands it to BaseFragment_MembersInjector,
 * which sets the presenter field declared on the base fragment class.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment.note;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jj.reviewnote.mvp.presenter.fragment.note.AttachShowTextPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachShowTextFragment_MembersInjector implements MembersInjector<AttachShowTextFragment> {
  private final Provider<AttachShowTextPresenter> mPresenterProvider;

  public AttachShowTextFragment_MembersInjector(Provider<AttachShowTextPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AttachShowTextFragment> create(Provider<AttachShowTextPresenter> mPresenterProvider) {
    return new AttachShowTextFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AttachShowTextFragment instance) {
    // A null instance is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
