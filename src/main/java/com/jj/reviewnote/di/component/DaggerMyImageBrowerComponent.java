/*
 * Assembles the dependencies of a MyImageBrowerFragment and injects its
 * MyImageBrowerFragmentPresenter. Builder requires a MyImageBrowerModule and an AppComponent.
 * initialize first wraps six AppComponent services as providers, then layers the
 * MyImageBrowerModel, the module's model and view bindings and the presenter on top. inject is the
 * only entry point that pulls objects out of this chain. Everything above the AppComponent
 * adapters is memoized by DoubleCheck per component instance; the adapters query the AppComponent
 * each time.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.MyImageBrowerContract;
import com.jj.reviewnote.di.module.MyImageBrowerModule;
import com.jj.reviewnote.di.module.MyImageBrowerModule_ProvideMyImageBrowerModelFactory;
import com.jj.reviewnote.di.module.MyImageBrowerModule_ProvideMyImageBrowerViewFactory;
import com.jj.reviewnote.mvp.model.fragment.MyImageBrowerModel;
import com.jj.reviewnote.mvp.model.fragment.MyImageBrowerModel_Factory;
import com.jj.reviewnote.mvp.presenter.fragment.MyImageBrowerFragmentPresenter;
import com.jj.reviewnote.mvp.presenter.fragment.MyImageBrowerFragmentPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.acfragment.MyImageBrowerFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.MyImageBrowerFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMyImageBrowerComponent implements MyImageBrowerComponent {
  /**
   * These six adapter fields are created first in initialize, before any provider that depends on
   * them.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One MyImageBrowerModel per component, since every consumer goes through this memoized
   * provider.
   */
  private Provider<MyImageBrowerModel> myImageBrowerModelProvider;

  private Provider<MyImageBrowerContract.Model> provideMyImageBrowerModelProvider;

  private Provider<MyImageBrowerContract.View> provideMyImageBrowerViewProvider;

  /**
   * Memoized, so fragments injected through one component share a single presenter.
   */
  private Provider<MyImageBrowerFragmentPresenter> myImageBrowerFragmentPresenterProvider;

  private MembersInjector<MyImageBrowerFragment> myImageBrowerFragmentMembersInjector;

  private DaggerMyImageBrowerComponent(Builder builder) {
    // Evaluated only when assertions are on; build() always passes a non-null builder.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * All adapters are set up front, so each later factory receives providers that are already
   * assigned. The model must precede its module binding, and both bindings must precede the
   * presenter; reordering would capture a null field. No object is built until the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // noOp skips member injection on the model; the repository manager, Gson and Application reach
    // it only through the factory.
    this.myImageBrowerModelProvider = DoubleCheck.provider(MyImageBrowerModel_Factory.create(
        MembersInjectors.<MyImageBrowerModel>noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module adapts the concrete model to MyImageBrowerContract.Model; DoubleCheck keeps one
    // result per component even if the module method creates a new one per call.
    this.provideMyImageBrowerModelProvider = DoubleCheck.provider(
        MyImageBrowerModule_ProvideMyImageBrowerModelFactory.create(builder.myImageBrowerModule, myImageBrowerModelProvider));
    // The view binding depends on the module alone.
    this.provideMyImageBrowerViewProvider = DoubleCheck.provider(
        MyImageBrowerModule_ProvideMyImageBrowerViewFactory.create(builder.myImageBrowerModule));
    // Pulls in both module bindings plus four AppComponent services; the first get() builds the
    // model, the view and this presenter in one pass.
    this.myImageBrowerFragmentPresenterProvider = DoubleCheck.provider(MyImageBrowerFragmentPresenter_Factory.create(
        MembersInjectors.<MyImageBrowerFragmentPresenter>noOp(), provideMyImageBrowerModelProvider, provideMyImageBrowerViewProvider,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    this.myImageBrowerFragmentMembersInjector = MyImageBrowerFragment_MembersInjector.create(myImageBrowerFragmentPresenterProvider);
  }

  @Override
  public void inject(MyImageBrowerFragment fragment) {
    // Sets the fragment's injected fields from the memoized presenter provider. Example: injecting
    // two fragments with one component gives both the same presenter, built on the first call.
    myImageBrowerFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private MyImageBrowerModule myImageBrowerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is validated before the AppComponent; a missing one throws IllegalStateException
     * naming that class, such as "...MyImageBrowerModule must be set".
     */
    public MyImageBrowerComponent build() {
      if (myImageBrowerModule == null) {
        throw new IllegalStateException(MyImageBrowerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyImageBrowerComponent(this);
    }

    /**
     * Fails fast on null with a NullPointerException; a later call overwrites the stored module.
     */
    public Builder myImageBrowerModule(MyImageBrowerModule myImageBrowerModule) {
      this.myImageBrowerModule = Preconditions.checkNotNull(myImageBrowerModule);
      return this;
    }

    /**
     * Also null-checked immediately; build() only catches the case where this was never called.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Forwards each get() to the AppComponent without caching and converts a null return into a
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
   * The last adapter; like the others, its result's lifetime depends on the AppComponent, since
   * nothing is held here.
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
