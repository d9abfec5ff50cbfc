/*
 * Injects an AddNoteMessageActivity by handing its presenter provider to the base activity's
 * injector, which sets the inherited mPresenter field.
 */
package com.jj.reviewnote.mvp.ui.activity;

import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;
import com.jj.reviewnote.mvp.presenter.AddNoteMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNoteMessageActivity_MembersInjector implements MembersInjector<AddNoteMessageActivity> {
  private final Provider<AddNoteMessagePresenter> mPresenterProvider;

  public AddNoteMessageActivity_MembersInjector(Provider<AddNoteMessagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddNoteMessageActivity> create(Provider<AddNoteMessagePresenter> mPresenterProvider) {
    return new AddNoteMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddNoteMessageActivity instance) {
    // A null activity is rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider, not a resolved presenter, is passed on, so the base injector decides when to
    // call get().
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
