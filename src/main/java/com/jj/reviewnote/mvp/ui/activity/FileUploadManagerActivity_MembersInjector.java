/*
 * Gives FileUploadManagerActivity its FileUploadManagerPresenter by handing the stored provider to
 * MyBaseActivity_MembersInjector, which assigns mPresenter. The provider is the injector's only
 * state and never changes after construction.
 */
package com.jj.reviewnote.mvp.ui.activity;

import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;
import com.jj.reviewnote.mvp.presenter.FileUploadManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileUploadManagerActivity_MembersInjector implements MembersInjector<FileUploadManagerActivity> {
  private final Provider<FileUploadManagerPresenter> mPresenterProvider;

  public FileUploadManagerActivity_MembersInjector(Provider<FileUploadManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FileUploadManagerActivity> create(Provider<FileUploadManagerPresenter> mPresenterProvider) {
    return new FileUploadManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FileUploadManagerActivity instance) {
    // A null activity fails here with NullPointerException, before the presenter is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
