/*
 * Wires the presenter for FNeedDooneFragment from a TestNeedDooneModule and an AppComponent. Six
 * adapter providers pull the repository manager, Gson, Application, RxErrorHandler, ImageLoader
 * and AppManager out of the AppComponent on demand. FNeedDooneModel is built from the first three.
 * The module turns that model into the contract Model and supplies the View. FNeedDoonePresenter
 * takes those two plus the remaining adapters. The Builder must receive both inputs before
 * build(), and inject only reads the finished providers.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.TestNeedDooneModule;
import com.jj.reviewnote.di.module.TestNeedDooneModule_ProvideTestNeedDooneModelFactory;
import com.jj.reviewnote.di.module.TestNeedDooneModule_ProvideTestNeedDooneViewFactory;
import com.jj.reviewnote.mvp.contract.FNeedDooneContract;
import com.jj.reviewnote.mvp.model.fragment.FNeedDooneModel;
import com.jj.reviewnote.mvp.model.fragment.FNeedDooneModel_Factory;
import com.jj.reviewnote.mvp.presenter.fragment.FNeedDoonePresenter;
import com.jj.reviewnote.mvp.presenter.fragment.FNeedDoonePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.acfragment.FNeedDooneFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.FNeedDooneFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance is one cache scope: the model, view and presenter are each created at most once per
 * built component. For example, injecting two fragments through the same component hands both the
 * same presenter.
 */
public final class DaggerTestNeedDooneComponent implements TestNeedDooneComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<FNeedDooneModel> fNeedDooneModelProvider;

  private Provider<FNeedDooneContract.Model> provideTestNeedDooneModelProvider;

  private Provider<FNeedDooneContract.View> provideTestNeedDooneViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FNeedDoonePresenter> fNeedDoonePresenterProvider;

  private MembersInjector<FNeedDooneFragment> fNeedDooneFragmentMembersInjector;

  /**
   * The builder cannot be null, since only build() calls this private constructor, and only after
   * both inputs were checked.
   */
  private DaggerTestNeedDooneComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Providers are assigned before they are passed to a factory, because each create call keeps
    // the reference it receives. Moving a line above the ones it depends on would hand a factory
    // null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The AppComponent adapters are not wrapped in DoubleCheck, so each get() calls the
    // AppComponent again. Only the wrapped providers below keep a single instance.
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The model and the presenter use the same applicationProvider, so both receive whatever
    // Application the AppComponent returns at the time of each get().
    this.fNeedDooneModelProvider =
        DoubleCheck.provider(
            FNeedDooneModel_Factory.create(
                MembersInjectors.<FNeedDooneModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // builder.testNeedDooneModule is captured here. Swapping the module on the builder after
    // build() has no effect on this component.
    this.provideTestNeedDooneModelProvider =
        DoubleCheck.provider(
            TestNeedDooneModule_ProvideTestNeedDooneModelFactory.create(builder.testNeedDooneModule, fNeedDooneModelProvider));

    // The View binding depends only on the module, so resolving it never touches the AppComponent.
    this.provideTestNeedDooneViewProvider =
        DoubleCheck.provider(TestNeedDooneModule_ProvideTestNeedDooneViewFactory.create(builder.testNeedDooneModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The arguments follow the factory's parameter order: model, view, RxErrorHandler,
    // Application, ImageLoader, AppManager. The noOp injector means no fields are set on the
    // presenter after its constructor runs.
    this.fNeedDoonePresenterProvider =
        DoubleCheck.provider(
            FNeedDoonePresenter_Factory.create(
                MembersInjectors.<FNeedDoonePresenter>noOp(),
                provideTestNeedDooneModelProvider,
                provideTestNeedDooneViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // The injector holds the provider, so the presenter, and through it the model, is first built
    // when inject runs.
    this.fNeedDooneFragmentMembersInjector = FNeedDooneFragment_MembersInjector.create(fNeedDoonePresenterProvider);
  }

  @Override
  public void inject(FNeedDooneFragment fragment) {
    // inject can be repeated for several fragments. Because of the DoubleCheck wrappers, every
    // call reuses the presenter created on the first call.
    fNeedDooneFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private TestNeedDooneModule testNeedDooneModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws an IllegalStateException naming the missing type when a setter was skipped. The
     * module is checked first, so a builder with neither set reports TestNeedDooneModule.
     */
    public TestNeedDooneComponent build() {
      if (testNeedDooneModule == null) {
        throw new IllegalStateException(TestNeedDooneModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTestNeedDooneComponent(this);
    }

    /**
     * A null argument throws a NullPointerException at once. A second call overwrites the first
     * module.
     */
    public Builder testNeedDooneModule(TestNeedDooneModule testNeedDooneModule) {
      this.testNeedDooneModule = Preconditions.checkNotNull(testNeedDooneModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Defers AppComponent.repositoryManager() until get(). A null result throws a
   * NullPointerException with the message below instead of passing null into the model.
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

  /**
   * Same deferred, null-checked pattern, for AppComponent.gson().
   */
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

  /**
   * Same pattern for AppComponent.rxErrorHandler(). The presenter is its only consumer here.
   */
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

  /**
   * Same pattern for AppComponent.imageLoader(). It is consumed only by the presenter.
   */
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

  /**
   * Same pattern for AppComponent.appManager(). It is consumed only by the presenter.
   */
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
