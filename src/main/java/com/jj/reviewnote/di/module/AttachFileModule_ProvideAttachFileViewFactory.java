/*
 * Factory that obtains AttachFileContract.View from provideAttachFileView of the AttachFileModule
 * it was constructed with, on every get call.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachFileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttachFileModule_ProvideAttachFileViewFactory implements Factory<AttachFileContract.View> {
  private final AttachFileModule module;

  public AttachFileModule_ProvideAttachFileViewFactory(AttachFileModule module) {
    this.module = module;
  }

  @Override
  public AttachFileContract.View get() {
    // A null from the module throws NullPointerException with this message, so injection never
    // receives a null View.
    return Preconditions.checkNotNull(
        module.provideAttachFileView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachFileContract.View> create(AttachFileModule module) {
    return new AttachFileModule_ProvideAttachFileViewFactory(module);
  }
}
