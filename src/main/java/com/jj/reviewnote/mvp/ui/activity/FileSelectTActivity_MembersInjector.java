/*
 * Injects FileSelectTActivity's presenter through MyMvpBaseActivity_MembersInjector, which sets
 * mPresenter from the provider stored at construction. The injector holds no other state, so one
 * instance can serve many activities.
 */
package com.jj.reviewnote.mvp.ui.activity;

import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyMvpBaseActivity_MembersInjector;
import com.jj.reviewnote.mvp.presenter.FileSelectTPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileSelectTActivity_MembersInjector implements MembersInjector<FileSelectTActivity> {
  private final Provider<FileSelectTPresenter> mPresenterProvider;

  public FileSelectTActivity_MembersInjector(Provider<FileSelectTPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FileSelectTActivity> create(Provider<FileSelectTPresenter> mPresenterProvider) {
    return new FileSelectTActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FileSelectTActivity instance) {
    // Rejects a null activity before any field is touched, throwing NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyMvpBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
