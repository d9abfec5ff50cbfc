/*
 * Produces NoteDetailPresenter objects when the graph asks for one. The presenter's model, view,
 * error handler, application, image loader and app manager each come from their own provider at
 * get() time. After that, the members injector completes the instance. Nothing is cached here, so
 * repeated get() calls create separate presenters.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NoteDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteDetailPresenter_Factory implements Factory<NoteDetailPresenter> {
  /**
   * Finishes each presenter after construction, filling in what the constructor did not take.
   */
  private final MembersInjector<NoteDetailPresenter> membersInjector;

  private final Provider<NoteDetailContract.Model> modelProvider;

  private final Provider<NoteDetailContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NoteDetailPresenter_Factory(
      MembersInjector<NoteDetailPresenter> membersInjector,
      Provider<NoteDetailContract.Model> modelProvider,
      Provider<NoteDetailContract.View> rootViewProvider,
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
  public NoteDetailPresenter get() {
    // Constructor arguments are resolved from the providers in declaration order. The new
    // presenter then goes through the members injector and is returned as is.
    return MembersInjectors.injectMembers(
        membersInjector,
        new NoteDetailPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Wraps its arguments in a new factory; none of the providers is called until get().
   */
  public static Factory<NoteDetailPresenter> create(
      MembersInjector<NoteDetailPresenter> membersInjector,
      Provider<NoteDetailContract.Model> modelProvider,
      Provider<NoteDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoteDetailPresenter_Factory(membersInjector, modelProvider, rootViewProvider, handlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
