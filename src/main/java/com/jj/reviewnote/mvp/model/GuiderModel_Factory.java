/*
 * Builds GuiderModel instances for the Dagger graph. get() asks the repository-manager, Gson and
 * Application providers for one value each, passes them to the GuiderModel constructor, and then
 * lets the members injector finish the object before returning it. All collaborators are final and
 * set once, and nothing is reused across calls, so each get() yields a separate model.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GuiderModel_Factory implements Factory<GuiderModel> {
  private final MembersInjector<GuiderModel> guiderModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public GuiderModel_Factory(
      MembersInjector<GuiderModel> guiderModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.guiderModelMembersInjector = guiderModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GuiderModel get() {
    // Construction always precedes injection here, so members set by the injector are still unset
    // inside the GuiderModel constructor.
    return MembersInjectors.injectMembers(
        guiderModelMembersInjector,
        new GuiderModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<GuiderModel> create(
      MembersInjector<GuiderModel> guiderModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new GuiderModel_Factory(
        guiderModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
