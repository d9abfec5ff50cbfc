/*
 * Supplies SetBackDatabaseDetailPresenter objects from a members injector and providers for the
 * model, view and Application. get() builds a presenter from the three provided values and then
 * lets the injector fill its injected members. The static create method only forwards to the
 * constructor, so callers can wire the providers once and ask for presenters as often as needed.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jj.reviewnote.mvp.contract.BackDatabaseDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetBackDatabaseDetailPresenter_Factory implements Factory<SetBackDatabaseDetailPresenter> {
  /**
   * Run after the constructor, on the finished presenter.
   */
  private final MembersInjector<SetBackDatabaseDetailPresenter> setBackDatabaseDetailPresenterMembersInjector;

  private final Provider<BackDatabaseDetailContract.Model> modelProvider;

  private final Provider<BackDatabaseDetailContract.View> rootViewProvider;

  private final Provider<Application> applicationProvider;

  public SetBackDatabaseDetailPresenter_Factory(
      MembersInjector<SetBackDatabaseDetailPresenter> setBackDatabaseDetailPresenterMembersInjector,
      Provider<BackDatabaseDetailContract.Model> modelProvider,
      Provider<BackDatabaseDetailContract.View> rootViewProvider,
      Provider<Application> applicationProvider) {
    this.setBackDatabaseDetailPresenterMembersInjector = setBackDatabaseDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetBackDatabaseDetailPresenter get() {
    // The Application is still resolved and passed on because the presenter's constructor takes
    // it, even though the presenter keeps only model and view.
    return MembersInjectors.injectMembers(
        setBackDatabaseDetailPresenterMembersInjector,
        new SetBackDatabaseDetailPresenter(modelProvider.get(), rootViewProvider.get(), applicationProvider.get()));
  }

  public static Factory<SetBackDatabaseDetailPresenter> create(
      MembersInjector<SetBackDatabaseDetailPresenter> setBackDatabaseDetailPresenterMembersInjector,
      Provider<BackDatabaseDetailContract.Model> modelProvider,
      Provider<BackDatabaseDetailContract.View> rootViewProvider,
      Provider<Application> applicationProvider) {
    // Equivalent to calling the constructor directly.
    return new SetBackDatabaseDetailPresenter_Factory(setBackDatabaseDetailPresenterMembersInjector, modelProvider, rootViewProvider, applicationProvider);
  }
}
