/*
 * Produces CreatNoteTContract.Model by first taking a CreatNoteTModel from modelProvider and then
 * passing it through the module's provide method.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.CreatNoteTContract;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreatNoteTModule_ProvideCreatNoteTModelFactory implements Factory<CreatNoteTContract.Model> {
  private final CreatNoteTModule module;

  /**
   * Pulled on every get(); whether that returns a fresh or a shared CreatNoteTModel depends on the
   * provider given to create.
   */
  private final Provider<CreatNoteTModel> modelProvider;

  public CreatNoteTModule_ProvideCreatNoteTModelFactory(CreatNoteTModule module, Provider<CreatNoteTModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Fails fast with NullPointerException if the provide method returns null, instead of handing
   * null to the consumer.
   */
  @Override
  public CreatNoteTContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCreatNoteTModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreatNoteTContract.Model> create(CreatNoteTModule module, Provider<CreatNoteTModel> modelProvider) {
    return new CreatNoteTModule_ProvideCreatNoteTModelFactory(module, modelProvider);
  }
}
