/*
 * Makes NoteManagerPresenter instances on demand. Each get() resolves the model, view, error
 * handler, application, image loader and app manager from their providers and passes them to the
 * constructor. The members injector then completes the object. Because only providers are stored,
 * the factory can be created before any of those values exist, and it yields a new presenter on
 * every call.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NoteManagerContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteManagerPresenter_Factory implements Factory<NoteManagerPresenter> {
  /**
   * Applied after the constructor, on every instance this factory returns.
   */
  private final MembersInjector<NoteManagerPresenter> membersInjector;

  private final Provider<NoteManagerContract.Model> modelProvider;

  private final Provider<NoteManagerContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NoteManagerPresenter_Factory(
      MembersInjector<NoteManagerPresenter> membersInjector,
      Provider<NoteManagerContract.Model> modelProvider,
      Provider<NoteManagerContract.View> rootViewProvider,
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
  public NoteManagerPresenter get() {
    // The six dependencies are resolved in parameter order before construction; the injector then
    // runs on the new object, which is returned.
    return MembersInjectors.injectMembers(
        membersInjector,
        new NoteManagerPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Builds the factory from the providers as given, without calling any of them.
   */
  public static Factory<NoteManagerPresenter> create(
      MembersInjector<NoteManagerPresenter> membersInjector,
      Provider<NoteManagerContract.Model> modelProvider,
      Provider<NoteManagerContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoteManagerPresenter_Factory(membersInjector, modelProvider, rootViewProvider, handlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
