/*
 * Supplies TextReviewContract.Model by taking a TextReviewModel from modelProvider and passing it
 * through TextReviewModule.provideTextReviewModel on every get(). The class holds only the module
 * and the provider, so any reuse of one model comes from the provider's scoping.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TextReviewContract;
import com.jj.reviewnote.mvp.model.TextReviewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TextReviewModule_ProvideTextReviewModelFactory implements Factory<TextReviewContract.Model> {
  private final TextReviewModule module;

  private final Provider<TextReviewModel> modelProvider;

  public TextReviewModule_ProvideTextReviewModelFactory(TextReviewModule module, Provider<TextReviewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TextReviewContract.Model get() {
    // A null from the module is turned into NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideTextReviewModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TextReviewContract.Model> create(TextReviewModule module, Provider<TextReviewModel> modelProvider) {
    return new TextReviewModule_ProvideTextReviewModelFactory(module, modelProvider);
  }
}
