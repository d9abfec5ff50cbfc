/*
 * Feeds the FileUploadManagerContract.View stored in a FileUploadManagerModule into the dependency
 * graph, asking the module again on every get().
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.FileUploadManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileUploadManagerModule_ProvideFileUploadManagerViewFactory implements Factory<FileUploadManagerContract.View> {
  private final FileUploadManagerModule module;

  public FileUploadManagerModule_ProvideFileUploadManagerViewFactory(FileUploadManagerModule module) {
    this.module = module;
  }

  /**
   * If the module was constructed with null, this throws NullPointerException instead of returning
   * null, so the failure shows where the view is requested.
   */
  @Override
  public FileUploadManagerContract.View get() {
    return Preconditions.checkNotNull(
        module.provideFileUploadManagerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FileUploadManagerContract.View> create(FileUploadManagerModule module) {
    return new FileUploadManagerModule_ProvideFileUploadManagerViewFactory(module);
  }
}
