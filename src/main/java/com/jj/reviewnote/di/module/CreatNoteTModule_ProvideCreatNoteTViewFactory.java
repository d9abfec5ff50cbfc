/*
 * Hands out the CreatNoteTContract.View stored in a CreatNoteTModule; nothing is cached here, so
 * each get() reads the module again.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.CreatNoteTContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatNoteTModule_ProvideCreatNoteTViewFactory implements Factory<CreatNoteTContract.View> {
  private final CreatNoteTModule module;

  public CreatNoteTModule_ProvideCreatNoteTViewFactory(CreatNoteTModule module) {
    this.module = module;
  }

  /**
   * A module constructed with a null view makes this throw NullPointerException on the first
   * get().
   */
  @Override
  public CreatNoteTContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCreatNoteTView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreatNoteTContract.View> create(CreatNoteTModule module) {
    return new CreatNoteTModule_ProvideCreatNoteTViewFactory(module);
  }
}
