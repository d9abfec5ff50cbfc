/*
 * Builds AttachShowImagePresenter instances for an AttachShowImageContract model and view. get
 * obtains a value from each of the six providers, builds the presenter with them in its
 * constructor's parameter order, and passes it through the members injector, which sets injected
 * fields and returns the same object. create gives static access to the same construction, keeping
 * all seven collaborators as given.
 */
package com.jj.reviewnote.mvp.presenter.fragment.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AttachShowImageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AttachShowImagePresenter_Factory implements Factory<AttachShowImagePresenter> {
  /**
   * Runs after the constructor, so the AttachShowImagePresenter constructor cannot depend on
   * fields this injector sets.
   */
  private final MembersInjector<AttachShowImagePresenter> membersInjector;

  private final Provider<AttachShowImageContract.Model> modelProvider;

  private final Provider<AttachShowImageContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AttachShowImagePresenter_Factory(
      MembersInjector<AttachShowImagePresenter> membersInjector,
      Provider<AttachShowImageContract.Model> modelProvider,
      Provider<AttachShowImageContract.View> rootViewProvider,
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
  public AttachShowImagePresenter get() {
    // Every call yields a distinct presenter; whether its dependencies are shared depends solely
    // on what the providers return.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AttachShowImagePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Stores the arguments without checks; a null provider causes a NullPointerException on the
   * first get rather than here.
   */
  public static Factory<AttachShowImagePresenter> create(
      MembersInjector<AttachShowImagePresenter> membersInjector,
      Provider<AttachShowImageContract.Model> modelProvider,
      Provider<AttachShowImageContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AttachShowImagePresenter_Factory(membersInjector, modelProvider, rootViewProvider, handlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
