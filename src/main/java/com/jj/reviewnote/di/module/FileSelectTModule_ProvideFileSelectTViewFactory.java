/*
 * Returns the FileSelectTContract.View held by a FileSelectTModule; each get() calls
 * provideFileSelectTView afresh.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.FileSelectTContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileSelectTModule_ProvideFileSelectTViewFactory implements Factory<FileSelectTContract.View> {
  private final FileSelectTModule module;

  public FileSelectTModule_ProvideFileSelectTViewFactory(FileSelectTModule module) {
    this.module = module;
  }

  /**
   * Raises NullPointerException with the message below if the module holds a null view, so null
   * never reaches a consumer.
   */
  @Override
  public FileSelectTContract.View get() {
    return Preconditions.checkNotNull(
        module.provideFileSelectTView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileSelectTContract.View> create(FileSelectTModule module) {
    return new FileSelectTModule_ProvideFileSelectTViewFactory(module);
  }
}
