/*
 * Builds MyImageBrowerFragmentPresenter instances for a MyImageBrowerContract model and view. get
 * pulls a value from each of the six providers, hands them to the presenter's constructor, then
 * lets the members injector fill any injected fields and return the same object. create is a
 * static wrapper around the constructor that keeps the seven collaborators exactly as given.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.MyImageBrowerContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyImageBrowerFragmentPresenter_Factory implements Factory<MyImageBrowerFragmentPresenter> {
  /**
   * Applied after the constructor returns, so injected fields are unavailable inside the
   * MyImageBrowerFragmentPresenter constructor.
   */
  private final MembersInjector<MyImageBrowerFragmentPresenter> membersInjector;

  private final Provider<MyImageBrowerContract.Model> modelProvider;

  private final Provider<MyImageBrowerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MyImageBrowerFragmentPresenter_Factory(
      MembersInjector<MyImageBrowerFragmentPresenter> membersInjector,
      Provider<MyImageBrowerContract.Model> modelProvider,
      Provider<MyImageBrowerContract.View> rootViewProvider,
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
  public MyImageBrowerFragmentPresenter get() {
    // Each call constructs a new presenter; shared dependencies can only come from providers that
    // themselves return shared instances.
    return MembersInjectors.injectMembers(
        membersInjector,
        new MyImageBrowerFragmentPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Does no null checks; a missing provider shows up as a NullPointerException the first time get
   * calls it.
   */
  public static Factory<MyImageBrowerFragmentPresenter> create(
      MembersInjector<MyImageBrowerFragmentPresenter> membersInjector,
      Provider<MyImageBrowerContract.Model> modelProvider,
      Provider<MyImageBrowerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MyImageBrowerFragmentPresenter_Factory(membersInjector, modelProvider, rootViewProvider, handlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
