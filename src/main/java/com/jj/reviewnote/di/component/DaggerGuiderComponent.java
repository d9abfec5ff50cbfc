/*
 * Wires a HomeGuiderActivity to a GuiderPresenter. The Builder collects a GuiderModule and an
 * AppComponent. initialize turns them into a chain of providers: AppComponent services, then
 * GuiderModel, then the module's model and view bindings, then the presenter. inject hands the
 * presenter provider to the activity's members injector. Model, bindings and presenter sit in
 * DoubleCheck, so each is built lazily once per component, while AppComponent services are fetched
 * again on every get().
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.GuiderModule;
import com.jj.reviewnote.di.module.GuiderModule_ProvideGuiderModelFactory;
import com.jj.reviewnote.di.module.GuiderModule_ProvideGuiderViewFactory;
import com.jj.reviewnote.mvp.contract.GuiderContract;
import com.jj.reviewnote.mvp.model.GuiderModel;
import com.jj.reviewnote.mvp.model.GuiderModel_Factory;
import com.jj.reviewnote.mvp.presenter.GuiderPresenter;
import com.jj.reviewnote.mvp.presenter.GuiderPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.HomeGuiderActivity;
import com.jj.reviewnote.mvp.ui.activity.HomeGuiderActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerGuiderComponent implements GuiderComponent {
  /**
   * Every provider field is assigned once in initialize and never reassigned; the
   * AppComponent-backed ones cache nothing themselves.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized per component, so the module's model factory always receives the same GuiderModel.
   */
  private Provider<GuiderModel> guiderModelProvider;

  private Provider<GuiderContract.Model> provideGuiderModelProvider;

  private Provider<GuiderContract.View> provideGuiderViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Because this is a DoubleCheck provider, several inject calls on one component share one
   * GuiderPresenter.
   */
  private Provider<GuiderPresenter> guiderPresenterProvider;

  private MembersInjector<HomeGuiderActivity> homeGuiderActivityMembersInjector;

  private DaggerGuiderComponent(Builder builder) {
    // Only checked when assertions are enabled; build() is the sole caller and always passes
    // itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Factories keep the provider objects they are given, so order matters: a provider must be
   * assigned before it is passed on, or a null field is captured. The model comes before the
   * module's model binding, and both bindings come before the presenter. Nothing is constructed
   * here; objects appear on the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // noOp means GuiderModel receives no field injection after construction; its dependencies
    // arrive only as constructor arguments.
    this.guiderModelProvider =
        DoubleCheck.provider(
            GuiderModel_Factory.create(
                MembersInjectors.<GuiderModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module exposes GuiderModel as GuiderContract.Model; the outer DoubleCheck keeps this
    // single even if the module method returns a new object per call.
    this.provideGuiderModelProvider =
        DoubleCheck.provider(
            GuiderModule_ProvideGuiderModelFactory.create(builder.guiderModule, guiderModelProvider));

    this.provideGuiderViewProvider =
        DoubleCheck.provider(GuiderModule_ProvideGuiderViewFactory.create(builder.guiderModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter's first get() builds the view and the model, which pulls in the repository
    // manager, Gson and Application. Example: inject(a1) then inject(a2) on one component run
    // GuiderPresenter_Factory once.
    this.guiderPresenterProvider =
        DoubleCheck.provider(
            GuiderPresenter_Factory.create(
                MembersInjectors.<GuiderPresenter>noOp(),
                provideGuiderModelProvider,
                provideGuiderViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.homeGuiderActivityMembersInjector = HomeGuiderActivity_MembersInjector.create(guiderPresenterProvider);
  }

  @Override
  public void inject(HomeGuiderActivity activity) {
    // Fills the activity's injected fields from guiderPresenterProvider, so the first call pays
    // for building the whole graph.
    homeGuiderActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private GuiderModule guiderModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with neither set the message names
     * GuiderModule. Example: builder().appComponent(c).build() throws IllegalStateException ending
     * in "GuiderModule must be set".
     */
    public GuiderComponent build() {
      if (guiderModule == null) {
        throw new IllegalStateException(GuiderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGuiderComponent(this);
    }

    /**
     * Null is rejected at once with a NullPointerException rather than at build(); a second call
     * replaces the earlier module.
     */
    public Builder guiderModule(GuiderModule guiderModule) {
      this.guiderModule = Preconditions.checkNotNull(guiderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls the AppComponent anew on each get(), so the AppComponent decides the object's lifetime;
   * a null answer becomes a NullPointerException carrying the message below.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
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

  private static class com_jess_arms_di_component_AppComponent_gson
      implements Provider<Gson> {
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

  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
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

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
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

  private static class com_jess_arms_di_component_AppComponent_imageLoader
      implements Provider<ImageLoader> {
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

  private static class com_jess_arms_di_component_AppComponent_appManager
      implements Provider<AppManager> {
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
