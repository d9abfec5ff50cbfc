/*
 * Produces TextEditPresenter objects from a members injector and six providers for the model,
 * view, error handler, Application, image loader and app manager. get() resolves each provider,
 * builds the presenter through its six-argument constructor, and then runs the injector on it. No
 * instance is retained, so sharing depends on whatever holds this factory. create only forwards
 * its arguments to the constructor.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TextEditContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextEditPresenter_Factory implements Factory<TextEditPresenter> {
  /**
   * Applied to each presenter after it is constructed.
   */
  private final MembersInjector<TextEditPresenter> membersInjector;

  private final Provider<TextEditContract.Model> modelProvider;

  private final Provider<TextEditContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TextEditPresenter_Factory(
      MembersInjector<TextEditPresenter> membersInjector,
      Provider<TextEditContract.Model> modelProvider,
      Provider<TextEditContract.View> rootViewProvider,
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
  public TextEditPresenter get() {
    // The argument order must match the presenter's constructor: model, view, handler,
    // Application, image loader, app manager.
    return MembersInjectors.injectMembers(
        membersInjector,
        new TextEditPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  public static Factory<TextEditPresenter> create(
      MembersInjector<TextEditPresenter> membersInjector,
      Provider<TextEditContract.Model> modelProvider,
      Provider<TextEditContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Same result as the public constructor.
    return new TextEditPresenter_Factory(membersInjector, modelProvider, rootViewProvider, handlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
