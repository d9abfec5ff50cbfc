/*
 * Creates AttachShowTextModel for Dagger. get() asks the repository manager, Gson and Application
 * providers for one value each, constructs a new model, lets the members injector complete its
 * member injection, and returns that model. The factory caches nothing, so each request yields a
 * new instance unless a scoped wrapper reuses one.
 */
package com.jj.reviewnote.mvp.model.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttachShowTextModel_Factory implements Factory<AttachShowTextModel> {
  private final MembersInjector<AttachShowTextModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AttachShowTextModel_Factory(
      MembersInjector<AttachShowTextModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AttachShowTextModel get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new AttachShowTextModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static shortcut that stores the injector and the three providers in a new factory without
   * changing them.
   */
  public static Factory<AttachShowTextModel> create(
      MembersInjector<AttachShowTextModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AttachShowTextModel_Factory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
