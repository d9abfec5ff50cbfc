/*
 * Wraps the view stored in a ReviewModule as a Factory. Each get() returns that same object
 * through provideReviewView.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.ReviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReviewModule_ProvideReviewViewFactory implements Factory<ReviewContract.View> {
  private final ReviewModule module;

  public ReviewModule_ProvideReviewViewFactory(ReviewModule module) {
    this.module = module;
  }

  @Override
  public ReviewContract.View get() {
    // A null view in the module makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideReviewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReviewContract.View> create(ReviewModule module) {
    return new ReviewModule_ProvideReviewViewFactory(module);
  }
}
