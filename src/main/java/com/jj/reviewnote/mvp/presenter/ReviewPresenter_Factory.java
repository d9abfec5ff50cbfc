/*
 * Creates ReviewPresenter objects from seven stored parts: the members injector and providers for
 * the model, view, error handler, Application, image loader and app manager. Each get() asks every
 * provider for a value, builds a presenter through its six-argument constructor, and then lets the
 * members injector fill any injected members. No presenter is kept, so repeated calls give
 * separate instances unless whatever holds this factory shares them.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.ReviewContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReviewPresenter_Factory implements Factory<ReviewPresenter> {
  /**
   * Applied after construction, so injected fields and methods see a fully built presenter.
   */
  private final MembersInjector<ReviewPresenter> reviewPresenterMembersInjector;

  private final Provider<ReviewContract.Model> modelProvider;

  private final Provider<ReviewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ReviewPresenter_Factory(
      MembersInjector<ReviewPresenter> reviewPresenterMembersInjector,
      Provider<ReviewContract.Model> modelProvider,
      Provider<ReviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.reviewPresenterMembersInjector = reviewPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public ReviewPresenter get() {
    // Values are read in the constructor's parameter order (model, view, handler, Application,
    // image loader, app manager), so this call must change whenever that constructor does.
    return MembersInjectors.injectMembers(
        reviewPresenterMembersInjector,
        new ReviewPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * A static entry point that only forwards to the constructor; both paths yield equal factories.
   */
  public static Factory<ReviewPresenter> create(
      MembersInjector<ReviewPresenter> reviewPresenterMembersInjector,
      Provider<ReviewContract.Model> modelProvider,
      Provider<ReviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ReviewPresenter_Factory(
        reviewPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
