/*
 * Dagger factory that makes a new AttachImageModel on each get(). The repository manager comes
 * from its provider, the constructor runs, and the members injector then fills the object's
 * fields. Since nothing is kept between calls, a single shared instance must be arranged outside
 * this class.
 */
package com.jj.reviewnote.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttachImageModel_Factory implements Factory<AttachImageModel> {
  private final MembersInjector<AttachImageModel> attachImageModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AttachImageModel_Factory(
      MembersInjector<AttachImageModel> attachImageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.attachImageModelMembersInjector = attachImageModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AttachImageModel get() {
    // Construction comes first and field injection second; the injected object is returned.
    return MembersInjectors.injectMembers(attachImageModelMembersInjector, new AttachImageModel(repositoryManagerProvider.get()));
  }

  /**
   * Static creator mirroring the constructor's two parameters, without extra checks.
   */
  public static Factory<AttachImageModel> create(
      MembersInjector<AttachImageModel> attachImageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AttachImageModel_Factory(attachImageModelMembersInjector, repositoryManagerProvider);
  }
}
