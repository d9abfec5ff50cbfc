/*
 * Dagger members injector for NoteEditActivity. The EditNotePresenter provider passed to create or
 * the constructor is stored once. On each injectMembers call it goes to
 * MyBaseActivity_MembersInjector, which hands it on to BaseActivity's injector for the inherited
 * presenter field.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jj.reviewnote.mvp.presenter.note.EditNotePresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteEditActivity_MembersInjector implements MembersInjector<NoteEditActivity> {
  private final Provider<EditNotePresenter> mPresenterProvider;

  public NoteEditActivity_MembersInjector(Provider<EditNotePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoteEditActivity> create(Provider<EditNotePresenter> mPresenterProvider) {
    return new NoteEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteEditActivity instance) {
    // Rejects null with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
