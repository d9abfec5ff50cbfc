/*
 * Produces FileSelectTContract.Model: get() takes a FileSelectTModel from modelProvider, passes it
 * to provideFileSelectTModel and returns the result after a null check.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.FileSelectTContract;
import com.jj.reviewnote.mvp.model.FileSelectTModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileSelectTModule_ProvideFileSelectTModelFactory implements Factory<FileSelectTContract.Model> {
  private final FileSelectTModule module;

  /**
   * Consulted on every get(), so two calls may yield different models unless the provider itself
   * shares one.
   */
  private final Provider<FileSelectTModel> modelProvider;

  public FileSelectTModule_ProvideFileSelectTModelFactory(FileSelectTModule module, Provider<FileSelectTModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null from the module raises NullPointerException here.
   */
  @Override
  public FileSelectTContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideFileSelectTModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the arguments without validating them.
   */
  public static Factory<FileSelectTContract.Model> create(FileSelectTModule module, Provider<FileSelectTModel> modelProvider) {
    return new FileSelectTModule_ProvideFileSelectTModelFactory(module, modelProvider);
  }
}
