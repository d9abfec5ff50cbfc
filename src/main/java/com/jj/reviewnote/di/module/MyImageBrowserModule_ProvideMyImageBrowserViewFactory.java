/*
 * Hands out the MyImageBrowserContract.View held by a MyImageBrowserModule, re-reading it from the
 * module on every get().
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MyImageBrowserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyImageBrowserModule_ProvideMyImageBrowserViewFactory implements Factory<MyImageBrowserContract.View> {
  /**
   * Source of the view; read on each call.
   */
  private final MyImageBrowserModule module;

  public MyImageBrowserModule_ProvideMyImageBrowserViewFactory(MyImageBrowserModule module) {
    this.module = module;
  }

  /**
   * Example: a module built as new MyImageBrowserModule(null) makes this throw
   * NullPointerException with the message below.
   */
  @Override
  public MyImageBrowserContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMyImageBrowserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyImageBrowserContract.View> create(MyImageBrowserModule module) {
    return new MyImageBrowserModule_ProvideMyImageBrowserViewFactory(module);
  }
}
