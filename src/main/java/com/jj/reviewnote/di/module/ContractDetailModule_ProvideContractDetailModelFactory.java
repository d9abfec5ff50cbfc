/*
 * Supplies ContractDetailContract.Model by passing a model from modelProvider through
 * ContractDetailModule.provideContractDetailModel. Nothing is cached here, so each get call asks
 * the provider again.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.ContractDetailContract;
import com.jj.reviewnote.mvp.model.ContractDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContractDetailModule_ProvideContractDetailModelFactory
    implements Factory<ContractDetailContract.Model> {
  private final ContractDetailModule module;

  private final Provider<ContractDetailModel> modelProvider;

  public ContractDetailModule_ProvideContractDetailModelFactory(
      ContractDetailModule module, Provider<ContractDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null from the module throws a NullPointerException with the message below instead of
   * reaching injected fields.
   */
  @Override
  public ContractDetailContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideContractDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; neither argument is checked for null.
   */
  public static Factory<ContractDetailContract.Model> create(
      ContractDetailModule module, Provider<ContractDetailModel> modelProvider) {
    return new ContractDetailModule_ProvideContractDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link ContractDetailModule#provideContractDetailModel(ContractDetailModel)}. */
  public static ContractDetailContract.Model proxyProvideContractDetailModel(
      ContractDetailModule instance, ContractDetailModel model) {
    // Unlike get, this calls the module with a model already in hand and checks nothing.
    return instance.provideContractDetailModel(model);
  }
}
