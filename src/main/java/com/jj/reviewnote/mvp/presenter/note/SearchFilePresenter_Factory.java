/*
 * Builds SearchFilePresenter instances for the graph. Its providers mix two contracts: the model
 * comes from the general SearchContract binding and the view from SearchFileContract, matching the
 * presenter's constructor. Each get() resolves all six providers, constructs the presenter, and
 * runs the members injector on it before returning. The factory stores providers only, so every
 * call produces a new presenter, and create() simply wraps the constructor.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.SearchContract;
import com.jj.reviewnote.mvp.contract.SearchFileContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchFilePresenter_Factory implements Factory<SearchFilePresenter> {
  /**
   * Runs on each new presenter after its constructor, and so after the parent constructor too.
   */
  private final MembersInjector<SearchFilePresenter> searchFilePresenterMembersInjector;

  private final Provider<SearchContract.Model> modelProvider;

  /**
   * A file-search view, although the model provider comes from the general search contract.
   */
  private final Provider<SearchFileContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SearchFilePresenter_Factory(
      MembersInjector<SearchFilePresenter> searchFilePresenterMembersInjector,
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchFileContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.searchFilePresenterMembersInjector = searchFilePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SearchFilePresenter get() {
    // The arguments are resolved in constructor order; the injector finishes the object, and that
    // same object is returned.
    return MembersInjectors.injectMembers(
            searchFilePresenterMembersInjector,
            new SearchFilePresenter(
                modelProvider.get(),
                rootViewProvider.get(),
                handlerProvider.get(),
                applicationProvider.get(),
                imageLoaderProvider.get(),
                appManagerProvider.get()));
  }

  /**
   * Static wrapper around the constructor; it resolves nothing.
   */
  public static Factory<SearchFilePresenter> create(
      MembersInjector<SearchFilePresenter> searchFilePresenterMembersInjector,
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchFileContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SearchFilePresenter_Factory(
        searchFilePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
