/*
 * Creates FileUploadManagerContract.Model values by taking a FileUploadManagerModel from
 * modelProvider and passing it through the module's provide method, which returns it unchanged.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.FileUploadManagerContract;
import com.jj.reviewnote.mvp.model.FileUploadManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileUploadManagerModule_ProvideFileUploadManagerModelFactory implements Factory<FileUploadManagerContract.Model> {
  private final FileUploadManagerModule module;

  /**
   * Pulled once per get(); the factory keeps no instance of its own.
   */
  private final Provider<FileUploadManagerModel> modelProvider;

  public FileUploadManagerModule_ProvideFileUploadManagerModelFactory(FileUploadManagerModule module, Provider<FileUploadManagerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Throws NullPointerException with the message below if provideFileUploadManagerModel returns
   * null.
   */
  @Override
  public FileUploadManagerContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideFileUploadManagerModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; the arguments are stored unchecked.
   */
  public static Factory<FileUploadManagerContract.Model> create(FileUploadManagerModule module, Provider<FileUploadManagerModel> modelProvider) {
    return new FileUploadManagerModule_ProvideFileUploadManagerModelFactory(module, modelProvider);
  }
}
