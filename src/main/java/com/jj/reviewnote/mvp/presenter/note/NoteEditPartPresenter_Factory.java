/*
 * Creates NoteEditPartPresenter instances for the graph. When get() runs, all six providers are
 * asked for a value, the presenter is built from those values in constructor order, and the
 * members injector completes it. The factory holds providers rather than values, so it never keeps
 * a presenter between calls; whether the model or view is shared is decided by the providers'
 * scopes. create() is the static constructor wrapper used when wiring the component.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NoteEditPartContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoteEditPartPresenter_Factory implements Factory<NoteEditPartPresenter> {
  /**
   * Used on every freshly built presenter, after construction.
   */
  private final MembersInjector<NoteEditPartPresenter> noteEditPartPresenterMembersInjector;

  private final Provider<NoteEditPartContract.Model> modelProvider;

  private final Provider<NoteEditPartContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public NoteEditPartPresenter_Factory(
      MembersInjector<NoteEditPartPresenter> noteEditPartPresenterMembersInjector,
      Provider<NoteEditPartContract.Model> modelProvider,
      Provider<NoteEditPartContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.noteEditPartPresenterMembersInjector = noteEditPartPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public NoteEditPartPresenter get() {
    // Calls each provider's get() once, in argument order, so a provider that builds new objects
    // contributes a new one to every presenter.
    return MembersInjectors.injectMembers(
        noteEditPartPresenterMembersInjector,
        new NoteEditPartPresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Keeps the given providers unchanged; nothing is resolved at this point.
   */
  public static Factory<NoteEditPartPresenter> create(
      MembersInjector<NoteEditPartPresenter> noteEditPartPresenterMembersInjector,
      Provider<NoteEditPartContract.Model> modelProvider,
      Provider<NoteEditPartContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new NoteEditPartPresenter_Factory(
        noteEditPartPresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
