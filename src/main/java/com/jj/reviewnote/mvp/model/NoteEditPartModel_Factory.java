/*
 * Builds NoteEditPartModel instances whenever Dagger calls get(). The call reads the
 * repository-manager, Gson and Application providers, passes their values to the constructor, and
 * then lets the members injector complete the new object, which is returned as is. The injector
 * and providers are final fields set once, and no built model is stored, so each call hands out a
 * distinct instance.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteEditPartModel_Factory implements Factory<NoteEditPartModel> {
  private final MembersInjector<NoteEditPartModel> noteEditPartModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoteEditPartModel_Factory(
      MembersInjector<NoteEditPartModel> noteEditPartModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.noteEditPartModelMembersInjector = noteEditPartModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NoteEditPartModel get() {
    // Construction must precede injection, since the injector operates on the finished object. An
    // exception from any provider aborts the call with no model returned.
    return MembersInjectors.injectMembers(
        noteEditPartModelMembersInjector,
        new NoteEditPartModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<NoteEditPartModel> create(
      MembersInjector<NoteEditPartModel> noteEditPartModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoteEditPartModel_Factory(
        noteEditPartModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
