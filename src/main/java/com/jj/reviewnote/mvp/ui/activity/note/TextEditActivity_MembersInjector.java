package com.jj.reviewnote.mvp.ui.activity.note;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jj.reviewnote.mvp.presenter.TextEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Puts a TextEditPresenter into the mPresenter field that TextEditActivity inherits from
 * BaseActivity.
 */
public final class TextEditActivity_MembersInjector
    implements MembersInjector<TextEditActivity> {
  private final Provider<TextEditPresenter> mPresenterProvider;

  public TextEditActivity_MembersInjector(Provider<TextEditPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TextEditActivity> create(
      Provider<TextEditPresenter> mPresenterProvider) {
    return new TextEditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TextEditActivity instance) {
    // A null activity is rejected before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
