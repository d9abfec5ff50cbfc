/*
 * Dagger factory that makes a new AttachTextModel for each get(). The repository manager is taken
 * from its provider, the constructor runs, and the members injector then fills the model's fields.
 * No instance is cached, so one-per-activity behaviour must be supplied from outside.
 */
package com.jj.reviewnote.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttachTextModel_Factory implements Factory<AttachTextModel> {
  private final MembersInjector<AttachTextModel> attachTextModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AttachTextModel_Factory(
      MembersInjector<AttachTextModel> attachTextModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.attachTextModelMembersInjector = attachTextModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AttachTextModel get() {
    // Construction precedes field injection, and the fully injected model is returned.
    return MembersInjectors.injectMembers(attachTextModelMembersInjector, new AttachTextModel(repositoryManagerProvider.get()));
  }

  /**
   * Static creator that mirrors the constructor's two parameters and adds nothing.
   */
  public static Factory<AttachTextModel> create(
      MembersInjector<AttachTextModel> attachTextModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AttachTextModel_Factory(attachTextModelMembersInjector, repositoryManagerProvider);
  }
}
