/*
 * Builds the object graph for a NoteTDetailFragment and injects a NoteFraDetailPresenter into it.
 * AppComponent services and NoteTDetailModule bindings are wired into a NoteTDetailModel, then
 * into the presenter. Callers set both the module and the AppComponent on the Builder, call
 * build(), then pass the fragment to inject(). Model, view binding and presenter are cached per
 * component instance, while the AppComponent services are requested again each time a factory
 * needs them.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NoteTDetailContract;
import com.jj.reviewnote.di.module.NoteTDetailModule;
import com.jj.reviewnote.di.module.NoteTDetailModule_ProvideNoteTDetailModelFactory;
import com.jj.reviewnote.di.module.NoteTDetailModule_ProvideNoteTDetailViewFactory;
import com.jj.reviewnote.mvp.model.NoteTDetailModel;
import com.jj.reviewnote.mvp.model.NoteTDetailModel_Factory;
import com.jj.reviewnote.mvp.presenter.fragment.NoteFraDetailPresenter;
import com.jj.reviewnote.mvp.presenter.fragment.NoteFraDetailPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.acfragment.NoteTDetailFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.NoteTDetailFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance owns one cached presenter. Building a new component, for example for a new
 * fragment, gives a new presenter, model and view binding.
 */
public final class DaggerNoteTDetailComponent implements NoteTDetailComponent {
  /**
   * Reads the repository manager from the AppComponent on each get(), with no caching at this
   * level.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * DoubleCheck makes this lazy and single: the NoteTDetailModel is constructed on the first get()
   * and returned unchanged afterwards.
   */
  private Provider<NoteTDetailModel> noteTDetailModelProvider;

  /**
   * The contract-typed model comes from NoteTDetailModule, which is given the cached
   * NoteTDetailModel provider, so the module always receives the same model.
   */
  private Provider<NoteTDetailContract.Model> provideNoteTDetailModelProvider;

  private Provider<NoteTDetailContract.View> provideNoteTDetailViewProvider;

  /**
   * The presenter type is NoteFraDetailPresenter even though the rest of the graph uses the
   * NoteTDetail names. The fragment's members injector is built from it.
   */
  private Provider<NoteFraDetailPresenter> noteFraDetailPresenterProvider;

  private MembersInjector<NoteTDetailFragment> noteTDetailFragmentMembersInjector;

  /**
   * The private constructor keeps build() as the only entry point, so initialize() always sees a
   * Builder whose two fields are non-null.
   */
  private DaggerNoteTDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments must stay in this order. Factories take providers by value at create time, so
   * moving a line above the provider it uses would hand that factory a null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The model is built by constructor only. noOp skips any member injection, and the three
    // AppComponent providers are its arguments.
    this.noteTDetailModelProvider = DoubleCheck.provider(NoteTDetailModel_Factory.create(
        MembersInjectors.<NoteTDetailModel>noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
    this.provideNoteTDetailModelProvider = DoubleCheck.provider(
        NoteTDetailModule_ProvideNoteTDetailModelFactory.create(builder.noteTDetailModule, noteTDetailModelProvider));
    // The view comes only from NoteTDetailModule and is cached after the first request.
    this.provideNoteTDetailViewProvider = DoubleCheck.provider(
        NoteTDetailModule_ProvideNoteTDetailViewFactory.create(builder.noteTDetailModule));
    // The presenter combines the cached model and view with RxErrorHandler, Application,
    // ImageLoader and AppManager from the AppComponent. It is cached so each component yields one
    // presenter.
    this.noteFraDetailPresenterProvider = DoubleCheck.provider(NoteFraDetailPresenter_Factory.create(
        MembersInjectors.<NoteFraDetailPresenter>noOp(), provideNoteTDetailModelProvider, provideNoteTDetailViewProvider,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.noteTDetailFragmentMembersInjector = NoteTDetailFragment_MembersInjector.create(noteFraDetailPresenterProvider);
  }

  /**
   * The first call builds the whole chain through the presenter provider, and repeated calls on
   * this component assign the same presenter again.
   */
  @Override
  public void inject(NoteTDetailFragment fragment) {
    noteTDetailFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Holds the module and AppComponent until build(). Both are required, and later setter calls
   * replace earlier values.
   */
  public static final class Builder {
    private NoteTDetailModule noteTDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing inputs fail fast with IllegalStateException naming the missing type. The module is
     * checked before the AppComponent.
     */
    public NoteTDetailComponent build() {
      if (noteTDetailModule == null) {
        throw new IllegalStateException(NoteTDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoteTDetailComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, so build() only ever has to detect an
     * unset field.
     */
    public Builder noteTDetailModule(NoteTDetailModule noteTDetailModule) {
      this.noteTDetailModule = Preconditions.checkNotNull(noteTDetailModule);
      return this;
    }

    /**
     * Rejects null in the same way. This AppComponent becomes the source for all six service
     * adapters.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each nested class wraps one AppComponent accessor as a Provider, and the classes below follow
   * the same pattern for the other services.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Not cached. Each call goes to the AppComponent and rejects a null result with a
     * NullPointerException carrying the message shown.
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
     * Only the model factory consumes Gson.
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
     * Application is the one service passed to both the model and the presenter.
     */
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

    /**
     * Like ImageLoader and AppManager below, this adapter is reached only while the presenter is
     * being constructed.
     */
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
     * Returns the AppComponent's AppManager after the same non-null check.
     */
    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
