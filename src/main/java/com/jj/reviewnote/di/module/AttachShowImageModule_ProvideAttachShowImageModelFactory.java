/*
 * Factory yielding AttachShowImageContract.Model. On each get it takes an AttachShowImageModel
 * from modelProvider and passes it through the module's provide method, which returns it as the
 * contract type.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachShowImageContract;
import com.jj.reviewnote.mvp.model.fragment.AttachShowImageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachShowImageModule_ProvideAttachShowImageModelFactory implements Factory<AttachShowImageContract.Model> {
  private final AttachShowImageModule module;

  private final Provider<AttachShowImageModel> modelProvider;

  public AttachShowImageModule_ProvideAttachShowImageModelFactory(AttachShowImageModule module, Provider<AttachShowImageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttachShowImageContract.Model get() {
    // Every call asks modelProvider again, so reuse depends on that provider. A null result throws
    // NullPointerException with the message below instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideAttachShowImageModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, but it returns the Factory interface type for the component to keep.
   */
  public static Factory<AttachShowImageContract.Model> create(AttachShowImageModule module, Provider<AttachShowImageModel> modelProvider) {
    return new AttachShowImageModule_ProvideAttachShowImageModelFactory(module, modelProvider);
  }
}
