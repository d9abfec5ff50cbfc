/*
 * Dagger factory for NoteManagerModel. On each get() it takes one value from each of the three
 * providers, constructs a new model from them, and runs the members injector on that model before
 * returning it. All four collaborators are final and never reassigned, and no model is retained,
 * so separate calls always produce separate objects.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteManagerModel_Factory implements Factory<NoteManagerModel> {
  private final MembersInjector<NoteManagerModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoteManagerModel_Factory(
      MembersInjector<NoteManagerModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoteManagerModel get() {
    // Providers are evaluated left to right before construction, and injected members become
    // available only after the constructor has finished.
    return MembersInjectors.injectMembers(
        membersInjector,
        new NoteManagerModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static shortcut for the constructor, typed as Factory.
   */
  public static Factory<NoteManagerModel> create(
      MembersInjector<NoteManagerModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoteManagerModel_Factory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
