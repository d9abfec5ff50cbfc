/*
 * Sets the presenter on an existing MyImageBrowerFragment. A Provider of
 * MyImageBrowerFragmentPresenter is held from construction, and injectMembers passes it with the
 * instance to the base fragment's injector. This is needed because the presenter field belongs to
 * BaseFragment.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jj.reviewnote.mvp.presenter.fragment.MyImageBrowerFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyImageBrowerFragment_MembersInjector implements MembersInjector<MyImageBrowerFragment> {
  private final Provider<MyImageBrowerFragmentPresenter> mPresenterProvider;

  public MyImageBrowerFragment_MembersInjector(
      Provider<MyImageBrowerFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyImageBrowerFragment> create(
      Provider<MyImageBrowerFragmentPresenter> mPresenterProvider) {
    return new MyImageBrowerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyImageBrowerFragment instance) {
    // A null instance fails here, before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
