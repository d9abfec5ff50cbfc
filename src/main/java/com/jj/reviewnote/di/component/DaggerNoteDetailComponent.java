/*
 * Builds the object graph for NoteDetailActivity from a NoteDetailModule and an AppComponent,
 * which the Builder requires before construction. Six adapter providers forward to the
 * AppComponent's repository manager, Gson, application, error handler, image loader and app
 * manager without caching. The model draws on the repository manager, Gson and application. The
 * presenter combines the model and view with the application, error handler, image loader and app
 * manager. Model, view and presenter are each created once per component, on the first inject
 * call.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NoteDetailContract;
import com.jj.reviewnote.di.module.NoteDetailModule;
import com.jj.reviewnote.di.module.NoteDetailModule_ProvideNoteDetailModelFactory;
import com.jj.reviewnote.di.module.NoteDetailModule_ProvideNoteDetailViewFactory;
import com.jj.reviewnote.mvp.model.NoteDetailModel;
import com.jj.reviewnote.mvp.model.NoteDetailModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.NoteDetailPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteDetailPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.NoteDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNoteDetailComponent implements NoteDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<NoteDetailModel> noteDetailModelProvider;

  private Provider<NoteDetailContract.Model> provideNoteDetailModelProvider;

  private Provider<NoteDetailContract.View> provideNoteDetailViewProvider;

  private Provider<NoteDetailPresenter> noteDetailPresenterProvider;

  private MembersInjector<NoteDetailActivity> noteDetailActivityMembersInjector;

  private DaggerNoteDetailComponent(Builder builder) {
    // This assertion is evaluated only with assertions enabled. The sole caller passes its own
    // Builder, so the value is not null.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // All six adapters come first because the model and presenter factories below capture these
    // provider objects. A factory created before its provider field was set would hold null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    // The application provider is shared by the model and the presenter. Each asks the
    // AppComponent at its own creation time, because the adapter itself keeps nothing.
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // DoubleCheck builds one NoteDetailModel on the first get, pulling the repository manager,
    // Gson and application once each, and returns that instance afterwards. noOp skips member
    // injection.
    this.noteDetailModelProvider = DoubleCheck.provider(NoteDetailModel_Factory.create(
        MembersInjectors.<NoteDetailModel>noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's provide method turns the cached model into NoteDetailContract.Model, and its
    // result is cached as well.
    this.provideNoteDetailModelProvider = DoubleCheck.provider(
        NoteDetailModule_ProvideNoteDetailModelFactory.create(builder.noteDetailModule, noteDetailModelProvider));
    // The view depends only on the builder's module instance, so the AppComponent plays no part in
    // it.
    this.provideNoteDetailViewProvider = DoubleCheck.provider(
        NoteDetailModule_ProvideNoteDetailViewFactory.create(builder.noteDetailModule));
    // The argument order must match the presenter factory: model, view, error handler,
    // application, image loader, app manager. Caching means two activities injected by one
    // component share this presenter.
    this.noteDetailPresenterProvider = DoubleCheck.provider(NoteDetailPresenter_Factory.create(
        MembersInjectors.<NoteDetailPresenter>noOp(), provideNoteDetailModelProvider, provideNoteDetailViewProvider,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.noteDetailActivityMembersInjector = NoteDetailActivity_MembersInjector.create(noteDetailPresenterProvider);
  }

  @Override
  public void inject(NoteDetailActivity activity) {
    // The first call makes the presenter get its model, which in turn triggers the repository
    // manager, Gson and application lookups. Later calls reuse those objects.
    noteDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private NoteDetailModule noteDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public NoteDetailComponent build() {
      // The module is checked first, so with both inputs missing the IllegalStateException names
      // NoteDetailModule.
      if (noteDetailModule == null) {
        throw new IllegalStateException(NoteDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteDetailComponent(this);
    }

    public Builder noteDetailModule(NoteDetailModule noteDetailModule) {
      // Null throws a NullPointerException at once. Repeated calls keep the last module passed.
      this.noteDetailModule = Preconditions.checkNotNull(noteDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Every get goes back to the AppComponent. A null return fails with a NullPointerException
      // while the model is being built.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Gson is fetched only when the model is first created, so a null here surfaces on the first
      // inject, not at build.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // This adapter is read only by the presenter factory. A null handler stops presenter
      // creation with a NullPointerException.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // The image loader is likewise fetched once per presenter creation, which happens at most
      // once per component.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // The app manager is the last presenter dependency and is resolved through the AppComponent
      // in the same way.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
