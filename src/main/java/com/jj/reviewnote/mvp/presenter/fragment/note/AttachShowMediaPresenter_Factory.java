/*
 * Builds AttachShowMediaPresenter instances for an AttachShowMediaContract model and view. get
 * asks each of the six providers for one value, constructs the presenter in the order its
 * constructor declares them, and hands it to the members injector, which fills injected fields and
 * returns that object. create is a static counterpart of the constructor with the same seven
 * collaborators.
 */
package com.jj.reviewnote.mvp.presenter.fragment.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AttachShowMediaContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttachShowMediaPresenter_Factory implements Factory<AttachShowMediaPresenter> {
  /**
   * Applied only after the presenter is constructed, so its constructor sees none of the fields
   * this injector fills.
   */
  private final MembersInjector<AttachShowMediaPresenter> membersInjector;

  private final Provider<AttachShowMediaContract.Model> modelProvider;

  private final Provider<AttachShowMediaContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AttachShowMediaPresenter_Factory(
      MembersInjector<AttachShowMediaPresenter> membersInjector,
      Provider<AttachShowMediaContract.Model> modelProvider,
      Provider<AttachShowMediaContract.View> rootViewProvider,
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
  public AttachShowMediaPresenter get() {
    // No caching happens here; each call reads every provider afresh and returns a new presenter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AttachShowMediaPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Passes the arguments through unchecked; a null provider fails with a NullPointerException only
   * when get calls it.
   */
  public static Factory<AttachShowMediaPresenter> create(
      MembersInjector<AttachShowMediaPresenter> membersInjector,
      Provider<AttachShowMediaContract.Model> modelProvider,
      Provider<AttachShowMediaContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AttachShowMediaPresenter_Factory(membersInjector, modelProvider, rootViewProvider, handlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
