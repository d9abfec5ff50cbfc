/*
 * Supplies NoteTDetailContract.Model by taking a NoteTDetailModel from modelProvider and running
 * it through NoteTDetailModule.provideNoteTDetailModel on each get(). This class keeps no instance
 * of its own, so sharing depends on the provider's scoping.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteTDetailContract;
import com.jj.reviewnote.mvp.model.NoteTDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteTDetailModule_ProvideNoteTDetailModelFactory implements Factory<NoteTDetailContract.Model> {
  private final NoteTDetailModule module;

  private final Provider<NoteTDetailModel> modelProvider;

  public NoteTDetailModule_ProvideNoteTDetailModelFactory(NoteTDetailModule module, Provider<NoteTDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoteTDetailContract.Model get() {
    // A null from the module is turned into NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideNoteTDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteTDetailContract.Model> create(NoteTDetailModule module, Provider<NoteTDetailModel> modelProvider) {
    return new NoteTDetailModule_ProvideNoteTDetailModelFactory(module, modelProvider);
  }
}
