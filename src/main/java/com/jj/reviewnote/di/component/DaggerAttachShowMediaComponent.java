/*
 * Assembles the providers that give an AttachShowMediaFragment its presenter, taking shared
 * services from an AppComponent and the model and view from an AttachShowMediaModule. Callers go
 * through builder(), set both inputs, call build(), then hand the fragment to inject. initialize
 * stores one adapter per AppComponent service in a field, feeds the repository manager, Gson and
 * Application into the model, lets the module expose model and view as contract types, and passes
 * those with the remaining services to the presenter factory. Model, view and presenter are cached
 * per component, while the adapters defer to the AppComponent on every request.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AttachShowMediaContract;
import com.jj.reviewnote.di.module.AttachShowMediaModule;
import com.jj.reviewnote.di.module.AttachShowMediaModule_ProvideAttachShowMediaModelFactory;
import com.jj.reviewnote.di.module.AttachShowMediaModule_ProvideAttachShowMediaViewFactory;
import com.jj.reviewnote.mvp.model.fragment.AttachShowMediaModel;
import com.jj.reviewnote.mvp.model.fragment.AttachShowMediaModel_Factory;
import com.jj.reviewnote.mvp.presenter.fragment.note.AttachShowMediaPresenter;
import com.jj.reviewnote.mvp.presenter.fragment.note.AttachShowMediaPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowMediaFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowMediaFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAttachShowMediaComponent implements AttachShowMediaComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * This one provider instance goes to both the model factory and the presenter factory.
   */
  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached model: the first get() creates it from the repository manager, Gson and Application
   * providers, and later calls return that instance.
   */
  private Provider<AttachShowMediaModel> attachShowMediaModelProvider;

  private Provider<AttachShowMediaContract.Model> provideAttachShowMediaModelProvider;

  private Provider<AttachShowMediaContract.View> provideAttachShowMediaViewProvider;

  /**
   * Cached presenter; because it pulls the model and view providers, the first inject triggers
   * creation of the whole chain.
   */
  private Provider<AttachShowMediaPresenter> attachShowMediaPresenterProvider;

  private MembersInjector<AttachShowMediaFragment> attachShowMediaFragmentMembersInjector;

  /**
   * The assert only runs with assertions enabled; build() has already checked both inputs, so
   * initialize uses them directly.
   */
  private DaggerAttachShowMediaComponent(Builder builder) {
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
    this.attachShowMediaModelProvider = DoubleCheck.provider(AttachShowMediaModel_Factory.create(
        MembersInjectors.<AttachShowMediaModel>noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
    // Also wrapped in DoubleCheck, so the module method runs once and returns the cached model as
    // the contract type.
    this.provideAttachShowMediaModelProvider = DoubleCheck.provider(
        AttachShowMediaModule_ProvideAttachShowMediaModelFactory.create(builder.attachShowMediaModule, attachShowMediaModelProvider));
    // The view comes from the module alone, with no app-level dependency.
    this.provideAttachShowMediaViewProvider = DoubleCheck.provider(
        AttachShowMediaModule_ProvideAttachShowMediaViewFactory.create(builder.attachShowMediaModule));
    this.attachShowMediaPresenterProvider = DoubleCheck.provider(AttachShowMediaPresenter_Factory.create(
        MembersInjectors.<AttachShowMediaPresenter>noOp(), provideAttachShowMediaModelProvider, provideAttachShowMediaViewProvider,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Created last because it needs the presenter provider assigned just above.
    this.attachShowMediaFragmentMembersInjector = AttachShowMediaFragment_MembersInjector.create(attachShowMediaPresenterProvider);
  }

  /**
   * Sets the fragment's injected members from the cached presenter provider; several fragments
   * injected through one component all get the same presenter.
   */
  @Override
  public void inject(AttachShowMediaFragment fragment) {
    attachShowMediaFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Holds the two inputs build() requires; setters return the builder for chaining, and a repeated
   * call replaces the earlier value.
   */
  public static final class Builder {
    private AttachShowMediaModule attachShowMediaModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both inputs are missing the message names only the
     * module; no component exists until both are set.
     */
    public AttachShowMediaComponent build() {
      if (attachShowMediaModule == null) {
        throw new IllegalStateException(AttachShowMediaModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttachShowMediaComponent(this);
    }

    public Builder attachShowMediaModule(AttachShowMediaModule attachShowMediaModule) {
      // A null argument fails here with a NullPointerException instead of at build().
      this.attachShowMediaModule = Preconditions.checkNotNull(attachShowMediaModule);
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
