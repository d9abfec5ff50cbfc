/*
 * Supplies AttachManagerContract.Model by taking a model from modelProvider and passing it through
 * AttachManagerModule.provideAttachManagerModel. No result is stored between calls, so every get
 * call asks the provider again.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachManagerContract;
import com.jj.reviewnote.mvp.model.AttachManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachManagerModule_ProvideAttachManagerModelFactory
    implements Factory<AttachManagerContract.Model> {
  private final AttachManagerModule module;

  private final Provider<AttachManagerModel> modelProvider;

  public AttachManagerModule_ProvideAttachManagerModelFactory(
      AttachManagerModule module, Provider<AttachManagerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null coming back from the module throws a NullPointerException carrying the message below,
   * so it never reaches injected fields.
   */
  @Override
  public AttachManagerContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAttachManagerModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; both arguments are kept as given without checks.
   */
  public static Factory<AttachManagerContract.Model> create(
      AttachManagerModule module, Provider<AttachManagerModel> modelProvider) {
    return new AttachManagerModule_ProvideAttachManagerModelFactory(module, modelProvider);
  }

  /** Proxies {@link AttachManagerModule#provideAttachManagerModel(AttachManagerModel)}. */
  public static AttachManagerContract.Model proxyProvideAttachManagerModel(
      AttachManagerModule instance, AttachManagerModel model) {
    // Unlike get, this works on a model already in hand and applies no null check.
    return instance.provideAttachManagerModel(model);
  }
}
