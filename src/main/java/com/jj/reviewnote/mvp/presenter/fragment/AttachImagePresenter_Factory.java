/*
 * Builds AttachImagePresenter instances for dependency injection. It keeps a provider for each
 * constructor argument together with a members injector. Each get() takes one value from every
 * provider, constructs a new presenter with them, runs the injector on that presenter and returns
 * it. No instance is reused between calls.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jj.reviewnote.mvp.contract.AttachImageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttachImagePresenter_Factory implements Factory<AttachImagePresenter> {
  /**
   * Applied to every presenter built by get(), after construction, to fill its injected members.
   */
  private final MembersInjector<AttachImagePresenter> attachImagePresenterMembersInjector;

  private final Provider<AttachImageContract.Model> modelProvider;

  private final Provider<AttachImageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the arguments; no provider is called until get().
   */
  public AttachImagePresenter_Factory(
      MembersInjector<AttachImagePresenter> attachImagePresenterMembersInjector,
      Provider<AttachImageContract.Model> modelProvider,
      Provider<AttachImageContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.attachImagePresenterMembersInjector = attachImagePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AttachImagePresenter get() {
    // Providers are read in constructor-argument order, model first and app manager last, each
    // time this runs.
    return MembersInjectors.injectMembers(attachImagePresenterMembersInjector, new AttachImagePresenter(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Static entry point that returns the factory through the Factory interface; the result is the
   * same as from the constructor.
   */
  public static Factory<AttachImagePresenter> create(
      MembersInjector<AttachImagePresenter> attachImagePresenterMembersInjector,
      Provider<AttachImageContract.Model> modelProvider,
      Provider<AttachImageContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AttachImagePresenter_Factory(attachImagePresenterMembersInjector, modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
