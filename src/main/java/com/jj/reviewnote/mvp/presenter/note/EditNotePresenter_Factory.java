/*
 * Supplies EditNotePresenter instances to the graph. Construction takes one value from each of the
 * six providers, and the stored members injector then finishes the object. The factory keeps no
 * instance itself, so each get() yields a new presenter whose dependencies are only as shared as
 * their providers make them. create() is the static way in and does nothing beyond calling the
 * constructor.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.EditNoteContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditNotePresenter_Factory implements Factory<EditNotePresenter> {
  /**
   * Applied to every presenter this factory makes, after its constructor returns.
   */
  private final MembersInjector<EditNotePresenter> editNotePresenterMembersInjector;

  private final Provider<EditNoteContract.Model> modelProvider;

  private final Provider<EditNoteContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public EditNotePresenter_Factory(
      MembersInjector<EditNotePresenter> editNotePresenterMembersInjector,
      Provider<EditNoteContract.Model> modelProvider,
      Provider<EditNoteContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.editNotePresenterMembersInjector = editNotePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.handlerProvider = handlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public EditNotePresenter get() {
    // Each provider is queried once per call, in argument order. The constructed presenter is
    // passed through the injector, and that same object is what get() returns.
    return MembersInjectors.injectMembers(
        editNotePresenterMembersInjector,
        new EditNotePresenter(
            modelProvider.get(),
            rootViewProvider.get(),
            handlerProvider.get(),
            applicationProvider.get(),
            imageLoaderProvider.get(),
            appManagerProvider.get()));
  }

  /**
   * Stores the injector and providers for later use and resolves none of them here.
   */
  public static Factory<EditNotePresenter> create(
      MembersInjector<EditNotePresenter> editNotePresenterMembersInjector,
      Provider<EditNoteContract.Model> modelProvider,
      Provider<EditNoteContract.View> rootViewProvider,
      Provider<RxErrorHandler> handlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new EditNotePresenter_Factory(
        editNotePresenterMembersInjector,
        modelProvider,
        rootViewProvider,
        handlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }
}
