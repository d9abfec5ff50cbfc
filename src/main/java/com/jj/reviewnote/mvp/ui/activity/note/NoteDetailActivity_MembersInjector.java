/*
 * Dagger members injector that holds the NoteDetailPresenter provider. In injectMembers it passes
 * the provider straight to BaseActivity_MembersInjector, which sets the presenter field
 * NoteDetailActivity inherits; it calls BaseActivity's injector directly rather than going through
 * MyBaseActivity_MembersInjector.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jj.reviewnote.mvp.presenter.note.NoteDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteDetailActivity_MembersInjector implements MembersInjector<NoteDetailActivity> {
  private final Provider<NoteDetailPresenter> mPresenterProvider;

  public NoteDetailActivity_MembersInjector(Provider<NoteDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoteDetailActivity> create(Provider<NoteDetailPresenter> mPresenterProvider) {
    return new NoteDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteDetailActivity instance) {
    // A null target throws before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
