/*
 * Supplies AttachImageContract.Model by taking a model from modelProvider and passing it through
 * AttachImageModule.provideAttachImageModel. No result is stored, so every get call asks the
 * provider again.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachImageContract;
import com.jj.reviewnote.mvp.model.AttachImageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachImageModule_ProvideAttachImageModelFactory
    implements Factory<AttachImageContract.Model> {
  private final AttachImageModule module;

  private final Provider<AttachImageModel> modelProvider;

  public AttachImageModule_ProvideAttachImageModelFactory(
      AttachImageModule module, Provider<AttachImageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null coming back from the module throws a NullPointerException with the message below.
   */
  @Override
  public AttachImageContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAttachImageModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; both arguments are kept as given without checks.
   */
  public static Factory<AttachImageContract.Model> create(
      AttachImageModule module, Provider<AttachImageModel> modelProvider) {
    return new AttachImageModule_ProvideAttachImageModelFactory(module, modelProvider);
  }

  /** Proxies {@link AttachImageModule#provideAttachImageModel(AttachImageModel)}. */
  public static AttachImageContract.Model proxyProvideAttachImageModel(
      AttachImageModule instance, AttachImageModel model) {
    // Unlike get, this works on a model already in hand and applies no null check.
    return instance.provideAttachImageModel(model);
  }
}
