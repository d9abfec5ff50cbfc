/*
 * Builds AttachVideoPresenter instances for dependency injection. get asks each of the six
 * providers for a value, calls the presenter's constructor with them, and sends the new object
 * through the members injector, which fills any injected fields and returns that same object.
 * create is a static equivalent of the public constructor and keeps the same seven collaborators.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jj.reviewnote.mvp.contract.AttachVideoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttachVideoPresenter_Factory implements Factory<AttachVideoPresenter> {
  /**
   * Runs after the constructor has returned, so injected fields cannot be relied on inside the
   * AttachVideoPresenter constructor.
   */
  private final MembersInjector<AttachVideoPresenter> attachVideoPresenterMembersInjector;

  private final Provider<AttachVideoContract.Model> modelProvider;

  private final Provider<AttachVideoContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AttachVideoPresenter_Factory(
      MembersInjector<AttachVideoPresenter> attachVideoPresenterMembersInjector,
      Provider<AttachVideoContract.Model> modelProvider,
      Provider<AttachVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.attachVideoPresenterMembersInjector = attachVideoPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AttachVideoPresenter get() {
    // A fresh presenter is built on every call; nothing is memoised, and each provider is
    // consulted again in declaration order.
    return MembersInjectors.injectMembers(attachVideoPresenterMembersInjector, new AttachVideoPresenter(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Performs no checks; a null provider surfaces only as a NullPointerException on the first get.
   */
  public static Factory<AttachVideoPresenter> create(
      MembersInjector<AttachVideoPresenter> attachVideoPresenterMembersInjector,
      Provider<AttachVideoContract.Model> modelProvider,
      Provider<AttachVideoContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AttachVideoPresenter_Factory(attachVideoPresenterMembersInjector, modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
