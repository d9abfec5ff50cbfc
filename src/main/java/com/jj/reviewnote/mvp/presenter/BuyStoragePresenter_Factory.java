/*
 * Builds a BuyStoragePresenter for Dagger. Each get() takes a fresh model, view and Application
 * from the three providers, passes them to the presenter's constructor, then runs the members
 * injector on the new object before returning it. Only the providers are held, not their values,
 * so nothing is resolved until get() is called; create() is the static entry that wires them in.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jj.reviewnote.mvp.contract.BuyStorageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BuyStoragePresenter_Factory implements Factory<BuyStoragePresenter> {
  private final MembersInjector<BuyStoragePresenter> buyStoragePresenterMembersInjector;

  private final Provider<BuyStorageContract.Model> modelProvider;

  private final Provider<BuyStorageContract.View> rootViewProvider;

  private final Provider<Application> applicationProvider;

  public BuyStoragePresenter_Factory(
      MembersInjector<BuyStoragePresenter> buyStoragePresenterMembersInjector,
      Provider<BuyStorageContract.Model> modelProvider,
      Provider<BuyStorageContract.View> rootViewProvider,
      Provider<Application> applicationProvider) {
    this.buyStoragePresenterMembersInjector = buyStoragePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BuyStoragePresenter get() {
    // Constructor injection happens first and field or method injection second, so injected
    // members may rely on constructor arguments already being set. MembersInjectors.injectMembers
    // returns the same instance it was given, now fully injected.
    return MembersInjectors.injectMembers(
        buyStoragePresenterMembersInjector,
        new BuyStoragePresenter(modelProvider.get(), rootViewProvider.get(), applicationProvider.get()));
  }

  public static Factory<BuyStoragePresenter> create(
      MembersInjector<BuyStoragePresenter> buyStoragePresenterMembersInjector,
      Provider<BuyStorageContract.Model> modelProvider,
      Provider<BuyStorageContract.View> rootViewProvider,
      Provider<Application> applicationProvider) {
    return new BuyStoragePresenter_Factory(buyStoragePresenterMembersInjector, modelProvider, rootViewProvider, applicationProvider);
  }
}
