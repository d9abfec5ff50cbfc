/*
 * Factory that obtains AttachImageContract.View from provideAttachImageView of the
 * AttachImageModule it was constructed with, on every get call.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachImageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttachImageModule_ProvideAttachImageViewFactory implements Factory<AttachImageContract.View> {
  private final AttachImageModule module;

  public AttachImageModule_ProvideAttachImageViewFactory(AttachImageModule module) {
    this.module = module;
  }

  @Override
  public AttachImageContract.View get() {
    // A null from the module throws NullPointerException with this message, so injection never
    // receives a null View.
    return Preconditions.checkNotNull(
        module.provideAttachImageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachImageContract.View> create(AttachImageModule module) {
    return new AttachImageModule_ProvideAttachImageViewFactory(module);
  }
}
