/*
 * Sets AnaNewReviewFragment's presenter field from a Provider. The fragment's Dagger component
 * runs injectMembers when setupFragmentComponent calls inject(this), and after that mPresenter can
 * be used.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jj.reviewnote.mvp.presenter.fragment.AnaNewReviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnaNewReviewFragment_MembersInjector implements MembersInjector<AnaNewReviewFragment> {

  private final Provider<AnaNewReviewPresenter> mPresenterProvider;

  /**
   * Holds the provider for the lifetime of the injector; each injectMembers call reads from it.
   */
  public AnaNewReviewFragment_MembersInjector(Provider<AnaNewReviewPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AnaNewReviewFragment> create(
      Provider<AnaNewReviewPresenter> mPresenterProvider) {
    return new AnaNewReviewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AnaNewReviewFragment instance) {
    // A null target fails at once with a clear message instead of inside the base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class injector writes the field declared on BaseFragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }


}
