/*
 * Dagger factory for CreatNoteTModel, whose constructor needs three collaborators: a repository
 * manager, a Gson and the Application. Each get() asks all three providers for their current
 * value, builds a fresh model and then runs field injection on it. Nothing is cached, so repeated
 * calls give separate instances unless the caller scopes the factory.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreatNoteTModel_Factory implements Factory<CreatNoteTModel> {
  private final MembersInjector<CreatNoteTModel> creatNoteTModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * The provider order in the constructor and in create must stay manager, Gson, then Application,
   * the same order the model's constructor takes its arguments.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CreatNoteTModel_Factory(
      MembersInjector<CreatNoteTModel> creatNoteTModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.creatNoteTModelMembersInjector = creatNoteTModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CreatNoteTModel get() {
    // The three providers are asked once per call, in argument order; field injection then runs on
    // the built model, and that model is returned.
    return MembersInjectors.injectMembers(
        creatNoteTModelMembersInjector,
        new CreatNoteTModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<CreatNoteTModel> create(
      MembersInjector<CreatNoteTModel> creatNoteTModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Static creator that passes its four arguments straight to the constructor in the same order,
    // with no caching or checks.
    return new CreatNoteTModel_Factory(
        creatNoteTModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
