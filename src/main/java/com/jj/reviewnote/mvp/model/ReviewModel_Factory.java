/*
 * Creates ReviewModel objects for the Dagger graph from three providers and a members injector,
 * all captured once in final fields. Each get() obtains the repository manager, Gson and
 * Application in turn, constructs the model and lets the injector complete it before returning. It
 * keeps no reference afterwards, so every call gives a new ReviewModel.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReviewModel_Factory implements Factory<ReviewModel> {
  private final MembersInjector<ReviewModel> reviewModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public ReviewModel_Factory(
      MembersInjector<ReviewModel> reviewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.reviewModelMembersInjector = reviewModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ReviewModel get() {
    // The object passed to the injector is the one returned. Members it sets do not exist yet
    // while the ReviewModel constructor runs.
    return MembersInjectors.injectMembers(
        reviewModelMembersInjector,
        new ReviewModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Equivalent to the constructor, but returns the Factory interface type.
   */
  public static Factory<ReviewModel> create(
      MembersInjector<ReviewModel> reviewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ReviewModel_Factory(
        reviewModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
