/*
 * Dagger factory that creates a new AttachFileModel on each get(). It reads a repository manager
 * from its provider, calls the constructor, then runs the members injector on the result. No
 * instance is cached, so any one-per-activity rule must be enforced by whatever holds the factory.
 */
package com.jj.reviewnote.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttachFileModel_Factory implements Factory<AttachFileModel> {
  private final MembersInjector<AttachFileModel> attachFileModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AttachFileModel_Factory(
      MembersInjector<AttachFileModel> attachFileModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.attachFileModelMembersInjector = attachFileModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AttachFileModel get() {
    // The constructor runs before field injection; the injected, finished model is what is
    // returned.
    return MembersInjectors.injectMembers(attachFileModelMembersInjector, new AttachFileModel(repositoryManagerProvider.get()));
  }

  /**
   * Static creator taking the same two collaborators as the constructor, with nothing added.
   */
  public static Factory<AttachFileModel> create(
      MembersInjector<AttachFileModel> attachFileModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AttachFileModel_Factory(attachFileModelMembersInjector, repositoryManagerProvider);
  }
}
