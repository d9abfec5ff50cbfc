/*
 * Produces TextReviewModel instances on demand. get() draws one value each from the repository
 * manager, Gson and Application providers and constructs the model with them. It then hands the
 * model to the members injector so any remaining injectable members are set, and returns that same
 * object. The factory holds only providers and no instance, so how long a model lives depends on
 * the scope applied around it.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TextReviewModel_Factory implements Factory<TextReviewModel> {
  private final MembersInjector<TextReviewModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TextReviewModel_Factory(
      MembersInjector<TextReviewModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TextReviewModel get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new TextReviewModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Static shortcut that wraps the same four arguments in a new factory.
   */
  public static Factory<TextReviewModel> create(
      MembersInjector<TextReviewModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TextReviewModel_Factory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
