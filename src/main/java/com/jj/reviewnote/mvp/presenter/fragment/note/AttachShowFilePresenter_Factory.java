/*
 * Builds AttachShowFilePresenter instances for an AttachShowFileContract model and view. A get
 * call draws a value from each of the six providers, passes them to the presenter's constructor,
 * and sends the result through the members injector, which fills injected fields and returns the
 * same object. create is a static form of the constructor taking the same seven collaborators.
 */
package com.jj.reviewnote.mvp.presenter.fragment.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AttachShowFileContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttachShowFilePresenter_Factory implements Factory<AttachShowFilePresenter> {
  /**
   * Invoked after construction, so fields it injects are not yet set while the
   * AttachShowFilePresenter constructor runs.
   */
  private final MembersInjector<AttachShowFilePresenter> membersInjector;

  private final Provider<AttachShowFileContract.Model> modelProvider;

  private final Provider<AttachShowFileContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AttachShowFilePresenter_Factory(
      MembersInjector<AttachShowFilePresenter> membersInjector,
      Provider<AttachShowFileContract.Model> modelProvider,
      Provider<AttachShowFileContract.View> rootViewProvider,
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
  public AttachShowFilePresenter get() {
    // A fresh presenter on every call; each provider is read again in declaration order and
    // nothing is memoised.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AttachShowFilePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * No arguments are validated; a null provider surfaces as a NullPointerException only when get
   * first uses it.
   */
  public static Factory<AttachShowFilePresenter> create(
      MembersInjector<AttachShowFilePresenter> membersInjector,
      Provider<AttachShowFileContract.Model> modelProvider,
      Provider<AttachShowFileContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AttachShowFilePresenter_Factory(membersInjector, modelProvider, rootViewProvider, handlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
