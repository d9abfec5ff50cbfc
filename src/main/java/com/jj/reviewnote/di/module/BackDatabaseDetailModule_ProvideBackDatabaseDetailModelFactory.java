/*
 * Factory producing BackDatabaseDetailContract.Model. Each get pulls a BackDatabaseDetailModel
 * from modelProvider and routes it through the module's provide method, which returns it unchanged
 * as the contract type.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.BackDatabaseDetailContract;
import com.jj.reviewnote.mvp.model.BackDatabaseDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BackDatabaseDetailModule_ProvideBackDatabaseDetailModelFactory implements Factory<BackDatabaseDetailContract.Model> {
  private final BackDatabaseDetailModule module;

  private final Provider<BackDatabaseDetailModel> modelProvider;

  public BackDatabaseDetailModule_ProvideBackDatabaseDetailModelFactory(BackDatabaseDetailModule module, Provider<BackDatabaseDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public BackDatabaseDetailContract.Model get() {
    // Nothing is cached here, so every call fetches from modelProvider again. If the module
    // returns null, NullPointerException is thrown with the message below rather than passing null
    // to the injected field.
    return Preconditions.checkNotNull(
        module.provideBackDatabaseDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor that returns the Factory interface type for the
   * component to hold.
   */
  public static Factory<BackDatabaseDetailContract.Model> create(BackDatabaseDetailModule module, Provider<BackDatabaseDetailModel> modelProvider) {
    return new BackDatabaseDetailModule_ProvideBackDatabaseDetailModelFactory(module, modelProvider);
  }
}
