/*
 * Supplies TextReviewPresenter objects. On each get(), the model, view, error handler,
 * application, image loader and app manager are pulled from their providers, passed to the
 * constructor, and the members injector then completes the instance. The factory caches no
 * presenter, so sharing between calls depends entirely on how the providers are scoped.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TextReviewContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TextReviewPresenter_Factory implements Factory<TextReviewPresenter> {
  /**
   * Completes each presenter after the constructor has run.
   */
  private final MembersInjector<TextReviewPresenter> membersInjector;

  private final Provider<TextReviewContract.Model> modelProvider;

  private final Provider<TextReviewContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TextReviewPresenter_Factory(
      MembersInjector<TextReviewPresenter> membersInjector,
      Provider<TextReviewContract.Model> modelProvider,
      Provider<TextReviewContract.View> rootViewProvider,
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
  public TextReviewPresenter get() {
    // One get() per provider, in argument order; the injected presenter itself is the return
    // value.
    return MembersInjectors.injectMembers(
        membersInjector,
        new TextReviewPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public static Factory<TextReviewPresenter> create(
      MembersInjector<TextReviewPresenter> membersInjector,
      Provider<TextReviewContract.Model> modelProvider,
      Provider<TextReviewContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new TextReviewPresenter_Factory(membersInjector, modelProvider, rootViewProvider, handlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
