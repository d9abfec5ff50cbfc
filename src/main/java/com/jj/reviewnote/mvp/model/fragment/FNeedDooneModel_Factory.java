/*
 * Builds FNeedDooneModel for the injector from three providers. On each get() it reads the
 * repository manager, Gson and Application, in that order, and constructs a new model with them.
 * It then runs the members injector over that model before returning it, so constructor arguments
 * are set before any injected members. The factory keeps no instance between calls, so a single
 * shared model exists only if a scope around this factory provides it.
 */
package com.jj.reviewnote.mvp.model.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FNeedDooneModel_Factory implements Factory<FNeedDooneModel> {
  private final MembersInjector<FNeedDooneModel> fNeedDooneModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FNeedDooneModel_Factory(
      MembersInjector<FNeedDooneModel> fNeedDooneModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.fNeedDooneModelMembersInjector = fNeedDooneModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FNeedDooneModel get() {
    return MembersInjectors.injectMembers(
        fNeedDooneModelMembersInjector,
        new FNeedDooneModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static way to build the factory. It stores the injector and the three providers exactly as
   * passed.
   */
  public static Factory<FNeedDooneModel> create(
      MembersInjector<FNeedDooneModel> fNeedDooneModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FNeedDooneModel_Factory(
        fNeedDooneModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
