/*
 * Returns the MyImageBrowerContract.View stored in a MyImageBrowerModule, calling
 * provideMyImageBrowerView on each get() without caching.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MyImageBrowerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyImageBrowerModule_ProvideMyImageBrowerViewFactory implements Factory<MyImageBrowerContract.View> {
  private final MyImageBrowerModule module;

  public MyImageBrowerModule_ProvideMyImageBrowerViewFactory(MyImageBrowerModule module) {
    this.module = module;
  }

  /**
   * If the module was built with a null view, this throws NullPointerException at the first
   * request rather than returning null.
   */
  @Override
  public MyImageBrowerContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMyImageBrowerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyImageBrowerContract.View> create(MyImageBrowerModule module) {
    return new MyImageBrowerModule_ProvideMyImageBrowerViewFactory(module);
  }
}
