/*
 * Factory that Dagger calls to obtain MyImageBrowserModel objects. get() fetches one value from
 * each of the three providers, constructs the model with them, and hands it to the members
 * injector, returning the injected object. The references are final and assigned once, and no
 * model is cached, so each call returns a new one. Whether the dependencies are shared depends on
 * the providers.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyImageBrowserModel_Factory implements Factory<MyImageBrowserModel> {
  private final MembersInjector<MyImageBrowserModel> membersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public MyImageBrowserModel_Factory(
      MembersInjector<MyImageBrowserModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.membersInjector = membersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyImageBrowserModel get() {
    // Injection must follow construction because the injector works on an existing object, so
    // members it sets are absent inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MyImageBrowserModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<MyImageBrowserModel> create(
      MembersInjector<MyImageBrowserModel> membersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MyImageBrowserModel_Factory(membersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
