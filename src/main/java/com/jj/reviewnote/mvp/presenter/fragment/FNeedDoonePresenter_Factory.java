/*
 * Builds FNeedDoonePresenter instances wired to a FNeedDooneContract model and view. Each get call
 * reads one value from each of the six providers and constructs the presenter with them in its
 * constructor's parameter order. The new object then goes through the members injector, which
 * fills injected fields and returns it. create offers the same construction as a static call with
 * the same seven collaborators.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.FNeedDooneContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FNeedDoonePresenter_Factory implements Factory<FNeedDoonePresenter> {
  /**
   * Runs only once the presenter exists, so code in the FNeedDoonePresenter constructor cannot see
   * the fields it sets.
   */
  private final MembersInjector<FNeedDoonePresenter> fNeedDoonePresenterMembersInjector;

  private final Provider<FNeedDooneContract.Model> modelProvider;

  private final Provider<FNeedDooneContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FNeedDoonePresenter_Factory(
      MembersInjector<FNeedDoonePresenter> fNeedDoonePresenterMembersInjector,
      Provider<FNeedDooneContract.Model> modelProvider,
      Provider<FNeedDooneContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.fNeedDoonePresenterMembersInjector = fNeedDoonePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FNeedDoonePresenter get() {
    // Nothing is cached, so every call produces a distinct presenter, and every provider is
    // queried again in the listed order.
    return MembersInjectors.injectMembers(
        fNeedDoonePresenterMembersInjector,
        new FNeedDoonePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Passes the arguments straight to the constructor without validation; a null provider only
   * fails when get dereferences it.
   */
  public static Factory<FNeedDoonePresenter> create(
      MembersInjector<FNeedDoonePresenter> fNeedDoonePresenterMembersInjector,
      Provider<FNeedDooneContract.Model> modelProvider,
      Provider<FNeedDooneContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FNeedDoonePresenter_Factory(
        fNeedDoonePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
