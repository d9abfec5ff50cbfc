/*
 * Factory yielding AttachShowFileContract.Model. On each get it takes an AttachShowFileModel from
 * modelProvider and passes it through the module's provide method, which returns it as the
 * contract type.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachShowFileContract;
import com.jj.reviewnote.mvp.model.fragment.AttachShowFileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachShowFileModule_ProvideAttachShowFileModelFactory implements Factory<AttachShowFileContract.Model> {
  private final AttachShowFileModule module;

  private final Provider<AttachShowFileModel> modelProvider;

  public AttachShowFileModule_ProvideAttachShowFileModelFactory(AttachShowFileModule module, Provider<AttachShowFileModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttachShowFileContract.Model get() {
    // Every call asks modelProvider again, so reuse depends on that provider. A null result throws
    // NullPointerException with the message below instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideAttachShowFileModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, but it returns the Factory interface type.
   */
  public static Factory<AttachShowFileContract.Model> create(AttachShowFileModule module, Provider<AttachShowFileModel> modelProvider) {
    return new AttachShowFileModule_ProvideAttachShowFileModelFactory(module, modelProvider);
  }
}
