/*
 * Creates SetExcelPresenter objects from a members injector and providers for the model, view and
 * Application. Each get() resolves the three providers, constructs a new presenter, and passes it
 * to the members injector. Nothing is cached, and create only wraps the constructor.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jj.reviewnote.mvp.contract.SetExcelContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetExcelPresenter_Factory implements Factory<SetExcelPresenter> {
  private final MembersInjector<SetExcelPresenter> setExcelPresenterMembersInjector;

  private final Provider<SetExcelContract.Model> modelProvider;

  private final Provider<SetExcelContract.View> rootViewProvider;

  private final Provider<Application> applicationProvider;

  public SetExcelPresenter_Factory(
      MembersInjector<SetExcelPresenter> setExcelPresenterMembersInjector,
      Provider<SetExcelContract.Model> modelProvider,
      Provider<SetExcelContract.View> rootViewProvider,
      Provider<Application> applicationProvider) {
    this.setExcelPresenterMembersInjector = setExcelPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetExcelPresenter get() {
    // The providers are read in the constructor's order of model, view, then Application.
    return MembersInjectors.injectMembers(
        setExcelPresenterMembersInjector,
        new SetExcelPresenter(modelProvider.get(), rootViewProvider.get(), applicationProvider.get()));
  }

  public static Factory<SetExcelPresenter> create(
      MembersInjector<SetExcelPresenter> setExcelPresenterMembersInjector,
      Provider<SetExcelContract.Model> modelProvider,
      Provider<SetExcelContract.View> rootViewProvider,
      Provider<Application> applicationProvider) {
    return new SetExcelPresenter_Factory(setExcelPresenterMembersInjector, modelProvider, rootViewProvider, applicationProvider);
  }
}
