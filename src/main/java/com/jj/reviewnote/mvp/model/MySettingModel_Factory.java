/*
 * Dagger factory for MySettingModel that holds one provider and one members injector, both final.
 * Every get() constructs a new model from the provider's current repository manager and injects
 * its members before returning it.
 */
package com.jj.reviewnote.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MySettingModel_Factory implements Factory<MySettingModel> {
  private final MembersInjector<MySettingModel> mySettingModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MySettingModel_Factory(
      MembersInjector<MySettingModel> mySettingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.mySettingModelMembersInjector = mySettingModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MySettingModel get() {
    // Construction comes first because the injector needs an existing object. Nothing built here
    // is cached for later calls.
    return MembersInjectors.injectMembers(
        mySettingModelMembersInjector, new MySettingModel(repositoryManagerProvider.get()));
  }

  public static Factory<MySettingModel> create(
      MembersInjector<MySettingModel> mySettingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MySettingModel_Factory(mySettingModelMembersInjector, repositoryManagerProvider);
  }
}
