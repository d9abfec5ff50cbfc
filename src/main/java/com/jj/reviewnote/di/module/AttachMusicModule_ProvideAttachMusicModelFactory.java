/*
 * Supplies AttachMusicContract.Model by passing a model from modelProvider through
 * AttachMusicModule.provideAttachMusicModel. Nothing is cached here, so each get call asks the
 * provider again.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachMusicContract;
import com.jj.reviewnote.mvp.model.AttachMusicModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttachMusicModule_ProvideAttachMusicModelFactory
    implements Factory<AttachMusicContract.Model> {
  private final AttachMusicModule module;

  private final Provider<AttachMusicModel> modelProvider;

  public AttachMusicModule_ProvideAttachMusicModelFactory(
      AttachMusicModule module, Provider<AttachMusicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null from the module throws a NullPointerException with the message below instead of
   * reaching injected fields.
   */
  @Override
  public AttachMusicContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAttachMusicModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; neither argument is checked for null.
   */
  public static Factory<AttachMusicContract.Model> create(
      AttachMusicModule module, Provider<AttachMusicModel> modelProvider) {
    return new AttachMusicModule_ProvideAttachMusicModelFactory(module, modelProvider);
  }

  /** Proxies {@link AttachMusicModule#provideAttachMusicModel(AttachMusicModel)}. */
  public static AttachMusicContract.Model proxyProvideAttachMusicModel(
      AttachMusicModule instance, AttachMusicModel model) {
    // Unlike get, this calls the module with a model already in hand and checks nothing.
    return instance.provideAttachMusicModel(model);
  }
}
