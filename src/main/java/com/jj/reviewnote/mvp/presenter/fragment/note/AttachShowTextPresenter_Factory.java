/*
 * Builds AttachShowTextPresenter instances for an AttachShowTextContract model and view. Each get
 * call takes one value from each of the six providers, constructs the presenter in its
 * constructor's parameter order, and runs the members injector on it. The injector fills injected
 * fields and returns the same object. create is a static equivalent of the constructor with the
 * same seven collaborators.
 */
package com.jj.reviewnote.mvp.presenter.fragment.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AttachShowTextContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttachShowTextPresenter_Factory implements Factory<AttachShowTextPresenter> {
  /**
   * Runs after construction, so injected fields are still unset while the AttachShowTextPresenter
   * constructor executes.
   */
  private final MembersInjector<AttachShowTextPresenter> membersInjector;

  private final Provider<AttachShowTextContract.Model> modelProvider;

  private final Provider<AttachShowTextContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AttachShowTextPresenter_Factory(
      MembersInjector<AttachShowTextPresenter> membersInjector,
      Provider<AttachShowTextContract.Model> modelProvider,
      Provider<AttachShowTextContract.View> rootViewProvider,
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
  public AttachShowTextPresenter get() {
    // Each call builds another presenter and queries every provider again; nothing is held between
    // calls.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AttachShowTextPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Keeps the arguments as given with no validation; a null provider only fails when get first
   * dereferences it.
   */
  public static Factory<AttachShowTextPresenter> create(
      MembersInjector<AttachShowTextPresenter> membersInjector,
      Provider<AttachShowTextContract.Model> modelProvider,
      Provider<AttachShowTextContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AttachShowTextPresenter_Factory(membersInjector, modelProvider, rootViewProvider, handlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
