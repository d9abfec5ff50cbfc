/*
 * Factory that obtains AttachLinkContract.View from provideAttachLinkView of the AttachLinkModule
 * it was constructed with, on every get call.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachLinkContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttachLinkModule_ProvideAttachLinkViewFactory implements Factory<AttachLinkContract.View> {
  private final AttachLinkModule module;

  public AttachLinkModule_ProvideAttachLinkViewFactory(AttachLinkModule module) {
    this.module = module;
  }

  @Override
  public AttachLinkContract.View get() {
    // A null from the module throws NullPointerException with this message, so injection never
    // receives a null View.
    return Preconditions.checkNotNull(
        module.provideAttachLinkView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachLinkContract.View> create(AttachLinkModule module) {
    return new AttachLinkModule_ProvideAttachLinkViewFactory(module);
  }
}
