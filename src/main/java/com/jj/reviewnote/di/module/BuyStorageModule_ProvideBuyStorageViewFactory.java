/*
 * Supplies the BuyStorageContract.View held by a BuyStorageModule to the dependency graph. It asks
 * the module again on every get() call.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.BuyStorageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BuyStorageModule_ProvideBuyStorageViewFactory implements Factory<BuyStorageContract.View> {
  private final BuyStorageModule module;

  public BuyStorageModule_ProvideBuyStorageViewFactory(BuyStorageModule module) {
    this.module = module;
  }

  /**
   * Throws NullPointerException with the message below if the module returns null, for example
   * when the module was built with a null view.
   */
  @Override
  public BuyStorageContract.View get() {
    return Preconditions.checkNotNull(
        module.provideBuyStorageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuyStorageContract.View> create(BuyStorageModule module) {
    return new BuyStorageModule_ProvideBuyStorageViewFactory(module);
  }
}
