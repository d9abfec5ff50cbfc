/*
 * Supplies the MySetingNoticeContract.View kept in a MySetingNoticeModule, calling
 * provideMySetingNoticeView anew on each get().
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MySetingNoticeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MySetingNoticeModule_ProvideMySetingNoticeViewFactory implements Factory<MySetingNoticeContract.View> {
  private final MySetingNoticeModule module;

  public MySetingNoticeModule_ProvideMySetingNoticeViewFactory(MySetingNoticeModule module) {
    this.module = module;
  }

  /**
   * If the module was built with a null view, this throws NullPointerException at the point of
   * request instead of returning null.
   */
  @Override
  public MySetingNoticeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMySetingNoticeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MySetingNoticeContract.View> create(MySetingNoticeModule module) {
    return new MySetingNoticeModule_ProvideMySetingNoticeViewFactory(module);
  }
}
