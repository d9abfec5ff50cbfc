/*
 * Assembles the providers that give an AttachShowImageFragment its presenter, taking shared
 * services from an AppComponent and the model and view from an AttachShowImageModule. Callers go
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
import com.jj.reviewnote.mvp.contract.AttachShowImageContract;
import com.jj.reviewnote.di.module.AttachShowImageModule;
import com.jj.reviewnote.di.module.AttachShowImageModule_ProvideAttachShowImageModelFactory;
import com.jj.reviewnote.di.module.AttachShowImageModule_ProvideAttachShowImageViewFactory;
import com.jj.reviewnote.mvp.model.fragment.AttachShowImageModel;
import com.jj.reviewnote.mvp.model.fragment.AttachShowImageModel_Factory;
import com.jj.reviewnote.mvp.presenter.fragment.note.AttachShowImagePresenter;
import com.jj.reviewnote.mvp.presenter.fragment.note.AttachShowImagePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowImageFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowImageFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAttachShowImageComponent implements AttachShowImageComponent {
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
  private Provider<AttachShowImageModel> attachShowImageModelProvider;

  private Provider<AttachShowImageContract.Model> provideAttachShowImageModelProvider;

  private Provider<AttachShowImageContract.View> provideAttachShowImageViewProvider;

  /**
   * Cached presenter; because it pulls the model and view providers, the first inject triggers
   * creation of the whole chain.
   */
  private Provider<AttachShowImagePresenter> attachShowImagePresenterProvider;

  private MembersInjector<AttachShowImageFragment> attachShowImageFragmentMembersInjector;

  /**
   * The assert only runs with assertions enabled; build() has already checked both inputs, so
   * initialize uses them directly.
   */
  private DaggerAttachShowImageComponent(Builder builder) {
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
    this.attachShowImageModelProvider = DoubleCheck.provider(AttachShowImageModel_Factory.create(
        MembersInjectors.<AttachShowImageModel>noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
    // Also wrapped in DoubleCheck, so the module method runs once and returns the cached model as
    // the contract type.
    this.provideAttachShowImageModelProvider = DoubleCheck.provider(
        AttachShowImageModule_ProvideAttachShowImageModelFactory.create(builder.attachShowImageModule, attachShowImageModelProvider));
    // The view comes from the module alone, with no app-level dependency.
    this.provideAttachShowImageViewProvider = DoubleCheck.provider(
        AttachShowImageModule_ProvideAttachShowImageViewFactory.create(builder.attachShowImageModule));
    this.attachShowImagePresenterProvider = DoubleCheck.provider(AttachShowImagePresenter_Factory.create(
        MembersInjectors.<AttachShowImagePresenter>noOp(), provideAttachShowImageModelProvider, provideAttachShowImageViewProvider,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Created last because it needs the presenter provider assigned just above.
    this.attachShowImageFragmentMembersInjector = AttachShowImageFragment_MembersInjector.create(attachShowImagePresenterProvider);
  }

  /**
   * Sets the fragment's injected members from the cached presenter provider; several fragments
   * injected through one component all get the same presenter.
   */
  @Override
  public void inject(AttachShowImageFragment fragment) {
    attachShowImageFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Holds the two inputs build() requires; setters return the builder for chaining, and a repeated
   * call replaces the earlier value.
   */
  public static final class Builder {
    private AttachShowImageModule attachShowImageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both inputs are missing the message names only the
     * module; no component exists until both are set.
     */
    public AttachShowImageComponent build() {
      if (attachShowImageModule == null) {
        throw new IllegalStateException(AttachShowImageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttachShowImageComponent(this);
    }

    public Builder attachShowImageModule(AttachShowImageModule attachShowImageModule) {
      // A null argument fails here with a NullPointerException instead of at build().
      this.attachShowImageModule = Preconditions.checkNotNull(attachShowImageModule);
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
