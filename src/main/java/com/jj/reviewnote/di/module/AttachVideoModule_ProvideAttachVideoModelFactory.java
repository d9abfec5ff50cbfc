/*
 * Supplies AttachVideoContract.Model by passing a model from modelProvider through
 * AttachVideoModule.provideAttachVideoModel. Nothing is cached here, so each get call asks the
 * provider again.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachVideoContract;
import com.jj.reviewnote.mvp.model.AttachVideoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachVideoModule_ProvideAttachVideoModelFactory
    implements Factory<AttachVideoContract.Model> {
  private final AttachVideoModule module;

  private final Provider<AttachVideoModel> modelProvider;

  public AttachVideoModule_ProvideAttachVideoModelFactory(
      AttachVideoModule module, Provider<AttachVideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null from the module throws a NullPointerException with the message below instead of
   * reaching injected fields.
   */
  @Override
  public AttachVideoContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAttachVideoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; neither argument is checked for null.
   */
  public static Factory<AttachVideoContract.Model> create(
      AttachVideoModule module, Provider<AttachVideoModel> modelProvider) {
    return new AttachVideoModule_ProvideAttachVideoModelFactory(module, modelProvider);
  }

  /** Proxies {@link AttachVideoModule#provideAttachVideoModel(AttachVideoModel)}. */
  public static AttachVideoContract.Model proxyProvideAttachVideoModel(
      AttachVideoModule instance, AttachVideoModel model) {
    // Unlike get, this calls the module with a model already in hand and checks nothing.
    return instance.provideAttachVideoModel(model);
  }
}
