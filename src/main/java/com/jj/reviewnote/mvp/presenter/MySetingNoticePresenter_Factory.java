/*
 * Builds MySetingNoticePresenter for Dagger from three providers and a members injector. Each
 * get() resolves the model, view and Application, constructs a new presenter with them, and then
 * runs members injection on it. The factory caches nothing, so separate calls give separate
 * presenters.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jj.reviewnote.mvp.contract.MySetingNoticeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MySetingNoticePresenter_Factory implements Factory<MySetingNoticePresenter> {
  private final MembersInjector<MySetingNoticePresenter> mySetingNoticePresenterMembersInjector;

  private final Provider<MySetingNoticeContract.Model> modelProvider;

  private final Provider<MySetingNoticeContract.View> rootViewProvider;

  private final Provider<Application> applicationProvider;

  public MySetingNoticePresenter_Factory(
      MembersInjector<MySetingNoticePresenter> mySetingNoticePresenterMembersInjector,
      Provider<MySetingNoticeContract.Model> modelProvider,
      Provider<MySetingNoticeContract.View> rootViewProvider,
      Provider<Application> applicationProvider) {
    this.mySetingNoticePresenterMembersInjector = mySetingNoticePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MySetingNoticePresenter get() {
    // Provider values are fetched in constructor order, and the object the members injector
    // receives is the one returned.
    return MembersInjectors.injectMembers(
        mySetingNoticePresenterMembersInjector,
        new MySetingNoticePresenter(modelProvider.get(), rootViewProvider.get(), applicationProvider.get()));
  }

  public static Factory<MySetingNoticePresenter> create(
      MembersInjector<MySetingNoticePresenter> mySetingNoticePresenterMembersInjector,
      Provider<MySetingNoticeContract.Model> modelProvider,
      Provider<MySetingNoticeContract.View> rootViewProvider,
      Provider<Application> applicationProvider) {
    // Static form of the constructor; the providers are stored as given and are not called.
    return new MySetingNoticePresenter_Factory(mySetingNoticePresenterMembersInjector, modelProvider, rootViewProvider, applicationProvider);
  }
}
