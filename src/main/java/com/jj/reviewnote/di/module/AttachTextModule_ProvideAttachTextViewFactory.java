/*
 * Factory that obtains AttachTextContract.View from provideAttachTextView of the AttachTextModule
 * it was constructed with, on every get call.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachTextContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttachTextModule_ProvideAttachTextViewFactory implements Factory<AttachTextContract.View> {
  private final AttachTextModule module;

  public AttachTextModule_ProvideAttachTextViewFactory(AttachTextModule module) {
    this.module = module;
  }

  @Override
  public AttachTextContract.View get() {
    // A null from the module throws NullPointerException with this message, so injection never
    // receives a null View.
    return Preconditions.checkNotNull(
        module.provideAttachTextView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachTextContract.View> create(AttachTextModule module) {
    return new AttachTextModule_ProvideAttachTextViewFactory(module);
  }
}
