/*
 * Factory returning the View stored in the given AttachShowTextModule each time get is called.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AttachShowTextContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AttachShowTextModule_ProvideAttachShowTextViewFactory implements Factory<AttachShowTextContract.View> {
  private final AttachShowTextModule module;

  public AttachShowTextModule_ProvideAttachShowTextViewFactory(AttachShowTextModule module) {
    this.module = module;
  }

  @Override
  public AttachShowTextContract.View get() {
    // The module yields the same stored view on each call. A module built with a null view
    // therefore fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAttachShowTextView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AttachShowTextContract.View> create(AttachShowTextModule module) {
    return new AttachShowTextModule_ProvideAttachShowTextViewFactory(module);
  }
}
