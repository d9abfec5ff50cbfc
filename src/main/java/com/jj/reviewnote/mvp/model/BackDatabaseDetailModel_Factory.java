/*
 * Dagger factory that builds a new BackDatabaseDetailModel on every get(). It reads the repository
 * manager from its provider, calls the constructor, then lets the members injector fill any
 * injected fields on the new object. No instance is kept between calls, so any one-per-activity
 * scope has to be imposed by whatever holds this factory.
 */
package com.jj.reviewnote.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BackDatabaseDetailModel_Factory implements Factory<BackDatabaseDetailModel> {
  private final MembersInjector<BackDatabaseDetailModel> backDatabaseDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BackDatabaseDetailModel_Factory(
      MembersInjector<BackDatabaseDetailModel> backDatabaseDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.backDatabaseDetailModelMembersInjector = backDatabaseDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BackDatabaseDetailModel get() {
    // Field injection runs on the already constructed model, and the injected object is returned.
    return MembersInjectors.injectMembers(
        backDatabaseDetailModelMembersInjector, new BackDatabaseDetailModel(repositoryManagerProvider.get()));
  }

  /**
   * Static creator that takes the same two collaborators as the constructor and adds nothing.
   */
  public static Factory<BackDatabaseDetailModel> create(
      MembersInjector<BackDatabaseDetailModel> backDatabaseDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BackDatabaseDetailModel_Factory(backDatabaseDetailModelMembersInjector, repositoryManagerProvider);
  }
}
