/*
 * Assembles the providers that give an AttachShowFileFragment its presenter, taking shared
 * services from an AppComponent and the model and view from an AttachShowFileModule. Callers go
 * through builder(), set both inputs, call build(), then pass the fragment to inject. initialize
 * stores one adapter per AppComponent service in a field, feeds the repository manager, Gson and
 * Application into the model, lets the module expose model and view as contract types, and
 * combines those with the other services in the presenter factory. Model, view and presenter are
 * cached per component, while the adapters defer to the AppComponent on every request.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AttachShowFileContract;
import com.jj.reviewnote.di.module.AttachShowFileModule;
import com.jj.reviewnote.di.module.AttachShowFileModule_ProvideAttachShowFileModelFactory;
import com.jj.reviewnote.di.module.AttachShowFileModule_ProvideAttachShowFileViewFactory;
import com.jj.reviewnote.mvp.model.fragment.AttachShowFileModel;
import com.jj.reviewnote.mvp.model.fragment.AttachShowFileModel_Factory;
import com.jj.reviewnote.mvp.presenter.fragment.note.AttachShowFilePresenter;
import com.jj.reviewnote.mvp.presenter.fragment.note.AttachShowFilePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowFileFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowFileFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAttachShowFileComponent implements AttachShowFileComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * The same provider instance is handed to both the model factory and the presenter factory.
   */
  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached model: the first get() creates it from the repository manager, Gson and Application
   * providers, and later calls return that instance.
   */
  private Provider<AttachShowFileModel> attachShowFileModelProvider;

  private Provider<AttachShowFileContract.Model> provideAttachShowFileModelProvider;

  private Provider<AttachShowFileContract.View> provideAttachShowFileViewProvider;

  /**
   * Cached presenter; since it pulls the model and view providers, the first inject triggers
   * creation of the whole chain.
   */
  private Provider<AttachShowFilePresenter> attachShowFilePresenterProvider;

  private MembersInjector<AttachShowFileFragment> attachShowFileFragmentMembersInjector;

  /**
   * The assert only runs with assertions enabled; build() has already checked both inputs, so
   * initialize uses them directly.
   */
  private DaggerAttachShowFileComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The adapters are assigned first because every later step passes these fields into factories;
    // a factory created before the field it needs is assigned would capture null and fail only
    // when a value is requested.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // DoubleCheck keeps the first model it creates; noOp means nothing is injected into the model
    // after its constructor runs.
    this.attachShowFileModelProvider = DoubleCheck.provider(AttachShowFileModel_Factory.create(
        MembersInjectors.<AttachShowFileModel>noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wrapped in DoubleCheck as well, so the module method is asked only once and returns the
    // cached model as the contract type.
    this.provideAttachShowFileModelProvider = DoubleCheck.provider(
        AttachShowFileModule_ProvideAttachShowFileModelFactory.create(builder.attachShowFileModule, attachShowFileModelProvider));
    // The view comes from the module alone, with no app-level dependency.
    this.provideAttachShowFileViewProvider = DoubleCheck.provider(
        AttachShowFileModule_ProvideAttachShowFileViewFactory.create(builder.attachShowFileModule));
    this.attachShowFilePresenterProvider = DoubleCheck.provider(AttachShowFilePresenter_Factory.create(
        MembersInjectors.<AttachShowFilePresenter>noOp(), provideAttachShowFileModelProvider, provideAttachShowFileViewProvider,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Created last because it needs the presenter provider assigned just above.
    this.attachShowFileFragmentMembersInjector = AttachShowFileFragment_MembersInjector.create(attachShowFilePresenterProvider);
  }

  /**
   * Sets the fragment's injected members from the cached presenter provider; several fragments
   * injected through one component all receive the same presenter.
   */
  @Override
  public void inject(AttachShowFileFragment fragment) {
    attachShowFileFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Holds the two inputs build() requires; setters return the builder for chaining, and a repeated
   * call replaces the earlier value.
   */
  public static final class Builder {
    private AttachShowFileModule attachShowFileModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both inputs are missing the message names only the
     * module; no component exists until both are set.
     */
    public AttachShowFileComponent build() {
      if (attachShowFileModule == null) {
        throw new IllegalStateException(AttachShowFileModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttachShowFileComponent(this);
    }

    public Builder attachShowFileModule(AttachShowFileModule attachShowFileModule) {
      // A null argument fails here with a NullPointerException instead of at build().
      this.attachShowFileModule = Preconditions.checkNotNull(attachShowFileModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts one AppComponent method to a Provider; it keeps the component rather than a value, so
   * each get() asks the component again and nothing is cached here.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message at request
      // time, before it can reach the model or presenter.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for Gson, which only the model receives.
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
   * This adapter and the two after it serve only the presenter factory.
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

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
