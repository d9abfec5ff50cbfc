/*
 * Assembles HomeTPresenter for the dependency graph. get() asks each stored provider for its value
 * and calls the presenter's @Inject constructor with model, view, error handler, Application,
 * image loader and app manager, in that order. It then lets the members injector finish the
 * object. The factory holds only providers, so each get() yields a new presenter and this class
 * keeps no instance between calls.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.HomeTContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeTPresenter_Factory implements Factory<HomeTPresenter> {
  /**
   * Runs after the constructor to handle any injected fields or methods of HomeTPresenter.
   */
  private final MembersInjector<HomeTPresenter> homeTPresenterMembersInjector;

  private final Provider<HomeTContract.Model> modelProvider;

  private final Provider<HomeTContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public HomeTPresenter_Factory(
      MembersInjector<HomeTPresenter> homeTPresenterMembersInjector,
      Provider<HomeTContract.Model> modelProvider,
      Provider<HomeTContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.homeTPresenterMembersInjector = homeTPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public HomeTPresenter get() {
    // Members injection follows construction, so anything it sets can be read after the
    // constructor has run but not inside it.
    return MembersInjectors.injectMembers(
        homeTPresenterMembersInjector,
        new HomeTPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static counterpart of the constructor. It only stores the providers, so calling it has no
   * effect on them.
   */
  public static Factory<HomeTPresenter> create(
      MembersInjector<HomeTPresenter> homeTPresenterMembersInjector,
      Provider<HomeTContract.Model> modelProvider,
      Provider<HomeTContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomeTPresenter_Factory(
        homeTPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
