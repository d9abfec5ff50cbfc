/*
 * Produces EditNoteModel objects on demand for the Dagger graph. Each get() call pulls the
 * repository manager, Gson and Application from their providers, constructs a new model with them,
 * then passes it through the members injector and returns it. The four collaborators are stored
 * once in final fields and never change, so the class keeps no other state and caches nothing
 * between calls.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditNoteModel_Factory implements Factory<EditNoteModel> {
  private final MembersInjector<EditNoteModel> editNoteModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EditNoteModel_Factory(
      MembersInjector<EditNoteModel> editNoteModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.editNoteModelMembersInjector = editNoteModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EditNoteModel get() {
    // Providers are queried in argument order before the constructor runs. Member injection comes
    // afterwards, so injected members are unset while the constructor executes.
    return MembersInjectors.injectMembers(
        editNoteModelMembersInjector,
        new EditNoteModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<EditNoteModel> create(
      MembersInjector<EditNoteModel> editNoteModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EditNoteModel_Factory(
        editNoteModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
