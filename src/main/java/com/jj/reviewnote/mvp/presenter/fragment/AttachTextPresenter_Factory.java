/*
 * Builds AttachTextPresenter instances for dependency injection. Each get call pulls a fresh value
 * from every provider and passes them to the presenter's constructor in the order it declares
 * them. It then runs the members injector on the new object before returning it. create is a
 * static shortcut that stores the same seven collaborators in a new factory.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jj.reviewnote.mvp.contract.AttachTextContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttachTextPresenter_Factory implements Factory<AttachTextPresenter> {
  /**
   * Applied only after construction, so any field it fills is not yet set while the presenter's
   * constructor runs.
   */
  private final MembersInjector<AttachTextPresenter> attachTextPresenterMembersInjector;

  private final Provider<AttachTextContract.Model> modelProvider;

  private final Provider<AttachTextContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AttachTextPresenter_Factory(
      MembersInjector<AttachTextPresenter> attachTextPresenterMembersInjector,
      Provider<AttachTextContract.Model> modelProvider,
      Provider<AttachTextContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.attachTextPresenterMembersInjector = attachTextPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AttachTextPresenter get() {
    // No instance is cached here, so two get calls yield two presenters. Every provider is asked
    // again each time, and whether the dependencies are shared depends only on what each provider
    // returns.
    return MembersInjectors.injectMembers(attachTextPresenterMembersInjector, new AttachTextPresenter(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider.get()));
  }

  /**
   * Stores the arguments unchanged; a null provider is not rejected here and only fails with a
   * NullPointerException when get first calls it.
   */
  public static Factory<AttachTextPresenter> create(
      MembersInjector<AttachTextPresenter> attachTextPresenterMembersInjector,
      Provider<AttachTextContract.Model> modelProvider,
      Provider<AttachTextContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AttachTextPresenter_Factory(attachTextPresenterMembersInjector, modelProvider, rootViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
