/*
 * Supplies AttachLinkContract.Model by passing a model from modelProvider through
 * AttachLinkModule.provideAttachLinkModel. Nothing is cached here, so each get call asks the
 * provider again.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachLinkContract;
import com.jj.reviewnote.mvp.model.AttachLinkModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachLinkModule_ProvideAttachLinkModelFactory
    implements Factory<AttachLinkContract.Model> {
  private final AttachLinkModule module;

  private final Provider<AttachLinkModel> modelProvider;

  public AttachLinkModule_ProvideAttachLinkModelFactory(
      AttachLinkModule module, Provider<AttachLinkModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null from the module throws a NullPointerException with the message below instead of
   * reaching injected fields.
   */
  @Override
  public AttachLinkContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAttachLinkModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; neither argument is checked for null.
   */
  public static Factory<AttachLinkContract.Model> create(
      AttachLinkModule module, Provider<AttachLinkModel> modelProvider) {
    return new AttachLinkModule_ProvideAttachLinkModelFactory(module, modelProvider);
  }

  /** Proxies {@link AttachLinkModule#provideAttachLinkModel(AttachLinkModel)}. */
  public static AttachLinkContract.Model proxyProvideAttachLinkModel(
      AttachLinkModule instance, AttachLinkModel model) {
    // Unlike get, this calls the module with a model already in hand and checks nothing.
    return instance.provideAttachLinkModel(model);
  }
}
