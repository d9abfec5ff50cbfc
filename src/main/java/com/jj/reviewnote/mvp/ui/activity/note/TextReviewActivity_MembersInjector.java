/*
 * Supplies a TextReviewActivity with its TextReviewPresenter. create wraps a presenter provider,
 * and injectMembers rejects a null activity before handing that provider to
 * BaseActivity_MembersInjector for the inherited presenter.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jj.reviewnote.mvp.presenter.note.TextReviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TextReviewActivity_MembersInjector
    implements MembersInjector<TextReviewActivity> {
  /**
   * Kept as given and reused on each injectMembers call; this class never calls get on it.
   */
  private final Provider<TextReviewPresenter> mPresenterProvider;

  public TextReviewActivity_MembersInjector(Provider<TextReviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TextReviewActivity> create(
      Provider<TextReviewPresenter> mPresenterProvider) {
    return new TextReviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TextReviewActivity instance) {
    // Fails fast with a clear message before any base-class injection runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
