/*
 * Supplies the MySettingContract.View held by a MySettingModule to the injection graph, calling
 * the module's provideMySettingView again on every get().
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MySettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MySettingModule_ProvideMySettingViewFactory implements Factory<MySettingContract.View> {
  private final MySettingModule module;

  public MySettingModule_ProvideMySettingViewFactory(MySettingModule module) {
    this.module = module;
  }

  @Override
  public MySettingContract.View get() {
    // If the module was built with a null view, this throws NullPointerException with the message
    // below, so the fault shows at injection time.
    return Preconditions.checkNotNull(
        module.provideMySettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MySettingContract.View> create(MySettingModule module) {
    return new MySettingModule_ProvideMySettingViewFactory(module);
  }
}
