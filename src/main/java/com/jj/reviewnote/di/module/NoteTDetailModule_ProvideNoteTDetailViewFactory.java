/*
 * Presents the view stored in a NoteTDetailModule as a Factory. Every get() delegates to
 * provideNoteTDetailView and so returns the same object.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteTDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteTDetailModule_ProvideNoteTDetailViewFactory implements Factory<NoteTDetailContract.View> {
  private final NoteTDetailModule module;

  public NoteTDetailModule_ProvideNoteTDetailViewFactory(NoteTDetailModule module) {
    this.module = module;
  }

  @Override
  public NoteTDetailContract.View get() {
    // This fails with NullPointerException when the module was given a null view.
    return Preconditions.checkNotNull(
        module.provideNoteTDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteTDetailContract.View> create(NoteTDetailModule module) {
    return new NoteTDetailModule_ProvideNoteTDetailViewFactory(module);
  }
}
