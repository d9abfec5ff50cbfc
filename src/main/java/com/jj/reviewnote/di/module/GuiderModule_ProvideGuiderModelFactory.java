/*
 * Supplies GuiderContract.Model by chaining modelProvider.get() into
 * GuiderModule.provideGuiderModel and null-checking the outcome.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.GuiderContract;
import com.jj.reviewnote.mvp.model.GuiderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuiderModule_ProvideGuiderModelFactory implements Factory<GuiderContract.Model> {
  private final GuiderModule module;

  /**
   * Asked for a GuiderModel each time get() runs.
   */
  private final Provider<GuiderModel> modelProvider;

  public GuiderModule_ProvideGuiderModelFactory(GuiderModule module, Provider<GuiderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null result throws NullPointerException rather than being passed on.
   */
  @Override
  public GuiderContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideGuiderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory from the module and provider, storing both unchanged.
   */
  public static Factory<GuiderContract.Model> create(GuiderModule module, Provider<GuiderModel> modelProvider) {
    return new GuiderModule_ProvideGuiderModelFactory(module, modelProvider);
  }
}
