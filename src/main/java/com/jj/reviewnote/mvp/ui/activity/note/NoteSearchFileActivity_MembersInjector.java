/*
 * Supplies a NoteSearchFileActivity with its SearchFilePresenter. create wraps a presenter
 * provider in a new injector, and injectMembers rejects a null activity before passing that
 * provider to BaseActivity_MembersInjector for the inherited presenter.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jj.reviewnote.mvp.presenter.note.SearchFilePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteSearchFileActivity_MembersInjector
    implements MembersInjector<NoteSearchFileActivity> {
  /**
   * Held unchanged for every injectMembers call; this class itself never calls get on it.
   */
  private final Provider<SearchFilePresenter> mPresenterProvider;

  public NoteSearchFileActivity_MembersInjector(
      Provider<SearchFilePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoteSearchFileActivity> create(
      Provider<SearchFilePresenter> mPresenterProvider) {
    return new NoteSearchFileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteSearchFileActivity instance) {
    // Failing here gives a clear message instead of a failure deeper in the base-class injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
