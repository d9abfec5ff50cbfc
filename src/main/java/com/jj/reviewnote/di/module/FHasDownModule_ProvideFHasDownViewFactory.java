/*
 * Gives the graph the FHasDownContract.View stored in an FHasDownModule, checking it for null on
 * each get().
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.FHasDownContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FHasDownModule_ProvideFHasDownViewFactory implements Factory<FHasDownContract.View> {
  private final FHasDownModule module;

  public FHasDownModule_ProvideFHasDownViewFactory(FHasDownModule module) {
    this.module = module;
  }

  /**
   * Example: a module built as new FHasDownModule(null) makes this throw NullPointerException with
   * the message below.
   */
  @Override
  public FHasDownContract.View get() {
    return Preconditions.checkNotNull(
        module.provideFHasDownView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FHasDownContract.View> create(FHasDownModule module) {
    return new FHasDownModule_ProvideFHasDownViewFactory(module);
  }
}
