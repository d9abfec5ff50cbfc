/*
 * Wraps the FNeedDooneContract.View held by a TestNeedDooneModule as a Factory, so every get()
 * returns that same object through provideTestNeedDooneView.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.FNeedDooneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestNeedDooneModule_ProvideTestNeedDooneViewFactory implements Factory<FNeedDooneContract.View> {
  private final TestNeedDooneModule module;

  public TestNeedDooneModule_ProvideTestNeedDooneViewFactory(TestNeedDooneModule module) {
    this.module = module;
  }

  @Override
  public FNeedDooneContract.View get() {
    // This throws NullPointerException when the module was built with a null view.
    return Preconditions.checkNotNull(
        module.provideTestNeedDooneView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FNeedDooneContract.View> create(TestNeedDooneModule module) {
    return new TestNeedDooneModule_ProvideTestNeedDooneViewFactory(module);
  }
}
