/*
 * Builds HomeTContract.Model by getting a HomeTModel from modelProvider and passing it to
 * HomeTModule.provideHomeTModel, which returns it unchanged.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.HomeTContract;
import com.jj.reviewnote.mvp.model.HomeTModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeTModule_ProvideHomeTModelFactory implements Factory<HomeTContract.Model> {
  private final HomeTModule module;

  /**
   * Source of the concrete model.
   */
  private final Provider<HomeTModel> modelProvider;

  public HomeTModule_ProvideHomeTModelFactory(HomeTModule module, Provider<HomeTModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Both steps repeat on each call, so sharing one model is up to modelProvider; a null result
   * throws NullPointerException.
   */
  @Override
  public HomeTContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideHomeTModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeTContract.Model> create(HomeTModule module, Provider<HomeTModel> modelProvider) {
    return new HomeTModule_ProvideHomeTModelFactory(module, modelProvider);
  }
}
