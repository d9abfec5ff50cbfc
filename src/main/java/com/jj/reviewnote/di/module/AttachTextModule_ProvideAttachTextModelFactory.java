/*
 * Supplies AttachTextContract.Model by taking a model from modelProvider and passing it through
 * AttachTextModule.provideAttachTextModel. No result is stored, so every get call asks the
 * provider again.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachTextContract;
import com.jj.reviewnote.mvp.model.AttachTextModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachTextModule_ProvideAttachTextModelFactory
    implements Factory<AttachTextContract.Model> {
  private final AttachTextModule module;

  private final Provider<AttachTextModel> modelProvider;

  public AttachTextModule_ProvideAttachTextModelFactory(
      AttachTextModule module, Provider<AttachTextModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null coming back from the module throws a NullPointerException with the message below.
   */
  @Override
  public AttachTextContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAttachTextModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; both arguments are kept as given without checks.
   */
  public static Factory<AttachTextContract.Model> create(
      AttachTextModule module, Provider<AttachTextModel> modelProvider) {
    return new AttachTextModule_ProvideAttachTextModelFactory(module, modelProvider);
  }

  /** Proxies {@link AttachTextModule#provideAttachTextModel(AttachTextModel)}. */
  public static AttachTextContract.Model proxyProvideAttachTextModel(
      AttachTextModule instance, AttachTextModel model) {
    // Unlike get, this works on a model already in hand and applies no null check.
    return instance.provideAttachTextModel(model);
  }
}
