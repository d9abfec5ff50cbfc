/*
 * Dagger members injector for NoteEditPartActivity, built from a provider of
 * NoteEditPartPresenter. injectMembers sets the activity's base presenter field from that
 * provider, using the base activity's own injector.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jj.reviewnote.mvp.presenter.note.NoteEditPartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteEditPartActivity_MembersInjector implements MembersInjector<NoteEditPartActivity> {
  private final Provider<NoteEditPartPresenter> mPresenterProvider;

  public NoteEditPartActivity_MembersInjector(Provider<NoteEditPartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoteEditPartActivity> create(
      Provider<NoteEditPartPresenter> mPresenterProvider) {
    return new NoteEditPartActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteEditPartActivity instance) {
    // Rejects a null activity with an explicit NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter lives in the BaseActivity superclass, so the base class's injector sets it
    // from the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
