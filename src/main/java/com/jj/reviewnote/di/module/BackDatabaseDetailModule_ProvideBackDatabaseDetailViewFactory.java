/*
 * Factory that returns the View held by the BackDatabaseDetailModule it was built with, on every
 * get call.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.BackDatabaseDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackDatabaseDetailModule_ProvideBackDatabaseDetailViewFactory implements Factory<BackDatabaseDetailContract.View> {
  private final BackDatabaseDetailModule module;

  public BackDatabaseDetailModule_ProvideBackDatabaseDetailViewFactory(BackDatabaseDetailModule module) {
    this.module = module;
  }

  @Override
  public BackDatabaseDetailContract.View get() {
    // The same stored view comes back each time. A module constructed with a null view makes this
    // throw NullPointerException, so the failure appears at injection rather than at first use.
    return Preconditions.checkNotNull(
        module.provideBackDatabaseDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BackDatabaseDetailContract.View> create(BackDatabaseDetailModule module) {
    return new BackDatabaseDetailModule_ProvideBackDatabaseDetailViewFactory(module);
  }
}
