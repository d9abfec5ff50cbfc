/*
 * Supplies HomeTModel objects to Dagger by combining three dependency providers with a members
 * injector. Every get() call creates a new HomeTModel from the current provider values and then
 * injects its members. The factory holds no state beyond its four final references and keeps no
 * built model.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeTModel_Factory implements Factory<HomeTModel> {
  private final MembersInjector<HomeTModel> homeTModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public HomeTModel_Factory(
      MembersInjector<HomeTModel> homeTModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.homeTModelMembersInjector = homeTModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HomeTModel get() {
    // The injector receives the object only after the constructor finishes. A failure in any
    // provider stops the call before a model exists.
    return MembersInjectors.injectMembers(
        homeTModelMembersInjector,
        new HomeTModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Same as calling the constructor, but typed as Factory.
   */
  public static Factory<HomeTModel> create(
      MembersInjector<HomeTModel> homeTModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new HomeTModel_Factory(
        homeTModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
