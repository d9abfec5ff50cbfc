/*
 * Supplies ContractAddPersonContract.Model by taking a model from modelProvider and passing it
 * through ContractAddPersonModule.provideContractAddPersonModel. No result is stored between
 * calls, so every get call asks the provider again.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.ContractAddPersonContract;
import com.jj.reviewnote.mvp.model.ContractAddPersonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContractAddPersonModule_ProvideContractAddPersonModelFactory
    implements Factory<ContractAddPersonContract.Model> {
  private final ContractAddPersonModule module;

  private final Provider<ContractAddPersonModel> modelProvider;

  public ContractAddPersonModule_ProvideContractAddPersonModelFactory(
      ContractAddPersonModule module, Provider<ContractAddPersonModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null coming back from the module throws a NullPointerException carrying the message below,
   * so it never reaches injected fields.
   */
  @Override
  public ContractAddPersonContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideContractAddPersonModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; both arguments are kept exactly as given, with no null checks.
   */
  public static Factory<ContractAddPersonContract.Model> create(
      ContractAddPersonModule module, Provider<ContractAddPersonModel> modelProvider) {
    return new ContractAddPersonModule_ProvideContractAddPersonModelFactory(module, modelProvider);
  }

  /** Proxies {@link ContractAddPersonModule#provideContractAddPersonModel(ContractAddPersonModel)}. */
  public static ContractAddPersonContract.Model proxyProvideContractAddPersonModel(
      ContractAddPersonModule instance, ContractAddPersonModel model) {
    // Unlike get, this works on a model already in hand and applies no null check to the result.
    return instance.provideContractAddPersonModel(model);
  }
}
