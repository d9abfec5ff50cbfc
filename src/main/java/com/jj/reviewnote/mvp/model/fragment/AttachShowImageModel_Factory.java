/*
 * Builds AttachShowImageModel objects for the injector. get() reads one value each from the
 * repository manager, Gson and Application providers and passes them to the model's constructor.
 * It then runs the members injector on that new object and returns the object itself. Because
 * nothing is cached, each call gives a new model unless an outer scoped provider reuses one.
 */
package com.jj.reviewnote.mvp.model.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttachShowImageModel_Factory implements Factory<AttachShowImageModel> {
  private final MembersInjector<AttachShowImageModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AttachShowImageModel_Factory(
      MembersInjector<AttachShowImageModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AttachShowImageModel get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new AttachShowImageModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static form of the constructor. It wraps the injector and the three providers in a new
   * factory.
   */
  public static Factory<AttachShowImageModel> create(
      MembersInjector<AttachShowImageModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AttachShowImageModel_Factory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
