/*
 * Builds AnaNewReviewPresenter instances for dependency injection. It holds one provider per
 * constructor argument plus a members injector. Each get() asks every provider for a value,
 * constructs a new presenter with those values, runs the members injector on it and returns it.
 * Nothing is cached in this class, so every get() call constructs a new presenter.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AnaNewReviewContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AnaNewReviewPresenter_Factory implements Factory<AnaNewReviewPresenter> {
  /**
   * Applied to each new presenter after construction to fill its injected members.
   */
  private final MembersInjector<AnaNewReviewPresenter> anaNewReviewPresenterMembersInjector;

  private final Provider<AnaNewReviewContract.Model> modelProvider;

  private final Provider<AnaNewReviewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores its arguments; no provider is called until get().
   */
  public AnaNewReviewPresenter_Factory(
      MembersInjector<AnaNewReviewPresenter> anaNewReviewPresenterMembersInjector,
      Provider<AnaNewReviewContract.Model> modelProvider,
      Provider<AnaNewReviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.anaNewReviewPresenterMembersInjector = anaNewReviewPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AnaNewReviewPresenter get() {
    // Providers are queried in constructor-argument order, from the model first to the app manager
    // last, on every call.
    return MembersInjectors.injectMembers(
        anaNewReviewPresenterMembersInjector,
        new AnaNewReviewPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point that returns the factory through the Factory interface; it behaves the same
   * as calling the constructor.
   */
  public static Factory<AnaNewReviewPresenter> create(
      MembersInjector<AnaNewReviewPresenter> anaNewReviewPresenterMembersInjector,
      Provider<AnaNewReviewContract.Model> modelProvider,
      Provider<AnaNewReviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AnaNewReviewPresenter_Factory(
        anaNewReviewPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
