/*
 * Builds FHasDonePresenter instances wired to a FHasDownContract model and view. get obtains one
 * value from each of the six providers, constructs the presenter with them, and passes the result
 * through the members injector, which sets any field-injected dependencies and returns the same
 * object. create is a static equivalent of the constructor, storing the seven collaborators
 * unchanged.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.FHasDownContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FHasDonePresenter_Factory implements Factory<FHasDonePresenter> {
  /**
   * Applied after construction, so the fields it sets are still unset while the FHasDonePresenter
   * constructor executes.
   */
  private final MembersInjector<FHasDonePresenter> fHasDonePresenterMembersInjector;

  private final Provider<FHasDownContract.Model> modelProvider;

  private final Provider<FHasDownContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FHasDonePresenter_Factory(
      MembersInjector<FHasDonePresenter> fHasDonePresenterMembersInjector,
      Provider<FHasDownContract.Model> modelProvider,
      Provider<FHasDownContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.fHasDonePresenterMembersInjector = fHasDonePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FHasDonePresenter get() {
    // A new presenter is built on every call. Whether its model, view or other dependencies are
    // shared across calls depends only on what each provider returns.
    return MembersInjectors.injectMembers(
        fHasDonePresenterMembersInjector,
        new FHasDonePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Stores the arguments as given; a null provider is not rejected here and surfaces as a
   * NullPointerException on the first get.
   */
  public static Factory<FHasDonePresenter> create(
      MembersInjector<FHasDonePresenter> fHasDonePresenterMembersInjector,
      Provider<FHasDownContract.Model> modelProvider,
      Provider<FHasDownContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FHasDonePresenter_Factory(
        fHasDonePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
