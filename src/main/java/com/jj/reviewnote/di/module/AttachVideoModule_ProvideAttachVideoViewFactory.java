/*
 * Factory that obtains AttachVideoContract.View from provideAttachVideoView of the
 * AttachVideoModule it was constructed with, on every get call.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachVideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttachVideoModule_ProvideAttachVideoViewFactory implements Factory<AttachVideoContract.View> {
  private final AttachVideoModule module;

  public AttachVideoModule_ProvideAttachVideoViewFactory(AttachVideoModule module) {
    this.module = module;
  }

  @Override
  public AttachVideoContract.View get() {
    // A null from the module throws NullPointerException with this message, so injection never
    // receives a null View.
    return Preconditions.checkNotNull(
        module.provideAttachVideoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachVideoContract.View> create(AttachVideoModule module) {
    return new AttachVideoModule_ProvideAttachVideoViewFactory(module);
  }
}
