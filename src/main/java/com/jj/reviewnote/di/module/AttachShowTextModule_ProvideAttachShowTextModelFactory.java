/*
 * Factory yielding AttachShowTextContract.Model. On each get it takes an AttachShowTextModel from
 * modelProvider and passes it through the module's provide method, which returns it as the
 * contract type.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachShowTextContract;
import com.jj.reviewnote.mvp.model.fragment.AttachShowTextModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachShowTextModule_ProvideAttachShowTextModelFactory implements Factory<AttachShowTextContract.Model> {
  private final AttachShowTextModule module;

  private final Provider<AttachShowTextModel> modelProvider;

  public AttachShowTextModule_ProvideAttachShowTextModelFactory(AttachShowTextModule module, Provider<AttachShowTextModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttachShowTextContract.Model get() {
    // Every call asks modelProvider again, so reuse depends on that provider. A null result throws
    // NullPointerException with the message below instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideAttachShowTextModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, but it returns the Factory interface type.
   */
  public static Factory<AttachShowTextContract.Model> create(AttachShowTextModule module, Provider<AttachShowTextModel> modelProvider) {
    return new AttachShowTextModule_ProvideAttachShowTextModelFactory(module, modelProvider);
  }
}
