/*
 * Dagger factory that builds a TypeFilterModel from three providers and then applies a members
 * injector to it. The static create method only wraps its four arguments in a new factory, and
 * each call to get constructs a fresh model instead of reusing one.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TypeFilterModel_Factory implements Factory<TypeFilterModel> {
  private final MembersInjector<TypeFilterModel> typeFilterModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public TypeFilterModel_Factory(
      MembersInjector<TypeFilterModel> typeFilterModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.typeFilterModelMembersInjector = typeFilterModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TypeFilterModel get() {
    // The providers are read on every call, in constructor parameter order. Member injection runs
    // on the finished instance, so fields injected that way are set only after the constructor
    // body has run and cannot be used inside it.
    return MembersInjectors.injectMembers(
        typeFilterModelMembersInjector,
        new TypeFilterModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<TypeFilterModel> create(
      MembersInjector<TypeFilterModel> typeFilterModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new TypeFilterModel_Factory(
        typeFilterModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
