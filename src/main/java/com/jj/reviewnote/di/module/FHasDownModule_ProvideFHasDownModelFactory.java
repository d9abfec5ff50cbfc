/*
 * Supplies FHasDownContract.Model by pulling an FHasDownModel from modelProvider and routing it
 * through FHasDownModule.provideFHasDownModel.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.FHasDownContract;
import com.jj.reviewnote.mvp.model.fragment.FHasDownModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FHasDownModule_ProvideFHasDownModelFactory implements Factory<FHasDownContract.Model> {
  private final FHasDownModule module;

  private final Provider<FHasDownModel> modelProvider;

  public FHasDownModule_ProvideFHasDownModelFactory(FHasDownModule module, Provider<FHasDownModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Each call repeats both steps; any single-instance behaviour must come from modelProvider or
   * the caller, not from this class.
   */
  @Override
  public FHasDownContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideFHasDownModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor; no checks are made on module or modelProvider.
   */
  public static Factory<FHasDownContract.Model> create(FHasDownModule module, Provider<FHasDownModel> modelProvider) {
    return new FHasDownModule_ProvideFHasDownModelFactory(module, modelProvider);
  }
}
