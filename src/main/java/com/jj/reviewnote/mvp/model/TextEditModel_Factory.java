/*
 * Builds TextEditModel for Dagger from three providers. Each get() asks the repository manager,
 * Gson and Application providers for a value, in that order, and passes the values to the model's
 * constructor. The members injector then fills any injectable members of the new object before it
 * is returned. Nothing is cached here, so every call yields a fresh model unless a scoped provider
 * wraps this factory.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TextEditModel_Factory implements Factory<TextEditModel> {
  private final MembersInjector<TextEditModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TextEditModel_Factory(
      MembersInjector<TextEditModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TextEditModel get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new TextEditModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static equivalent of the constructor. It keeps the injector and the three providers exactly as
   * given.
   */
  public static Factory<TextEditModel> create(
      MembersInjector<TextEditModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TextEditModel_Factory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
