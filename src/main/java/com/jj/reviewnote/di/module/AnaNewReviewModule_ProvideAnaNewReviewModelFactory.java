/*
 * Factory producing AnaNewReviewContract.Model. It pulls an AnaNewReviewModel from modelProvider
 * and routes it through the module's provide method on every get call.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AnaNewReviewContract;
import com.jj.reviewnote.mvp.model.fragment.AnaNewReviewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnaNewReviewModule_ProvideAnaNewReviewModelFactory implements Factory<AnaNewReviewContract.Model> {
  private final AnaNewReviewModule module;

  private final Provider<AnaNewReviewModel> modelProvider;

  public AnaNewReviewModule_ProvideAnaNewReviewModelFactory(
      AnaNewReviewModule module, Provider<AnaNewReviewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AnaNewReviewContract.Model get() {
    // No caching happens here: each get fetches from modelProvider again. If the module returns
    // null, NullPointerException is thrown with the message below, so callers never receive null.
    return Preconditions.checkNotNull(
        module.provideAnaNewReviewModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor that returns the Factory interface type.
   */
  public static Factory<AnaNewReviewContract.Model> create(
      AnaNewReviewModule module, Provider<AnaNewReviewModel> modelProvider) {
    return new AnaNewReviewModule_ProvideAnaNewReviewModelFactory(module, modelProvider);
  }
}
