/*
 * Assembles the object graph for the note-editing screen. A Builder collects an EditNoteModule and
 * an AppComponent, and the private constructor runs initialize once to chain providers together.
 * After that, inject hands the resulting presenter to a NoteEditActivity. App-wide objects are
 * fetched on demand from the AppComponent through small adapter providers that reject null. The
 * model, the contract model and view, and the presenter are each wrapped in DoubleCheck, so each
 * is created at most once per component instance and reused by every later injection.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jj.reviewnote.di.module.EditNoteModule;
import com.jj.reviewnote.di.module.EditNoteModule_ProvideEditNoteModelFactory;
import com.jj.reviewnote.di.module.EditNoteModule_ProvideEditNoteViewFactory;
import com.jj.reviewnote.mvp.contract.EditNoteContract;
import com.jj.reviewnote.mvp.model.EditNoteModel;
import com.jj.reviewnote.mvp.model.EditNoteModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.EditNotePresenter;
import com.jj.reviewnote.mvp.presenter.note.EditNotePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.NoteEditActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteEditActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEditNoteComponent implements EditNoteComponent {
  /**
   * Adapter around the AppComponent. It does no caching of its own, so every get() asks the
   * AppComponent again.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized EditNoteModel. This same instance is what the module's model provider receives, so
   * the contract model and the presenter share one model.
   */
  private Provider<EditNoteModel> editNoteModelProvider;

  private Provider<EditNoteContract.Model> provideEditNoteModelProvider;

  private Provider<EditNoteContract.View> provideEditNoteViewProvider;

  /**
   * Memoized presenter. Two activities injected through the same component instance receive the
   * same presenter object.
   */
  private Provider<EditNotePresenter> editNotePresenterProvider;

  private MembersInjector<NoteEditActivity> noteEditActivityMembersInjector;

  private DaggerEditNoteComponent(Builder builder) {
    // Only checked when JVM assertions are enabled. The constructor is private, so Builder.build
    // is its sole caller and has already validated its fields.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is required. Each field must be set before it is passed to a later factory,
   * because passing a still-null field would store null inside that factory. For example,
   * editNoteModelProvider must exist before the module's model factory is created.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The noOp members injector means the model gets no field injection, only its three
    // constructor arguments. Nothing is built here; construction happens on the first get().
    this.editNoteModelProvider =
        DoubleCheck.provider(
            EditNoteModel_Factory.create(
                MembersInjectors.<EditNoteModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Wrapping in DoubleCheck again ensures the module's provide method runs once, even though its
    // input is already memoized.
    this.provideEditNoteModelProvider =
        DoubleCheck.provider(
            EditNoteModule_ProvideEditNoteModelFactory.create(builder.editNoteModule, editNoteModelProvider));

    // Takes nothing but the module, so whatever the module returns on the first call is cached for
    // the component's lifetime.
    this.provideEditNoteViewProvider =
        DoubleCheck.provider(EditNoteModule_ProvideEditNoteViewFactory.create(builder.editNoteModule));

    // The argument order must match the factory's create signature. The six dependencies are
    // resolved only when the presenter is first requested.
    this.editNotePresenterProvider =
        DoubleCheck.provider(
            EditNotePresenter_Factory.create(
                MembersInjectors.<EditNotePresenter>noOp(),
                provideEditNoteModelProvider,
                provideEditNoteViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The activity's injected members are filled from the presenter provider each time
    // injectMembers runs.
    this.noteEditActivityMembersInjector = NoteEditActivity_MembersInjector.create(editNotePresenterProvider);
  }

  @Override
  public void inject(NoteEditActivity activity) {
    // The first call triggers the whole chain: AppComponent lookups, then the model, the module's
    // model and view, then the presenter. Later calls reuse the cached presenter.
    noteEditActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both setters must be called before build. Calling a setter twice keeps the last value.
   */
  public static final class Builder {
    private EditNoteModule editNoteModule;

    private AppComponent appComponent;

    private Builder() {}

    public EditNoteComponent build() {
      // The checks run in this order, so when both dependencies are missing the module error is
      // the one reported.
      if (editNoteModule == null) {
        throw new IllegalStateException(EditNoteModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEditNoteComponent(this);
    }

    public Builder editNoteModule(EditNoteModule editNoteModule) {
      // A null argument throws NullPointerException right here rather than at build time.
      this.editNoteModule = Preconditions.checkNotNull(editNoteModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards to AppComponent.repositoryManager() on each get() and throws NullPointerException
   * with the given message if that returns null.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as the repository adapter, applied to the Gson instance.
   */
  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Null-rejecting lookup of the Application; the model and presenter factories both use it.
   */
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

  /**
   * Forwards to the AppComponent's error handler, which only the presenter consumes.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to the AppComponent's image loader, which only the presenter consumes.
   */
  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to the AppComponent's app manager, which only the presenter consumes.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
