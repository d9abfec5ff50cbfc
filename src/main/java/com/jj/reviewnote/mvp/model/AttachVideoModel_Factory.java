/*
 * Dagger factory that creates a new AttachVideoModel on each get(). It takes the repository
 * manager from its provider, builds the model and then runs the members injector on it. Because
 * the factory keeps nothing, a single instance per activity has to be arranged by whatever holds
 * it.
 */
package com.jj.reviewnote.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttachVideoModel_Factory implements Factory<AttachVideoModel> {
  private final MembersInjector<AttachVideoModel> attachVideoModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AttachVideoModel_Factory(
      MembersInjector<AttachVideoModel> attachVideoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.attachVideoModelMembersInjector = attachVideoModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AttachVideoModel get() {
    // The model is constructed first and injected second; that instance is returned.
    return MembersInjectors.injectMembers(attachVideoModelMembersInjector, new AttachVideoModel(repositoryManagerProvider.get()));
  }

  /**
   * Static creator taking the constructor's two collaborators, with no checks or caching.
   */
  public static Factory<AttachVideoModel> create(
      MembersInjector<AttachVideoModel> attachVideoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AttachVideoModel_Factory(attachVideoModelMembersInjector, repositoryManagerProvider);
  }
}
