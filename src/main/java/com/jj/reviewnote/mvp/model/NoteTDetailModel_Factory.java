/*
 * Supplies NoteTDetailModel objects when Dagger requests one. get() pulls a repository manager, a
 * Gson and an Application from their providers, builds a new model from them, and then applies the
 * members injector before returning the same object. With only final references and no cache, the
 * factory creates a new model on every call.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteTDetailModel_Factory implements Factory<NoteTDetailModel> {
  private final MembersInjector<NoteTDetailModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoteTDetailModel_Factory(
      MembersInjector<NoteTDetailModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoteTDetailModel get() {
    // Because injection runs after construction, the constructor cannot depend on members that the
    // injector sets. A provider failure ends the call before construction.
    return MembersInjectors.injectMembers(
        membersInjector,
        new NoteTDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<NoteTDetailModel> create(
      MembersInjector<NoteTDetailModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoteTDetailModel_Factory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
