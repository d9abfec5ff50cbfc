/*
 * Provides NoteDetailModel objects to the Dagger graph. get() asks the repository-manager, Gson
 * and Application providers for a value each, constructs the model from them in that order, and
 * then hands it to the members injector. The factory caches nothing, so every call results in a
 * new model. Whether the dependencies are shared is decided by the providers.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteDetailModel_Factory implements Factory<NoteDetailModel> {
  private final MembersInjector<NoteDetailModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoteDetailModel_Factory(
      MembersInjector<NoteDetailModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoteDetailModel get() {
    // Members filled by the injector are not yet set while the constructor body runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new NoteDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<NoteDetailModel> create(
      MembersInjector<NoteDetailModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoteDetailModel_Factory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
