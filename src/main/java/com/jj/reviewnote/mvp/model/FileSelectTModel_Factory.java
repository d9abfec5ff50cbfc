/*
 * Dagger factory for FileSelectTModel: the constructor captures a members injector and three
 * providers, and get() combines them into a newly built, fully injected model. No instance is
 * remembered here, so two get() calls give two distinct models. Whether those models share the
 * same Gson or Application depends on what the providers return.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FileSelectTModel_Factory implements Factory<FileSelectTModel> {
  private final MembersInjector<FileSelectTModel> fileSelectTModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FileSelectTModel_Factory(
      MembersInjector<FileSelectTModel> fileSelectTModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.fileSelectTModelMembersInjector = fileSelectTModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FileSelectTModel get() {
    // The three providers are called first, left to right, to supply the constructor. The injector
    // then fills members on the new object, and any exception from a provider or the constructor
    // propagates with nothing returned.
    return MembersInjectors.injectMembers(fileSelectTModelMembersInjector, new FileSelectTModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<FileSelectTModel> create(
      MembersInjector<FileSelectTModel> fileSelectTModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FileSelectTModel_Factory(fileSelectTModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
