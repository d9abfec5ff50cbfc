/*
 * Factory returning the View stored in the given AttachShowImageModule each time get is called.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachShowImageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttachShowImageModule_ProvideAttachShowImageViewFactory implements Factory<AttachShowImageContract.View> {
  private final AttachShowImageModule module;

  public AttachShowImageModule_ProvideAttachShowImageViewFactory(AttachShowImageModule module) {
    this.module = module;
  }

  @Override
  public AttachShowImageContract.View get() {
    // The module yields the same stored view on each call. A module built with a null view
    // therefore fails here with NullPointerException, not at use.
    return Preconditions.checkNotNull(
        module.provideAttachShowImageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachShowImageContract.View> create(AttachShowImageModule module) {
    return new AttachShowImageModule_ProvideAttachShowImageViewFactory(module);
  }
}
