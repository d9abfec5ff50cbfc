/*
 * Factory returning the View stored in the given AttachShowMediaModule each time get is called.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachShowMediaContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttachShowMediaModule_ProvideAttachShowMediaViewFactory implements Factory<AttachShowMediaContract.View> {
  private final AttachShowMediaModule module;

  public AttachShowMediaModule_ProvideAttachShowMediaViewFactory(AttachShowMediaModule module) {
    this.module = module;
  }

  @Override
  public AttachShowMediaContract.View get() {
    // The module yields the same stored view on each call. A module built with a null view
    // therefore fails here with NullPointerException, not at use.
    return Preconditions.checkNotNull(
        module.provideAttachShowMediaView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachShowMediaContract.View> create(AttachShowMediaModule module) {
    return new AttachShowMediaModule_ProvideAttachShowMediaViewFactory(module);
  }
}
