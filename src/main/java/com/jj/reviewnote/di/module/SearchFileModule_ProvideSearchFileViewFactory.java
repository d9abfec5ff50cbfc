/*
 * Exposes the SearchFileContract.View held by a SearchFileModule through the Factory interface.
 * Every get() returns that stored object.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.SearchFileContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchFileModule_ProvideSearchFileViewFactory implements Factory<SearchFileContract.View> {
  private final SearchFileModule module;

  public SearchFileModule_ProvideSearchFileViewFactory(SearchFileModule module) {
    this.module = module;
  }

  @Override
  public SearchFileContract.View get() {
    // This throws NullPointerException with the message below if the module was built with a null
    // view.
    return Preconditions.checkNotNull(
        module.provideSearchFileView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchFileContract.View> create(SearchFileModule module) {
    return new SearchFileModule_ProvideSearchFileViewFactory(module);
  }
}
