/*
 * Builds AttachFilePresenter instances for dependency injection. It keeps one provider for each of
 * the six constructor arguments and a members injector. Each get() draws a fresh value from every
 * provider, constructs a new presenter, applies the injector and returns that instance. No
 * instance is kept between calls.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jj.reviewnote.mvp.contract.AttachFileContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttachFilePresenter_Factory implements Factory<AttachFilePresenter> {
  /**
   * Run on each new presenter after its constructor to fill its injected members.
   */
  private final MembersInjector<AttachFilePresenter> attachFilePresenterMembersInjector;

  private final Provider<AttachFileContract.Model> modelProvider;

  private final Provider<AttachFileContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the arguments; the providers are not called until get().
   */
  public AttachFilePresenter_Factory(
      MembersInjector<AttachFilePresenter> attachFilePresenterMembersInjector,
      Provider<AttachFileContract.Model> modelProvider,
      Provider<AttachFileContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.attachFilePresenterMembersInjector = attachFilePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AttachFilePresenter get() {
    // Values are requested in constructor order, from model to app manager, once per provider on
    // each call.
    return MembersInjectors.injectMembers(attachFilePresenterMembersInjector, new AttachFilePresenter(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Static entry point that returns the factory through the Factory interface; it is equivalent to
   * calling the constructor.
   */
  public static Factory<AttachFilePresenter> create(
      MembersInjector<AttachFilePresenter> attachFilePresenterMembersInjector,
      Provider<AttachFileContract.Model> modelProvider,
      Provider<AttachFileContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AttachFilePresenter_Factory(attachFilePresenterMembersInjector, modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
