/*
 * Produces FileUploadManagerPresenter objects on demand for the dependency graph. The constructor
 * stores one members injector and six providers and resolves none of them. Each get() resolves all
 * six, builds a new presenter with them and passes it through the members injector, which fills
 * any injected fields or methods and hands the same object back. No instance is cached here, so
 * any sharing comes from the providers or the caller, not from this class.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jj.reviewnote.mvp.contract.FileUploadManagerContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FileUploadManagerPresenter_Factory implements Factory<FileUploadManagerPresenter> {
  private final MembersInjector<FileUploadManagerPresenter> fileUploadManagerPresenterMembersInjector;

  private final Provider<FileUploadManagerContract.Model> modelProvider;

  private final Provider<FileUploadManagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public FileUploadManagerPresenter_Factory(
      MembersInjector<FileUploadManagerPresenter> fileUploadManagerPresenterMembersInjector,
      Provider<FileUploadManagerContract.Model> modelProvider,
      Provider<FileUploadManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.fileUploadManagerPresenterMembersInjector = fileUploadManagerPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public FileUploadManagerPresenter get() {
    // Provider calls run left to right in constructor order: model, view, error handler,
    // Application, image loader, app manager. The members injector sees the object only after that
    // constructor has returned.
    return MembersInjectors.injectMembers(fileUploadManagerPresenterMembersInjector, new FileUploadManagerPresenter(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * A static shortcut for the constructor with the same arguments; nothing is resolved here.
   */
  public static Factory<FileUploadManagerPresenter> create(
      MembersInjector<FileUploadManagerPresenter> fileUploadManagerPresenterMembersInjector,
      Provider<FileUploadManagerContract.Model> modelProvider,
      Provider<FileUploadManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new FileUploadManagerPresenter_Factory(fileUploadManagerPresenterMembersInjector, modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
