/*
 * Supplies AnaNewReviewModel instances to the dependency graph. A call to get() fetches a
 * repository manager, a Gson and an Application from the three providers, in that order, and
 * builds a new model from them. It then applies the members injector to that model before
 * returning it, so constructor injection happens first and member injection second. The factory
 * stores no model, so unless something scoped wraps it, each request produces a separate instance.
 */
package com.jj.reviewnote.mvp.model.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnaNewReviewModel_Factory implements Factory<AnaNewReviewModel> {
  private final MembersInjector<AnaNewReviewModel> anaNewReviewModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AnaNewReviewModel_Factory(
      MembersInjector<AnaNewReviewModel> anaNewReviewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.anaNewReviewModelMembersInjector = anaNewReviewModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnaNewReviewModel get() {
    return MembersInjectors.injectMembers(
        anaNewReviewModelMembersInjector,
        new AnaNewReviewModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static entry point that builds the factory from the members injector and the three providers
   * without changing them.
   */
  public static Factory<AnaNewReviewModel> create(
      MembersInjector<AnaNewReviewModel> anaNewReviewModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AnaNewReviewModel_Factory(
        anaNewReviewModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
