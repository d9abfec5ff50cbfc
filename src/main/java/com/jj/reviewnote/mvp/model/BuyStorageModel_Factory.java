/*
 * Dagger factory that creates a new BuyStorageModel on each get(). The repository manager comes
 * from its provider, the constructor runs, and the members injector then fills the object's
 * fields. Nothing is cached, so a shared instance must be arranged outside this class.
 */
package com.jj.reviewnote.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BuyStorageModel_Factory implements Factory<BuyStorageModel> {
  private final MembersInjector<BuyStorageModel> buyStorageModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public BuyStorageModel_Factory(
      MembersInjector<BuyStorageModel> buyStorageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.buyStorageModelMembersInjector = buyStorageModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public BuyStorageModel get() {
    // Construction comes first, field injection second; the injected model is returned.
    return MembersInjectors.injectMembers(
        buyStorageModelMembersInjector, new BuyStorageModel(repositoryManagerProvider.get()));
  }

  /**
   * Static creator that mirrors the constructor's two parameters, with no added checks.
   */
  public static Factory<BuyStorageModel> create(
      MembersInjector<BuyStorageModel> buyStorageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new BuyStorageModel_Factory(buyStorageModelMembersInjector, repositoryManagerProvider);
  }
}
