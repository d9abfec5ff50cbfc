/*
 * Factory producing BuyStorageContract.Model. Each get takes a BuyStorageModel from modelProvider
 * and routes it through the module's provide method, which returns it as the contract type.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.BuyStorageContract;
import com.jj.reviewnote.mvp.model.BuyStorageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuyStorageModule_ProvideBuyStorageModelFactory implements Factory<BuyStorageContract.Model> {
  private final BuyStorageModule module;

  private final Provider<BuyStorageModel> modelProvider;

  public BuyStorageModule_ProvideBuyStorageModelFactory(BuyStorageModule module, Provider<BuyStorageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BuyStorageContract.Model get() {
    // Every call asks modelProvider again, so reuse depends on that provider. A null result throws
    // NullPointerException with the message below instead of being injected.
    return Preconditions.checkNotNull(
        module.provideBuyStorageModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, but it returns the Factory interface type.
   */
  public static Factory<BuyStorageContract.Model> create(BuyStorageModule module, Provider<BuyStorageModel> modelProvider) {
    return new BuyStorageModule_ProvideBuyStorageModelFactory(module, modelProvider);
  }
}
