/*
 * Supplies AttachShowMediaModel instances. Each get() obtains a repository manager, a Gson and an
 * Application from the providers, in that order, and builds the model from them. Next the members
 * injector fills any non-constructor injection points, and the same object is returned. The
 * factory holds providers only, never a model, so any single-instance behaviour belongs to the
 * scope around it.
 */
package com.jj.reviewnote.mvp.model.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttachShowMediaModel_Factory implements Factory<AttachShowMediaModel> {
  private final MembersInjector<AttachShowMediaModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AttachShowMediaModel_Factory(
      MembersInjector<AttachShowMediaModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AttachShowMediaModel get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new AttachShowMediaModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point equal to the constructor. It keeps all four arguments as given.
   */
  public static Factory<AttachShowMediaModel> create(
      MembersInjector<AttachShowMediaModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AttachShowMediaModel_Factory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
