/*
 * Dagger factory that produces a new AttachLinkModel per get(). It obtains the repository manager
 * from its provider, constructs the model and then lets the members injector fill its fields.
 * Because no instance is retained, any scoping to one per activity lives outside this factory.
 */
package com.jj.reviewnote.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttachLinkModel_Factory implements Factory<AttachLinkModel> {
  private final MembersInjector<AttachLinkModel> attachLinkModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AttachLinkModel_Factory(
      MembersInjector<AttachLinkModel> attachLinkModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.attachLinkModelMembersInjector = attachLinkModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AttachLinkModel get() {
    // The model is built before its fields are injected, and that injected instance is returned.
    return MembersInjectors.injectMembers(attachLinkModelMembersInjector, new AttachLinkModel(repositoryManagerProvider.get()));
  }

  /**
   * Static creator that takes the constructor's two collaborators and adds no caching.
   */
  public static Factory<AttachLinkModel> create(
      MembersInjector<AttachLinkModel> attachLinkModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AttachLinkModel_Factory(attachLinkModelMembersInjector, repositoryManagerProvider);
  }
}
