/*
 * Returns the MySettingCustomContract.View stored in a MySettingCustomModule, asking the module
 * again on each get() with nothing cached.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MySettingCustomContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MySettingCustomModule_ProvideMySettingCustomViewFactory implements Factory<MySettingCustomContract.View> {
  /**
   * Holds the view that get() returns.
   */
  private final MySettingCustomModule module;

  public MySettingCustomModule_ProvideMySettingCustomViewFactory(MySettingCustomModule module) {
    this.module = module;
  }

  /**
   * Example: new MySettingCustomModule(null) makes this throw NullPointerException with the
   * message below on first request.
   */
  @Override
  public MySettingCustomContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMySettingCustomView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MySettingCustomContract.View> create(MySettingCustomModule module) {
    return new MySettingCustomModule_ProvideMySettingCustomViewFactory(module);
  }
}
