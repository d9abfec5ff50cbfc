/*
 * Constructs what NoteEditPartActivity needs from a NoteEditPartModule and an AppComponent handed
 * to the Builder. Adapter providers forward to the AppComponent for the repository manager, Gson,
 * application, error handler, image loader and app manager. initialize composes them into a cached
 * model and a cached presenter, and inject gives the presenter to the activity. Objects are
 * created lazily, so the first inject builds the presenter, model and view, and every later inject
 * on the same component reuses them.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jj.reviewnote.di.module.NoteEditPartModule;
import com.jj.reviewnote.di.module.NoteEditPartModule_ProvideNoteEditPartModelFactory;
import com.jj.reviewnote.di.module.NoteEditPartModule_ProvideNoteEditPartViewFactory;
import com.jj.reviewnote.mvp.contract.NoteEditPartContract;
import com.jj.reviewnote.mvp.model.NoteEditPartModel;
import com.jj.reviewnote.mvp.model.NoteEditPartModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.NoteEditPartPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteEditPartPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.NoteEditPartActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteEditPartActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNoteEditPartComponent implements NoteEditPartComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<NoteEditPartModel> noteEditPartModelProvider;

  private Provider<NoteEditPartContract.Model> provideNoteEditPartModelProvider;

  private Provider<NoteEditPartContract.View> provideNoteEditPartViewProvider;

  /**
   * The activity injector reads this single provider, so all injections through one component see
   * the same presenter.
   */
  private Provider<NoteEditPartPresenter> noteEditPartPresenterProvider;

  private MembersInjector<NoteEditPartActivity> noteEditPartActivityMembersInjector;

  private DaggerNoteEditPartComponent(Builder builder) {
    assert builder != null;
    // This check runs only when assertions are enabled. build passes itself, so the argument is
    // never null.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each adapter is assigned before any factory that receives it. Factories store the provider
    // references at creation, so a later assignment would leave them holding null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    // This provider is used twice, by the model and by the presenter, and it asks the AppComponent
    // afresh each time.
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The model is built once, on first demand, from the repository manager, Gson and application,
    // and then cached for this component. noOp means nothing is injected into it afterwards.
    this.noteEditPartModelProvider =
        DoubleCheck.provider(
            NoteEditPartModel_Factory.create(
                MembersInjectors.<NoteEditPartModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The cached model goes through the module's provide method, which yields
    // NoteEditPartContract.Model for the presenter. That result is cached too.
    this.provideNoteEditPartModelProvider =
        DoubleCheck.provider(
            NoteEditPartModule_ProvideNoteEditPartModelFactory.create(builder.noteEditPartModule, noteEditPartModelProvider));

    // This provider relies solely on the module instance given to the builder.
    this.provideNoteEditPartViewProvider =
        DoubleCheck.provider(NoteEditPartModule_ProvideNoteEditPartViewFactory.create(builder.noteEditPartModule));

    // The presenter takes six providers in the factory's order: model, view, error handler,
    // application, image loader and app manager. DoubleCheck ensures it is constructed at most
    // once, so the model and view it holds are fixed from then on.
    this.noteEditPartPresenterProvider =
        DoubleCheck.provider(
            NoteEditPartPresenter_Factory.create(
                MembersInjectors.<NoteEditPartPresenter>noOp(),
                provideNoteEditPartModelProvider,
                provideNoteEditPartViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.noteEditPartActivityMembersInjector = NoteEditPartActivity_MembersInjector.create(noteEditPartPresenterProvider);
  }

  @Override
  public void inject(NoteEditPartActivity activity) {
    // The first call resolves the presenter, which forces model creation and the AppComponent
    // lookups it needs. Subsequent calls set the same presenter again.
    noteEditPartActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private NoteEditPartModule noteEditPartModule;

    private AppComponent appComponent;

    private Builder() {}

    public NoteEditPartComponent build() {
      // The module is checked before the AppComponent, so when neither is set the exception names
      // NoteEditPartModule.
      if (noteEditPartModule == null) {
        throw new IllegalStateException(NoteEditPartModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteEditPartComponent(this);
    }

    public Builder noteEditPartModule(NoteEditPartModule noteEditPartModule) {
      // A null module is rejected with a NullPointerException. A second call replaces the module
      // stored by the first.
      this.noteEditPartModule = Preconditions.checkNotNull(noteEditPartModule);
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
      // There is no caching here: each get calls the AppComponent, and a null answer raises a
      // NullPointerException with the message below.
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
      // Gson is first requested during model creation, so a null result surfaces on the first
      // inject.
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
      // Only the presenter factory uses this adapter. A null error handler aborts presenter
      // creation.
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
      // The image loader is resolved at presenter creation, which happens at most once per
      // component.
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
      // The app manager is looked up in the same way and completes the presenter's dependencies.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
