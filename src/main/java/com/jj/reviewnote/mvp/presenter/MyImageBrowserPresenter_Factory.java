/*
 * Turns seven injected dependencies into MyImageBrowserPresenter instances. Construction stores
 * the members injector and six providers without calling any of them. get() then resolves the
 * model, view, RxErrorHandler, Application, ImageLoader and AppManager, passes them to the
 * presenter's constructor in that order, and runs the members injector over the result before
 * returning it. No presenter is kept, so each call to get() produces a separate object.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.MyImageBrowserContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyImageBrowserPresenter_Factory implements Factory<MyImageBrowserPresenter> {
  /**
   * The pass that completes each new presenter after its constructor returns.
   * MembersInjectors.injectMembers hands back the same object it was given.
   */
  private final MembersInjector<MyImageBrowserPresenter> membersInjector;

  private final Provider<MyImageBrowserContract.Model> modelProvider;

  private final Provider<MyImageBrowserContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyImageBrowserPresenter_Factory(
      MembersInjector<MyImageBrowserPresenter> membersInjector,
      Provider<MyImageBrowserContract.Model> modelProvider,
      Provider<MyImageBrowserContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MyImageBrowserPresenter get() {
    // All provider values are fetched before the constructor runs, so if a provider throws, the
    // exception leaves get() and no presenter is built or injected.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MyImageBrowserPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<MyImageBrowserPresenter> create(
      MembersInjector<MyImageBrowserPresenter> membersInjector,
      Provider<MyImageBrowserContract.Model> modelProvider,
      Provider<MyImageBrowserContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Builds the factory with the same arguments; nothing is resolved here.
    return new MyImageBrowserPresenter_Factory(membersInjector, modelProvider, rootViewProvider, handlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
