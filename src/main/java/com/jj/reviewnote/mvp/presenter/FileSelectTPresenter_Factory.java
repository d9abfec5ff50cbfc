/*
 * Supplies FileSelectTPresenter instances to Dagger. The constructor only stores the members
 * injector and six providers. Every get() asks each provider for a value, builds a new presenter
 * from those values and then runs the members injector on it. Whether a provider returns a shared
 * or a new object is up to that provider; this factory keeps no instance between calls.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jj.reviewnote.mvp.contract.FileSelectTContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FileSelectTPresenter_Factory implements Factory<FileSelectTPresenter> {
  private final MembersInjector<FileSelectTPresenter> fileSelectTPresenterMembersInjector;

  private final Provider<FileSelectTContract.Model> modelProvider;

  private final Provider<FileSelectTContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FileSelectTPresenter_Factory(
      MembersInjector<FileSelectTPresenter> fileSelectTPresenterMembersInjector,
      Provider<FileSelectTContract.Model> modelProvider,
      Provider<FileSelectTContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.fileSelectTPresenterMembersInjector = fileSelectTPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FileSelectTPresenter get() {
    // The arguments must follow the presenter's constructor exactly: model, root view,
    // RxErrorHandler, Application, ImageLoader, AppManager. A change to that constructor means
    // changing this call and create() together.
    return MembersInjectors.injectMembers(fileSelectTPresenterMembersInjector, new FileSelectTPresenter(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Static entry for the component wiring. It only calls the constructor, so no provider is
   * touched until get().
   */
  public static Factory<FileSelectTPresenter> create(
      MembersInjector<FileSelectTPresenter> fileSelectTPresenterMembersInjector,
      Provider<FileSelectTContract.Model> modelProvider,
      Provider<FileSelectTContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FileSelectTPresenter_Factory(fileSelectTPresenterMembersInjector, modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
