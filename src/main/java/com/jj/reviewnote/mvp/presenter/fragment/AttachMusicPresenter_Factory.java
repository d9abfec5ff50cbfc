/*
 * Builds AttachMusicPresenter instances for dependency injection. It holds one provider per
 * constructor argument plus a members injector. Each get() fetches a value from every provider,
 * constructs a new presenter with them, runs the injector and returns it. Nothing is cached, so
 * every call gives a new presenter.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jj.reviewnote.mvp.contract.AttachMusicContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttachMusicPresenter_Factory implements Factory<AttachMusicPresenter> {
  /**
   * Run on each presenter from get(), after its constructor, to fill its injected members.
   */
  private final MembersInjector<AttachMusicPresenter> attachMusicPresenterMembersInjector;

  private final Provider<AttachMusicContract.Model> modelProvider;

  private final Provider<AttachMusicContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the arguments; no provider is called until get().
   */
  public AttachMusicPresenter_Factory(
      MembersInjector<AttachMusicPresenter> attachMusicPresenterMembersInjector,
      Provider<AttachMusicContract.Model> modelProvider,
      Provider<AttachMusicContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.attachMusicPresenterMembersInjector = attachMusicPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AttachMusicPresenter get() {
    // Values are requested in constructor order, from model to app manager, once per provider on
    // each call.
    return MembersInjectors.injectMembers(attachMusicPresenterMembersInjector, new AttachMusicPresenter(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Static entry point that returns the factory through the Factory interface; it does the same as
   * the constructor.
   */
  public static Factory<AttachMusicPresenter> create(
      MembersInjector<AttachMusicPresenter> attachMusicPresenterMembersInjector,
      Provider<AttachMusicContract.Model> modelProvider,
      Provider<AttachMusicContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AttachMusicPresenter_Factory(attachMusicPresenterMembersInjector, modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
