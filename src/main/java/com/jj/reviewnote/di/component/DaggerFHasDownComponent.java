/*
 * Assembles the graph that gives an FHasDownFragment its FHasDonePresenter. A Builder requires an
 * FHasDownModule and an AppComponent, and the private constructor then runs initialize once.
 * App-wide services come from the AppComponent through per-type adapters that fail on null. The
 * FHasDownModel, the contract model and view obtained from the module, and the presenter are each
 * memoized with DoubleCheck. As a result, one component instance yields a single shared presenter
 * no matter how many times inject is called.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.FHasDownModule;
import com.jj.reviewnote.di.module.FHasDownModule_ProvideFHasDownModelFactory;
import com.jj.reviewnote.di.module.FHasDownModule_ProvideFHasDownViewFactory;
import com.jj.reviewnote.mvp.contract.FHasDownContract;
import com.jj.reviewnote.mvp.model.fragment.FHasDownModel;
import com.jj.reviewnote.mvp.model.fragment.FHasDownModel_Factory;
import com.jj.reviewnote.mvp.presenter.fragment.FHasDonePresenter;
import com.jj.reviewnote.mvp.presenter.fragment.FHasDonePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.acfragment.FHasDownFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.FHasDownFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFHasDownComponent implements FHasDownComponent {
  /**
   * Re-queries the AppComponent on every get(); caching happens only in the DoubleCheck wrappers
   * further down the chain.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Single FHasDownModel instance, built lazily from the repository manager, Gson and Application.
   */
  private Provider<FHasDownModel> fHasDownModelProvider;

  /**
   * The module's contract model, derived from the memoized FHasDownModel and itself memoized.
   */
  private Provider<FHasDownContract.Model> provideFHasDownModelProvider;

  /**
   * The module's contract view, computed once from the module alone.
   */
  private Provider<FHasDownContract.View> provideFHasDownViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized presenter. Every fragment injected through this component instance receives the same
   * object.
   */
  private Provider<FHasDonePresenter> fHasDonePresenterProvider;

  private MembersInjector<FHasDownFragment> fHasDownFragmentMembersInjector;

  private DaggerFHasDownComponent(Builder builder) {
    // Effective only with assertions enabled. The sole caller is Builder.build, which has already
    // rejected missing dependencies.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields must be assigned before they are passed on. A factory given a field that has not yet
   * been set would hold null. The three AppComponent providers the presenter needs are created
   * later than the model chain, which works because the model does not use them.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The noOp injector means no field injection; the model receives only its three constructor
    // arguments on the first get().
    this.fHasDownModelProvider =
        DoubleCheck.provider(
            FHasDownModel_Factory.create(
                MembersInjectors.<FHasDownModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // The module method sees the cached FHasDownModel, and its result is cached again so the
    // method runs once.
    this.provideFHasDownModelProvider =
        DoubleCheck.provider(
            FHasDownModule_ProvideFHasDownModelFactory.create(builder.fHasDownModule, fHasDownModelProvider));

    // Depends only on the module; the first result is kept for later calls.
    this.provideFHasDownViewProvider =
        DoubleCheck.provider(FHasDownModule_ProvideFHasDownViewFactory.create(builder.fHasDownModule));

    // These three providers feed only the presenter, so creating them after the model chain is
    // harmless.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // Parameters are positional and must follow the factory's create signature. They are resolved
    // lazily on the first request for the presenter.
    this.fHasDonePresenterProvider =
        DoubleCheck.provider(
            FHasDonePresenter_Factory.create(
                MembersInjectors.<FHasDonePresenter>noOp(),
                provideFHasDownModelProvider,
                provideFHasDownViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Holds the presenter provider and writes the presenter into the fragment's injected members.
    this.fHasDownFragmentMembersInjector = FHasDownFragment_MembersInjector.create(fHasDonePresenterProvider);
  }

  @Override
  public void inject(FHasDownFragment fragment) {
    // The first call builds the whole chain; later calls hand out the same cached presenter.
    fHasDownFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Both fields must be set before build. A second call to a setter overwrites the earlier value.
   */
  public static final class Builder {
    private FHasDownModule fHasDownModule;

    private AppComponent appComponent;

    private Builder() {}

    public FHasDownComponent build() {
      // The module is checked first, so when both are absent the module error is what gets thrown.
      if (fHasDownModule == null) {
        throw new IllegalStateException(FHasDownModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFHasDownComponent(this);
    }

    public Builder fHasDownModule(FHasDownModule fHasDownModule) {
      // A null argument is rejected immediately with NullPointerException.
      this.fHasDownModule = Preconditions.checkNotNull(fHasDownModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.repositoryManager() on each get() and converts a null result into
   * NullPointerException with the given message.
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
   * The same null-rejecting forwarder, applied to Gson.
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

  /**
   * Supplies the Application to both the model and presenter factories.
   */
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
   * Forwards to the error handler that the presenter consumes.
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
   * Forwards to the image loader that the presenter consumes.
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
   * Forwards to the app manager that the presenter consumes.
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
