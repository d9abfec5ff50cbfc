/*
 * Builds a CreatNoteTPresenter for a Dagger graph. Each of the six providers held here supplies
 * one constructor argument, and the members injector then fills in anything the presenter receives
 * outside its constructor. Every get() call asks each provider again, so whether two presenters
 * share a Model or View depends on how those providers are scoped, not on this class. The static
 * create method only wraps the constructor.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.CreatNoteTContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreatNoteTPresenter_Factory implements Factory<CreatNoteTPresenter> {
  /**
   * Runs after construction, so anything it sets lands on an object whose constructor has already
   * used the provider values.
   */
  private final MembersInjector<CreatNoteTPresenter> creatNoteTPresenterMembersInjector;

  private final Provider<CreatNoteTContract.Model> modelProvider;

  private final Provider<CreatNoteTContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CreatNoteTPresenter_Factory(
      MembersInjector<CreatNoteTPresenter> creatNoteTPresenterMembersInjector,
      Provider<CreatNoteTContract.Model> modelProvider,
      Provider<CreatNoteTContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.creatNoteTPresenterMembersInjector = creatNoteTPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public CreatNoteTPresenter get() {
    // The providers are read in constructor-parameter order: model, view, handler, application,
    // image loader, app manager. MembersInjectors.injectMembers then runs the injector on the new
    // instance and returns that same instance.
    return MembersInjectors.injectMembers(
        creatNoteTPresenterMembersInjector,
        new CreatNoteTPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Only stores references and calls no provider, so the providers can be wired before the values
   * they supply exist.
   */
  public static Factory<CreatNoteTPresenter> create(
      MembersInjector<CreatNoteTPresenter> creatNoteTPresenterMembersInjector,
      Provider<CreatNoteTContract.Model> modelProvider,
      Provider<CreatNoteTContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CreatNoteTPresenter_Factory(
        creatNoteTPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
