/*
 * Builds AttachLinkPresenter instances for dependency injection. It stores a provider for each
 * constructor argument and a members injector. Each get() pulls one value from every provider,
 * constructs a new presenter with them, applies the injector and returns the presenter. Every call
 * yields a separate instance.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jj.reviewnote.mvp.contract.AttachLinkContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttachLinkPresenter_Factory implements Factory<AttachLinkPresenter> {
  /**
   * Applied to each new presenter after construction to fill its injected members.
   */
  private final MembersInjector<AttachLinkPresenter> attachLinkPresenterMembersInjector;

  private final Provider<AttachLinkContract.Model> modelProvider;

  private final Provider<AttachLinkContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the arguments; no provider is called until get().
   */
  public AttachLinkPresenter_Factory(
      MembersInjector<AttachLinkPresenter> attachLinkPresenterMembersInjector,
      Provider<AttachLinkContract.Model> modelProvider,
      Provider<AttachLinkContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.attachLinkPresenterMembersInjector = attachLinkPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AttachLinkPresenter get() {
    // Providers are queried in constructor-argument order, from model to app manager, on every
    // call.
    return MembersInjectors.injectMembers(attachLinkPresenterMembersInjector, new AttachLinkPresenter(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Static entry point that returns the factory through the Factory interface; it matches calling
   * the constructor.
   */
  public static Factory<AttachLinkPresenter> create(
      MembersInjector<AttachLinkPresenter> attachLinkPresenterMembersInjector,
      Provider<AttachLinkContract.Model> modelProvider,
      Provider<AttachLinkContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AttachLinkPresenter_Factory(attachLinkPresenterMembersInjector, modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
