/*
 * Factory that hands out the View held by the AnaNewReviewModule it was built with, on every get
 * call.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AnaNewReviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnaNewReviewModule_ProvideAnaNewReviewViewFactory implements Factory<AnaNewReviewContract.View> {
  private final AnaNewReviewModule module;

  public AnaNewReviewModule_ProvideAnaNewReviewViewFactory(AnaNewReviewModule module) {
    this.module = module;
  }

  @Override
  public AnaNewReviewContract.View get() {
    // The same stored view comes back each time. If the module was built with a null view, this
    // throws NullPointerException rather than injecting null.
    return Preconditions.checkNotNull(
        module.provideAnaNewReviewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnaNewReviewContract.View> create(AnaNewReviewModule module) {
    return new AnaNewReviewModule_ProvideAnaNewReviewViewFactory(module);
  }
}
