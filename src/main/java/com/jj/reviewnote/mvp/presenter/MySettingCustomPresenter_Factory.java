/*
 * Builds MySettingCustomPresenter for Dagger. The constructor keeps a members injector and three
 * providers. get() resolves the model, view and Application, hands them to the presenter's
 * constructor, then runs the members injector on that new object and returns it. Nothing is
 * cached, so each get() gives a new presenter.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jj.reviewnote.mvp.contract.MySettingCustomContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MySettingCustomPresenter_Factory implements Factory<MySettingCustomPresenter> {
  private final MembersInjector<MySettingCustomPresenter> mySettingCustomPresenterMembersInjector;

  private final Provider<MySettingCustomContract.Model> modelProvider;

  private final Provider<MySettingCustomContract.View> rootViewProvider;

  private final Provider<Application> applicationProvider;

  public MySettingCustomPresenter_Factory(
      MembersInjector<MySettingCustomPresenter> mySettingCustomPresenterMembersInjector,
      Provider<MySettingCustomContract.Model> modelProvider,
      Provider<MySettingCustomContract.View> rootViewProvider,
      Provider<Application> applicationProvider) {
    this.mySettingCustomPresenterMembersInjector = mySettingCustomPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MySettingCustomPresenter get() {
    // Construction finishes before members injection starts, and injectMembers returns the very
    // instance it injected.
    return MembersInjectors.injectMembers(
        mySettingCustomPresenterMembersInjector,
        new MySettingCustomPresenter(modelProvider.get(), rootViewProvider.get(), applicationProvider.get()));
  }

  public static Factory<MySettingCustomPresenter> create(
      MembersInjector<MySettingCustomPresenter> mySettingCustomPresenterMembersInjector,
      Provider<MySettingCustomContract.Model> modelProvider,
      Provider<MySettingCustomContract.View> rootViewProvider,
      Provider<Application> applicationProvider) {
    // Static entry equivalent to the constructor; it resolves no provider.
    return new MySettingCustomPresenter_Factory(mySettingCustomPresenterMembersInjector, modelProvider, rootViewProvider, applicationProvider);
  }
}
