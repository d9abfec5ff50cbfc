/*
 * Builds the object graph for the note manager screen and injects it into a NoteManagerActivity.
 * The AppComponent supplies shared services, NoteManagerModule supplies the contract-typed model
 * and view, and these feed a single NoteManagerPresenter. A caller gets a Builder, sets both the
 * module and the AppComponent, calls build(), then calls inject() with the activity. The model,
 * the module bindings and the presenter are each created once per component instance and then
 * reused. The AppComponent services are fetched again on every request.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NoteManagerContract;
import com.jj.reviewnote.di.module.NoteManagerModule;
import com.jj.reviewnote.di.module.NoteManagerModule_ProvideNoteManagerModelFactory;
import com.jj.reviewnote.di.module.NoteManagerModule_ProvideNoteManagerViewFactory;
import com.jj.reviewnote.mvp.model.NoteManagerModel;
import com.jj.reviewnote.mvp.model.NoteManagerModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.NoteManagerPresenter;
import com.jj.reviewnote.mvp.presenter.note.NoteManagerPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.NoteManagerActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteManagerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every provider field is assigned once, inside initialize(), and only read after that. A second
 * component instance builds its own set, and nothing is shared between the two.
 */
public final class DaggerNoteManagerComponent implements NoteManagerComponent {
  /**
   * Calls AppComponent.repositoryManager() on each get() and caches nothing itself, so any sharing
   * depends on what the AppComponent returns.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Wrapped by DoubleCheck. The first get() builds the NoteManagerModel from the repository
   * manager, Gson and Application providers, and every later get() on this component returns that
   * same object.
   */
  private Provider<NoteManagerModel> noteManagerModelProvider;

  /**
   * The model seen through the contract interface, as NoteManagerModule produces it from
   * noteManagerModelProvider. It is cached, so it is always backed by the single NoteManagerModel
   * above.
   */
  private Provider<NoteManagerContract.Model> provideNoteManagerModelProvider;

  private Provider<NoteManagerContract.View> provideNoteManagerViewProvider;

  private Provider<NoteManagerPresenter> noteManagerPresenterProvider;

  /**
   * Writes the presenter into the activity's injectable members. It holds
   * noteManagerPresenterProvider, so it has to be created after that provider exists.
   */
  private MembersInjector<NoteManagerActivity> noteManagerActivityMembersInjector;

  /**
   * Only build() calls this, and build() has already rejected missing parts, so the builder is
   * never null here. The assert is evaluated only when assertions are enabled.
   */
  private DaggerNoteManagerComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order is a dependency order. Each factory captures the provider objects as they
   * stand at the call, so a provider passed before it is assigned would be captured as null and
   * fail later on get(). The AppComponent adapters come first, then the model, the module
   * bindings, the presenter and last the members injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // noOp means no member injection is done on the model after its constructor runs. Only the
    // three constructor providers feed it.
    this.noteManagerModelProvider = DoubleCheck.provider(NoteManagerModel_Factory.create(
        MembersInjectors.<NoteManagerModel>noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideNoteManagerModelProvider = DoubleCheck.provider(
        NoteManagerModule_ProvideNoteManagerModelFactory.create(builder.noteManagerModule, noteManagerModelProvider));
    // The view binding takes no other provider. Its value comes from NoteManagerModule alone, and
    // DoubleCheck keeps the first result.
    this.provideNoteManagerViewProvider = DoubleCheck.provider(
        NoteManagerModule_ProvideNoteManagerViewFactory.create(builder.noteManagerModule));
    // The presenter gets the cached contract model and view plus four AppComponent services.
    // Because it is wrapped in DoubleCheck, two inject() calls on the same component hand both
    // activities the same presenter.
    this.noteManagerPresenterProvider = DoubleCheck.provider(NoteManagerPresenter_Factory.create(
        MembersInjectors.<NoteManagerPresenter>noOp(), provideNoteManagerModelProvider, provideNoteManagerViewProvider,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.noteManagerActivityMembersInjector = NoteManagerActivity_MembersInjector.create(noteManagerPresenterProvider);
  }

  /**
   * The first call triggers creation of the presenter, the model and the view binding. Later calls
   * reuse them and only assign the presenter again.
   */
  @Override
  public void inject(NoteManagerActivity activity) {
    noteManagerActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required inputs. A setter may be called more than once, and the last non-null
   * value wins.
   */
  public static final class Builder {
    private NoteManagerModule noteManagerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both inputs are missing the message names
     * NoteManagerModule. The Builder is handed to the constructor and read only during
     * initialize().
     */
    public NoteManagerComponent build() {
      if (noteManagerModule == null) {
        throw new IllegalStateException(NoteManagerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteManagerComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, instead of leaving it for build() to
     * report.
     */
    public Builder noteManagerModule(NoteManagerModule noteManagerModule) {
      this.noteManagerModule = Preconditions.checkNotNull(noteManagerModule);
      return this;
    }

    /**
     * Same null rule as the module setter. Every AppComponent adapter built in initialize()
     * captures this object.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent accessor to a Provider. The same shape repeats below for Gson,
   * Application, RxErrorHandler, ImageLoader and AppManager.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Asks the AppComponent on every call and throws NullPointerException with the given message
     * if the result is null. A null service therefore fails at injection time, not later inside
     * the model or presenter.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Used only by the model factory, and read only when the model is first built.
     */
    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Both the model factory and the presenter factory use Application, and each request comes
     * through here separately.
     */
    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The RxErrorHandler, ImageLoader and AppManager adapters feed only the presenter factory, never
   * the model.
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

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Returns the AppComponent's AppManager unchanged. The same non-null check applies as for the
     * other adapters.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
