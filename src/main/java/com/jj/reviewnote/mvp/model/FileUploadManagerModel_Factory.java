/*
 * Creates FileUploadManagerModel objects for Dagger from a single dependency: get() takes the
 * repository manager from its provider, builds the model, then runs the members injector on it.
 * Nothing is cached, so every call returns a new instance.
 */
package com.jj.reviewnote.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FileUploadManagerModel_Factory implements Factory<FileUploadManagerModel> {
  private final MembersInjector<FileUploadManagerModel> fileUploadManagerModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FileUploadManagerModel_Factory(
      MembersInjector<FileUploadManagerModel> fileUploadManagerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.fileUploadManagerModelMembersInjector = fileUploadManagerModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FileUploadManagerModel get() {
    return MembersInjectors.injectMembers(fileUploadManagerModelMembersInjector, new FileUploadManagerModel(repositoryManagerProvider.get()));
  }

  /**
   * Static counterpart of the constructor that returns the factory typed as Factory, so callers
   * need not name the concrete class.
   */
  public static Factory<FileUploadManagerModel> create(
      MembersInjector<FileUploadManagerModel> fileUploadManagerModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FileUploadManagerModel_Factory(fileUploadManagerModelMembersInjector, repositoryManagerProvider);
  }
}
