/*
 * Builds NoteFraDetailPresenter instances for a NoteTDetailContract model and view. get asks each
 * of the six providers for a value, constructs the presenter in the constructor's parameter order,
 * and runs the members injector on it, which returns the same, now fully injected, object. create
 * is a static equivalent of the constructor with the same seven arguments.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NoteTDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteFraDetailPresenter_Factory implements Factory<NoteFraDetailPresenter> {
  /**
   * Used only after construction, so the NoteFraDetailPresenter constructor runs before any field
   * injection.
   */
  private final MembersInjector<NoteFraDetailPresenter> membersInjector;

  private final Provider<NoteTDetailContract.Model> modelProvider;

  private final Provider<NoteTDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NoteFraDetailPresenter_Factory(
      MembersInjector<NoteFraDetailPresenter> membersInjector,
      Provider<NoteTDetailContract.Model> modelProvider,
      Provider<NoteTDetailContract.View> rootViewProvider,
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
  public NoteFraDetailPresenter get() {
    // No instance is kept between calls: each get builds another presenter and reads every
    // provider again.
    return MembersInjectors.injectMembers(
        membersInjector,
        new NoteFraDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Keeps the arguments unchanged; a null provider is not caught here and fails only on the first
   * get.
   */
  public static Factory<NoteFraDetailPresenter> create(
      MembersInjector<NoteFraDetailPresenter> membersInjector,
      Provider<NoteTDetailContract.Model> modelProvider,
      Provider<NoteTDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoteFraDetailPresenter_Factory(membersInjector, modelProvider, rootViewProvider, handlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
