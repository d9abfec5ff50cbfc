/*
 * Supplies FNeedDooneContract.Model by pulling an FNeedDooneModel from modelProvider and routing
 * it through TestNeedDooneModule.provideTestNeedDooneModel on every get(). No instance is kept
 * here, so whether callers share one model depends on the provider's scoping.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.FNeedDooneContract;
import com.jj.reviewnote.mvp.model.fragment.FNeedDooneModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TestNeedDooneModule_ProvideTestNeedDooneModelFactory implements Factory<FNeedDooneContract.Model> {
  private final TestNeedDooneModule module;

  private final Provider<FNeedDooneModel> modelProvider;

  public TestNeedDooneModule_ProvideTestNeedDooneModelFactory(TestNeedDooneModule module, Provider<FNeedDooneModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FNeedDooneContract.Model get() {
    // If the module returns null, this throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideTestNeedDooneModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FNeedDooneContract.Model> create(TestNeedDooneModule module, Provider<FNeedDooneModel> modelProvider) {
    return new TestNeedDooneModule_ProvideTestNeedDooneModelFactory(module, modelProvider);
  }
}
