/*
 * Creates AttachShowFileModel for Dagger. Every get() takes fresh values from the repository
 * manager, Gson and Application providers, in that order, and constructs a new model with them.
 * Before the model is returned, the members injector sets any members injected outside the
 * constructor. No instance is kept between calls, so sharing comes only from a scope placed around
 * this factory.
 */
package com.jj.reviewnote.mvp.model.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttachShowFileModel_Factory implements Factory<AttachShowFileModel> {
  private final MembersInjector<AttachShowFileModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AttachShowFileModel_Factory(
      MembersInjector<AttachShowFileModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AttachShowFileModel get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new AttachShowFileModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static alternative to the constructor. It takes the same four arguments and stores them
   * unchanged.
   */
  public static Factory<AttachShowFileModel> create(
      MembersInjector<AttachShowFileModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AttachShowFileModel_Factory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
