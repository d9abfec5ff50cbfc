/*
 * Creates MySettingCustomModel objects for Dagger from one repository-manager provider. get()
 * builds a new model with the provider's value, runs the members injector on it and returns that
 * object, so repeated calls never share a model created here.
 */
package com.jj.reviewnote.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MySettingCustomModel_Factory implements Factory<MySettingCustomModel> {
  private final MembersInjector<MySettingCustomModel> mySettingCustomModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MySettingCustomModel_Factory(
      MembersInjector<MySettingCustomModel> mySettingCustomModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.mySettingCustomModelMembersInjector = mySettingCustomModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MySettingCustomModel get() {
    // Member injection happens after the constructor returns, so members it sets cannot be relied
    // on during construction.
    return MembersInjectors.injectMembers(
        mySettingCustomModelMembersInjector, new MySettingCustomModel(repositoryManagerProvider.get()));
  }

  public static Factory<MySettingCustomModel> create(
      MembersInjector<MySettingCustomModel> mySettingCustomModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MySettingCustomModel_Factory(mySettingCustomModelMembersInjector, repositoryManagerProvider);
  }
}
