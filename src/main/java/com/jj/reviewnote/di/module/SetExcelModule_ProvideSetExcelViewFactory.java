/*
 * Presents the view stored in a SetExcelModule as a Factory. Each get() returns that same object
 * via provideSetExcelView.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SetExcelContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetExcelModule_ProvideSetExcelViewFactory implements Factory<SetExcelContract.View> {
  private final SetExcelModule module;

  public SetExcelModule_ProvideSetExcelViewFactory(SetExcelModule module) {
    this.module = module;
  }

  @Override
  public SetExcelContract.View get() {
    // A null view in the module turns into NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideSetExcelView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SetExcelContract.View> create(SetExcelModule module) {
    return new SetExcelModule_ProvideSetExcelViewFactory(module);
  }
}
