/*
 * Supplies ContractContract.Model by passing a model from modelProvider through
 * ContractModule.provideContractModel. Nothing is cached here, so each get call asks the provider
 * again.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.ContractContract;
import com.jj.reviewnote.mvp.model.ContractModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContractModule_ProvideContractModelFactory
    implements Factory<ContractContract.Model> {
  private final ContractModule module;

  private final Provider<ContractModel> modelProvider;

  public ContractModule_ProvideContractModelFactory(
      ContractModule module, Provider<ContractModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null from the module throws a NullPointerException with the message below.
   */
  @Override
  public ContractContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideContractModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; neither argument is checked for null.
   */
  public static Factory<ContractContract.Model> create(
      ContractModule module, Provider<ContractModel> modelProvider) {
    return new ContractModule_ProvideContractModelFactory(module, modelProvider);
  }

  /** Proxies {@link ContractModule#provideContractModel(ContractModel)}. */
  public static ContractContract.Model proxyProvideContractModel(
      ContractModule instance, ContractModel model) {
    // Unlike get, this calls the module with a model already in hand and checks nothing.
    return instance.provideContractModel(model);
  }
}
