/*
 * Dagger members injector for NoteCreatTActivity. It keeps the CreatNoteTPresenter provider given
 * to create or the constructor. On injectMembers it sends the provider through
 * MyBaseActivity_MembersInjector, which forwards it to BaseActivity's injector to set the
 * inherited presenter field.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteCreatTActivity_MembersInjector implements MembersInjector<NoteCreatTActivity> {
  private final Provider<CreatNoteTPresenter> mPresenterProvider;

  public NoteCreatTActivity_MembersInjector(Provider<CreatNoteTPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoteCreatTActivity> create(Provider<CreatNoteTPresenter> mPresenterProvider) {
    return new NoteCreatTActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteCreatTActivity instance) {
    // Null is refused up front with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
