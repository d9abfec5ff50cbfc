/*
 * Supplies MyImageBrowerModel instances. get() takes one value each from the repository manager,
 * Gson and Application providers and builds the model with them. It then applies the members
 * injector and returns that same object. Nothing is cached between calls, so each get() produces a
 * new model unless a scoped provider wraps this factory.
 */
package com.jj.reviewnote.mvp.model.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyImageBrowerModel_Factory implements Factory<MyImageBrowerModel> {
  private final MembersInjector<MyImageBrowerModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyImageBrowerModel_Factory(
      MembersInjector<MyImageBrowerModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyImageBrowerModel get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new MyImageBrowerModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static equivalent of the constructor. It keeps the injector and the three providers unchanged.
   */
  public static Factory<MyImageBrowerModel> create(
      MembersInjector<MyImageBrowerModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyImageBrowerModel_Factory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
