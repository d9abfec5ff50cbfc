/*
 * Produces ReviewContract.Model by getting a ReviewModel from modelProvider and passing it to
 * ReviewModule.provideReviewModel. No instance is kept here, so each get() asks the provider
 * again.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.ReviewContract;
import com.jj.reviewnote.mvp.model.ReviewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReviewModule_ProvideReviewModelFactory implements Factory<ReviewContract.Model> {
  private final ReviewModule module;

  private final Provider<ReviewModel> modelProvider;

  public ReviewModule_ProvideReviewModelFactory(ReviewModule module, Provider<ReviewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ReviewContract.Model get() {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.provideReviewModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReviewContract.Model> create(ReviewModule module, Provider<ReviewModel> modelProvider) {
    return new ReviewModule_ProvideReviewModelFactory(module, modelProvider);
  }
}
