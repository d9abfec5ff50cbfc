/*
 * Dagger factory that builds a new AttachMusicModel on every get(). It pulls the repository
 * manager from its provider, constructs the model and then applies the members injector to it.
 * Nothing is stored between calls, so keeping one model per activity is the job of whatever holds
 * this factory.
 */
package com.jj.reviewnote.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttachMusicModel_Factory implements Factory<AttachMusicModel> {
  private final MembersInjector<AttachMusicModel> attachMusicModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AttachMusicModel_Factory(
      MembersInjector<AttachMusicModel> attachMusicModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.attachMusicModelMembersInjector = attachMusicModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AttachMusicModel get() {
    // Fields are injected only after construction, and the injected instance is returned.
    return MembersInjectors.injectMembers(attachMusicModelMembersInjector, new AttachMusicModel(repositoryManagerProvider.get()));
  }

  /**
   * Static creator taking the same two collaborators as the constructor, with no added logic.
   */
  public static Factory<AttachMusicModel> create(
      MembersInjector<AttachMusicModel> attachMusicModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AttachMusicModel_Factory(attachMusicModelMembersInjector, repositoryManagerProvider);
  }
}
