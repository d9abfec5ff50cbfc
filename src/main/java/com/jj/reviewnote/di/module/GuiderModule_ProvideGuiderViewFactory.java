/*
 * Returns the GuiderContract.View kept by a GuiderModule, calling provideGuiderView on every get()
 * with no caching.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.GuiderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuiderModule_ProvideGuiderViewFactory implements Factory<GuiderContract.View> {
  private final GuiderModule module;

  public GuiderModule_ProvideGuiderViewFactory(GuiderModule module) {
    this.module = module;
  }

  /**
   * Example: new GuiderModule(null) leads to a NullPointerException here on first use.
   */
  @Override
  public GuiderContract.View get() {
    return Preconditions.checkNotNull(
        module.provideGuiderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GuiderContract.View> create(GuiderModule module) {
    return new GuiderModule_ProvideGuiderViewFactory(module);
  }
}
