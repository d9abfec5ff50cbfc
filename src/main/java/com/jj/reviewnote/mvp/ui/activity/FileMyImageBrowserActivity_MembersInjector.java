/*
 * Injects the presenter into FileMyImageBrowserActivity by passing the stored Provider to
 * BaseActivity_MembersInjector, which sets mPresenter. The provider is fixed at construction and
 * handed on unchanged on each injectMembers call.
 */
package com.jj.reviewnote.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jj.reviewnote.mvp.presenter.MyImageBrowserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileMyImageBrowserActivity_MembersInjector implements MembersInjector<FileMyImageBrowserActivity> {
  private final Provider<MyImageBrowserPresenter> mPresenterProvider;

  public FileMyImageBrowserActivity_MembersInjector(Provider<MyImageBrowserPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * This factory gives the same result as the constructor: an injector bound to the given
   * provider.
   */
  public static MembersInjector<FileMyImageBrowserActivity> create(Provider<MyImageBrowserPresenter> mPresenterProvider) {
    return new FileMyImageBrowserActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FileMyImageBrowserActivity instance) {
    // A null activity fails at once with NullPointerException instead of being silently skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
