/*
 * Dagger factory that turns a repository-manager provider and a members injector into
 * MySetingNoticeModel objects. Each get() constructs a new model from the provider's current value
 * and injects its members before returning it, and no instance is kept.
 */
package com.jj.reviewnote.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MySetingNoticeModel_Factory implements Factory<MySetingNoticeModel> {
  private final MembersInjector<MySetingNoticeModel> mySetingNoticeModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MySetingNoticeModel_Factory(
      MembersInjector<MySetingNoticeModel> mySetingNoticeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.mySetingNoticeModelMembersInjector = mySetingNoticeModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MySetingNoticeModel get() {
    // The provider is read once per call. An exception from it ends the call before any model is
    // constructed.
    return MembersInjectors.injectMembers(
        mySetingNoticeModelMembersInjector, new MySetingNoticeModel(repositoryManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor, returning the factory as a Factory.
   */
  public static Factory<MySetingNoticeModel> create(
      MembersInjector<MySetingNoticeModel> mySetingNoticeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MySetingNoticeModel_Factory(mySetingNoticeModelMembersInjector, repositoryManagerProvider);
  }
}
