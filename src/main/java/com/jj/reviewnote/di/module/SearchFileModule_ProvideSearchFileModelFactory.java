/*
 * Supplies SearchContract.Model for the SearchFile screen. Each get() pulls a SearchModel from
 * modelProvider and routes it through SearchFileModule.provideSearchFileModel. Since nothing is
 * stored here, whether instances are shared depends on the provider.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SearchContract;
import com.jj.reviewnote.mvp.model.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchFileModule_ProvideSearchFileModelFactory implements Factory<SearchContract.Model> {
  private final SearchFileModule module;

  private final Provider<SearchModel> modelProvider;

  public SearchFileModule_ProvideSearchFileModelFactory(SearchFileModule module, Provider<SearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchContract.Model get() {
    // The provider is queried before the module method runs. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSearchFileModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchContract.Model> create(
      SearchFileModule module, Provider<SearchModel> modelProvider) {
    return new SearchFileModule_ProvideSearchFileModelFactory(module, modelProvider);
  }
}
