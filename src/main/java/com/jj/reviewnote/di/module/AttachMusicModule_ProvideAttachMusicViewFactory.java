/*
 * Factory that obtains AttachMusicContract.View from provideAttachMusicView of the
 * AttachMusicModule it was constructed with, on every get call.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachMusicContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttachMusicModule_ProvideAttachMusicViewFactory implements Factory<AttachMusicContract.View> {
  private final AttachMusicModule module;

  public AttachMusicModule_ProvideAttachMusicViewFactory(AttachMusicModule module) {
    this.module = module;
  }

  @Override
  public AttachMusicContract.View get() {
    // A null from the module throws NullPointerException with this message, so injection never
    // receives a null View.
    return Preconditions.checkNotNull(
        module.provideAttachMusicView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachMusicContract.View> create(AttachMusicModule module) {
    return new AttachMusicModule_ProvideAttachMusicViewFactory(module);
  }
}
