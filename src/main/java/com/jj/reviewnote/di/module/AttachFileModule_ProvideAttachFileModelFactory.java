/*
 * Supplies AttachFileContract.Model by passing a model from modelProvider through
 * AttachFileModule.provideAttachFileModel. Nothing is cached here, so each get call asks the
 * provider again.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachFileContract;
import com.jj.reviewnote.mvp.model.AttachFileModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachFileModule_ProvideAttachFileModelFactory
    implements Factory<AttachFileContract.Model> {
  private final AttachFileModule module;

  private final Provider<AttachFileModel> modelProvider;

  public AttachFileModule_ProvideAttachFileModelFactory(
      AttachFileModule module, Provider<AttachFileModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null from the module throws a NullPointerException with the message below instead of
   * reaching injected fields.
   */
  @Override
  public AttachFileContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAttachFileModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; neither argument is checked for null.
   */
  public static Factory<AttachFileContract.Model> create(
      AttachFileModule module, Provider<AttachFileModel> modelProvider) {
    return new AttachFileModule_ProvideAttachFileModelFactory(module, modelProvider);
  }

  /** Proxies {@link AttachFileModule#provideAttachFileModel(AttachFileModel)}. */
  public static AttachFileContract.Model proxyProvideAttachFileModel(
      AttachFileModule instance, AttachFileModel model) {
    // Unlike get, this calls the module with a model already in hand and checks nothing.
    return instance.provideAttachFileModel(model);
  }
}
