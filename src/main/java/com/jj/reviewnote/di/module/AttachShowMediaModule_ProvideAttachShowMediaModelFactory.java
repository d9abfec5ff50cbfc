/*
 * Factory yielding AttachShowMediaContract.Model. On each get it takes an AttachShowMediaModel
 * from modelProvider and passes it through the module's provide method, which returns it as the
 * contract type.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachShowMediaContract;
import com.jj.reviewnote.mvp.model.fragment.AttachShowMediaModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachShowMediaModule_ProvideAttachShowMediaModelFactory implements Factory<AttachShowMediaContract.Model> {
  private final AttachShowMediaModule module;

  private final Provider<AttachShowMediaModel> modelProvider;

  public AttachShowMediaModule_ProvideAttachShowMediaModelFactory(AttachShowMediaModule module, Provider<AttachShowMediaModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttachShowMediaContract.Model get() {
    // Every call asks modelProvider again, so reuse depends on that provider. A null result throws
    // NullPointerException with the message below instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideAttachShowMediaModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, but it returns the Factory interface type for the component to keep.
   */
  public static Factory<AttachShowMediaContract.Model> create(AttachShowMediaModule module, Provider<AttachShowMediaModel> modelProvider) {
    return new AttachShowMediaModule_ProvideAttachShowMediaModelFactory(module, modelProvider);
  }
}
