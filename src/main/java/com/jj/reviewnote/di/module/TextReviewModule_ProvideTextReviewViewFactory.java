/*
 * Turns the view held by a TextReviewModule into a Factory. Every get() calls
 * provideTextReviewView and returns the same object.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TextReviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextReviewModule_ProvideTextReviewViewFactory implements Factory<TextReviewContract.View> {
  private final TextReviewModule module;

  public TextReviewModule_ProvideTextReviewViewFactory(TextReviewModule module) {
    this.module = module;
  }

  @Override
  public TextReviewContract.View get() {
    // This throws NullPointerException if the module was constructed with a null view.
    return Preconditions.checkNotNull(
        module.provideTextReviewView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TextReviewContract.View> create(TextReviewModule module) {
    return new TextReviewModule_ProvideTextReviewViewFactory(module);
  }
}
