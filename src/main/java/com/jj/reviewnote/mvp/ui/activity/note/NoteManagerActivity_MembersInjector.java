/*
 * Dagger members injector for NoteManagerActivity, built from a provider of NoteManagerPresenter.
 * injectMembers sets the activity's base presenter field from that provider, using the base
 * activity's own injector.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jj.reviewnote.mvp.presenter.note.NoteManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoteManagerActivity_MembersInjector implements MembersInjector<NoteManagerActivity> {
  private final Provider<NoteManagerPresenter> mPresenterProvider;

  public NoteManagerActivity_MembersInjector(Provider<NoteManagerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoteManagerActivity> create(
      Provider<NoteManagerPresenter> mPresenterProvider) {
    return new NoteManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoteManagerActivity instance) {
    // A null activity fails fast with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to BaseActivity, so the base class's injector fills it from the
    // provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
