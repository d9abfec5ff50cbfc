/*
 * Provides FHasDownModel to the dependency graph. Each get() pulls a repository manager, a Gson
 * and an Application from their providers, in that order, and passes them to the model's
 * constructor. It then hands the result to the members injector so that any member injection
 * happens after construction, and returns the same instance. No model is stored here, so a new one
 * is built on every call unless the factory sits inside a scoped provider.
 */
package com.jj.reviewnote.mvp.model.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FHasDownModel_Factory implements Factory<FHasDownModel> {
  private final MembersInjector<FHasDownModel> fHasDownModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FHasDownModel_Factory(
      MembersInjector<FHasDownModel> fHasDownModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.fHasDownModelMembersInjector = fHasDownModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FHasDownModel get() {
    return MembersInjectors.injectMembers(
        fHasDownModelMembersInjector,
        new FHasDownModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static counterpart of the constructor. It wraps the injector and the three providers in a
   * factory, unchanged.
   */
  public static Factory<FHasDownModel> create(
      MembersInjector<FHasDownModel> fHasDownModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FHasDownModel_Factory(
        fHasDownModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
