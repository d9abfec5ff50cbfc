/*
 * Assembles AddNoteMessagePresenter for Dagger from six providers: the contract's model and view,
 * an RxErrorHandler, the Application, an ImageLoader and an AppManager. A call to get() asks each
 * provider for a value in exactly that order and passes the values positionally to the presenter's
 * constructor. It then runs the members injector over the new presenter, so constructor arguments
 * are in place before any injected members are set. The factory stores only providers, never a
 * presenter, so each call creates a new one unless an enclosing scope reuses it.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AddNoteMessageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddNoteMessagePresenter_Factory implements Factory<AddNoteMessagePresenter> {
  private final MembersInjector<AddNoteMessagePresenter> addNoteMessagePresenterMembersInjector;

  private final Provider<AddNoteMessageContract.Model> modelProvider;

  private final Provider<AddNoteMessageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the members injector and the six providers. Their order here must match the constructor
   * parameters of AddNoteMessagePresenter that get() calls.
   */
  public AddNoteMessagePresenter_Factory(
      MembersInjector<AddNoteMessagePresenter> addNoteMessagePresenterMembersInjector,
      Provider<AddNoteMessageContract.Model> modelProvider,
      Provider<AddNoteMessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.addNoteMessagePresenterMembersInjector = addNoteMessagePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Every provider is queried on each call. A presenter built twice may therefore receive
   * different model or view objects, depending on how those providers are scoped.
   */
  @Override
  public AddNoteMessagePresenter get() {
    return MembersInjectors.injectMembers(
        addNoteMessagePresenterMembersInjector,
        new AddNoteMessagePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor. It keeps the same seven arguments in the
   * same order.
   */
  public static Factory<AddNoteMessagePresenter> create(
      MembersInjector<AddNoteMessagePresenter> addNoteMessagePresenterMembersInjector,
      Provider<AddNoteMessageContract.Model> modelProvider,
      Provider<AddNoteMessageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AddNoteMessagePresenter_Factory(
        addNoteMessagePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
