/*
 * Factory returning the View stored in the given AttachShowFileModule each time get is called.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachShowFileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttachShowFileModule_ProvideAttachShowFileViewFactory implements Factory<AttachShowFileContract.View> {
  private final AttachShowFileModule module;

  public AttachShowFileModule_ProvideAttachShowFileViewFactory(AttachShowFileModule module) {
    this.module = module;
  }

  @Override
  public AttachShowFileContract.View get() {
    // The module yields the same stored view on each call. A module built with a null view
    // therefore fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAttachShowFileView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachShowFileContract.View> create(AttachShowFileModule module) {
    return new AttachShowFileModule_ProvideAttachShowFileViewFactory(module);
  }
}
