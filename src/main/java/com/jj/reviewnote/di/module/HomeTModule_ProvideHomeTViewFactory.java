/*
 * Exposes the HomeTContract.View held by a HomeTModule, rereading it from the module on each
 * get().
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.HomeTContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeTModule_ProvideHomeTViewFactory implements Factory<HomeTContract.View> {
  private final HomeTModule module;

  public HomeTModule_ProvideHomeTViewFactory(HomeTModule module) {
    this.module = module;
  }

  /**
   * Throws NullPointerException with the message below when the module holds a null view.
   */
  @Override
  public HomeTContract.View get() {
    return Preconditions.checkNotNull(
        module.provideHomeTView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeTContract.View> create(HomeTModule module) {
    return new HomeTModule_ProvideHomeTViewFactory(module);
  }
}
