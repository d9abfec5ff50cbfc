/*
 * Supplies FileMyImageBrowserActivity with a MyImageBrowserPresenter and the model and view behind
 * it. Builder gathers a MyImageBrowserModule and an AppComponent. initialize wraps the
 * AppComponent's services as uncached providers, then stacks the MyImageBrowserModel, the module's
 * model and view bindings and the presenter, each memoized per component by DoubleCheck. inject
 * pushes the presenter into the activity through its members injector, and that first request is
 * what actually constructs the graph.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.MyImageBrowserContract;
import com.jj.reviewnote.di.module.MyImageBrowserModule;
import com.jj.reviewnote.di.module.MyImageBrowserModule_ProvideMyImageBrowserModelFactory;
import com.jj.reviewnote.di.module.MyImageBrowserModule_ProvideMyImageBrowserViewFactory;
import com.jj.reviewnote.mvp.model.MyImageBrowserModel;
import com.jj.reviewnote.mvp.model.MyImageBrowserModel_Factory;
import com.jj.reviewnote.mvp.presenter.MyImageBrowserPresenter;
import com.jj.reviewnote.mvp.presenter.MyImageBrowserPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.FileMyImageBrowserActivity;
import com.jj.reviewnote.mvp.ui.activity.FileMyImageBrowserActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyImageBrowserComponent implements MyImageBrowserComponent {
  /**
   * The first six providers only forward to the AppComponent; they are assigned first and then
   * shared by the later factories.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so the module's model binding always wraps the same MyImageBrowserModel.
   */
  private Provider<MyImageBrowserModel> myImageBrowserModelProvider;

  private Provider<MyImageBrowserContract.Model> provideMyImageBrowserModelProvider;

  private Provider<MyImageBrowserContract.View> provideMyImageBrowserViewProvider;

  /**
   * One presenter per component instance, shared by every activity injected through it.
   */
  private Provider<MyImageBrowserPresenter> myImageBrowserPresenterProvider;

  private MembersInjector<FileMyImageBrowserActivity> fileMyImageBrowserActivityMembersInjector;

  private DaggerMyImageBrowserComponent(Builder builder) {
    // Assertions may be disabled at run time; build() is the only caller and always passes itself.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory receives provider references at creation, so assignment order follows
   * dependencies: adapters, model, module bindings, presenter. Moving a line above one it depends
   * on would hand a null provider to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // noOp means the model is not member-injected after construction; its inputs are the
    // repository manager, Gson and Application providers.
    this.myImageBrowserModelProvider = DoubleCheck.provider(MyImageBrowserModel_Factory.create(
        MembersInjectors.<MyImageBrowserModel>noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
    // Exposes the concrete model as MyImageBrowserContract.Model through the module; DoubleCheck
    // makes the result single per component.
    this.provideMyImageBrowserModelProvider = DoubleCheck.provider(
        MyImageBrowserModule_ProvideMyImageBrowserModelFactory.create(builder.myImageBrowserModule, myImageBrowserModelProvider));
    // The view binding uses only the module and depends on no AppComponent service.
    this.provideMyImageBrowserViewProvider = DoubleCheck.provider(
        MyImageBrowserModule_ProvideMyImageBrowserViewFactory.create(builder.myImageBrowserModule));
    // The presenter's first get() resolves the model and view bindings plus four AppComponent
    // services. Example: inject(a1) and inject(a2) on one component call
    // MyImageBrowserPresenter_Factory only once.
    this.myImageBrowserPresenterProvider = DoubleCheck.provider(MyImageBrowserPresenter_Factory.create(
        MembersInjectors.<MyImageBrowserPresenter>noOp(), provideMyImageBrowserModelProvider, provideMyImageBrowserViewProvider,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.fileMyImageBrowserActivityMembersInjector = FileMyImageBrowserActivity_MembersInjector.create(myImageBrowserPresenterProvider);
  }

  @Override
  public void inject(FileMyImageBrowserActivity activity) {
    // Sets the activity's injected fields from the memoized presenter provider; the first call
    // bears the construction cost.
    fileMyImageBrowserActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MyImageBrowserModule myImageBrowserModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so with neither set the IllegalStateException
     * names MyImageBrowserModule.
     */
    public MyImageBrowserComponent build() {
      if (myImageBrowserModule == null) {
        throw new IllegalStateException(MyImageBrowserModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyImageBrowserComponent(this);
    }

    /**
     * A null argument throws NullPointerException here, not later in build(); a repeat call
     * replaces the stored module.
     */
    public Builder myImageBrowserModule(MyImageBrowserModule myImageBrowserModule) {
      this.myImageBrowserModule = Preconditions.checkNotNull(myImageBrowserModule);
      return this;
    }

    /**
     * Null is rejected on the spot; build() still fails if this setter was never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Queries the AppComponent on each get() and holds nothing; a null reply becomes a
   * NullPointerException with the message below.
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

  /**
   * As with the other adapters, every get() reaches the AppComponent, so repeated calls may differ
   * if the AppComponent returns new objects.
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
