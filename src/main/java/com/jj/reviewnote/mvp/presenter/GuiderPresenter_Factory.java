/*
 * Creates GuiderPresenter instances for Dagger by combining constructor injection with a follow-up
 * members-injection pass. The collaborators arrive once, as providers, through the constructor or
 * create(). A value is drawn from each only when get() runs, and every get() draws a new set and
 * builds a new presenter. The RxErrorHandler comes from handlerProvider and is passed third,
 * matching the presenter's constructor.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.GuiderContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuiderPresenter_Factory implements Factory<GuiderPresenter> {
  /**
   * Applied after construction to fill any injected fields or methods that GuiderPresenter
   * declares.
   */
  private final MembersInjector<GuiderPresenter> guiderPresenterMembersInjector;

  private final Provider<GuiderContract.Model> modelProvider;

  private final Provider<GuiderContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GuiderPresenter_Factory(
      MembersInjector<GuiderPresenter> guiderPresenterMembersInjector,
      Provider<GuiderContract.Model> modelProvider,
      Provider<GuiderContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.guiderPresenterMembersInjector = guiderPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GuiderPresenter get() {
    // injectMembers runs the members injector on the freshly built presenter and returns that same
    // object. Callers of get() therefore receive a fully injected instance.
    return MembersInjectors.injectMembers(
        guiderPresenterMembersInjector,
        new GuiderPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<GuiderPresenter> create(
      MembersInjector<GuiderPresenter> guiderPresenterMembersInjector,
      Provider<GuiderContract.Model> modelProvider,
      Provider<GuiderContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Returns a factory holding the given providers; none of them is asked for a value until
    // get().
    return new GuiderPresenter_Factory(
        guiderPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
