/*
 * Produces SetExcelContract.Model by getting a SetExcelModel from modelProvider and passing it to
 * SetExcelModule.provideSetExcelModel. Nothing is cached between calls, so instance sharing
 * depends on how the provider is scoped.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SetExcelContract;
import com.jj.reviewnote.mvp.model.SetExcelModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetExcelModule_ProvideSetExcelModelFactory implements Factory<SetExcelContract.Model> {
  private final SetExcelModule module;

  private final Provider<SetExcelModel> modelProvider;

  public SetExcelModule_ProvideSetExcelModelFactory(SetExcelModule module, Provider<SetExcelModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SetExcelContract.Model get() {
    // The provider is read first. A null from the module then throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideSetExcelModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetExcelContract.Model> create(SetExcelModule module, Provider<SetExcelModel> modelProvider) {
    return new SetExcelModule_ProvideSetExcelModelFactory(module, modelProvider);
  }
}
