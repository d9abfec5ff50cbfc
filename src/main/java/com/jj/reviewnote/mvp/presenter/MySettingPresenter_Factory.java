/*
 * Builds MySettingPresenter objects on request: get() reads the model, view and Application from
 * their providers, constructs a presenter with them, and passes it to the members injector to fill
 * its injected members. The static create method only forwards to the constructor, so the four
 * dependencies are wired once and each get() yields a presenter.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jj.reviewnote.mvp.contract.MySettingContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MySettingPresenter_Factory implements Factory<MySettingPresenter> {
  private final MembersInjector<MySettingPresenter> mySettingPresenterMembersInjector;

  private final Provider<MySettingContract.Model> modelProvider;

  private final Provider<MySettingContract.View> rootViewProvider;

  private final Provider<Application> applicationProvider;

  public MySettingPresenter_Factory(
      MembersInjector<MySettingPresenter> mySettingPresenterMembersInjector,
      Provider<MySettingContract.Model> modelProvider,
      Provider<MySettingContract.View> rootViewProvider,
      Provider<Application> applicationProvider) {
    this.mySettingPresenterMembersInjector = mySettingPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MySettingPresenter get() {
    // Nothing is cached here, so every call resolves all three providers again and builds a new
    // presenter; any sharing or scoping is left to whatever holds this factory.
    return MembersInjectors.injectMembers(
        mySettingPresenterMembersInjector,
        new MySettingPresenter(modelProvider.get(), rootViewProvider.get(), applicationProvider.get()));
  }

  public static Factory<MySettingPresenter> create(
      MembersInjector<MySettingPresenter> mySettingPresenterMembersInjector,
      Provider<MySettingContract.Model> modelProvider,
      Provider<MySettingContract.View> rootViewProvider,
      Provider<Application> applicationProvider) {
    // Same result as calling the constructor directly.
    return new MySettingPresenter_Factory(mySettingPresenterMembersInjector, modelProvider, rootViewProvider, applicationProvider);
  }
}
