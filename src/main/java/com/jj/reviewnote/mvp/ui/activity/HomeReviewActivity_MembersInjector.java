/*
 * Supplies HomeReviewActivity with its ReviewPresenter: the held provider goes to
 * MyBaseActivity_MembersInjector, which sets mPresenter. Nothing but the provider is stored.
 */
package com.jj.reviewnote.mvp.ui.activity;

import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity_MembersInjector;
import com.jj.reviewnote.mvp.presenter.ReviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeReviewActivity_MembersInjector implements MembersInjector<HomeReviewActivity> {
  private final Provider<ReviewPresenter> mPresenterProvider;

  public HomeReviewActivity_MembersInjector(Provider<ReviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeReviewActivity> create(Provider<ReviewPresenter> mPresenterProvider) {
    return new HomeReviewActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeReviewActivity instance) {
    // A null activity throws NullPointerException here rather than being ignored.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
