/*
 * Builds the object graph that supplies a HomeTActivity with its HomeTPresenter. Builder gathers a
 * HomeTModule and an AppComponent, and initialize links AppComponent adapters into a HomeTModel,
 * the module's model and view bindings and finally the presenter. inject passes the presenter
 * provider to the activity's members injector. The model, the two module bindings and the
 * presenter are memoized per component by DoubleCheck. The repository manager, Gson, Application,
 * error handler, image loader and app manager are read from the AppComponent on every request.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.HomeTModule;
import com.jj.reviewnote.di.module.HomeTModule_ProvideHomeTModelFactory;
import com.jj.reviewnote.di.module.HomeTModule_ProvideHomeTViewFactory;
import com.jj.reviewnote.mvp.contract.HomeTContract;
import com.jj.reviewnote.mvp.model.HomeTModel;
import com.jj.reviewnote.mvp.model.HomeTModel_Factory;
import com.jj.reviewnote.mvp.presenter.HomeTPresenter;
import com.jj.reviewnote.mvp.presenter.HomeTPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.HomeTActivity;
import com.jj.reviewnote.mvp.ui.activity.HomeTActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerHomeTComponent implements HomeTComponent {
  /**
   * Set only in initialize; these adapters forward to the AppComponent and do not hold what they
   * return.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Single per component, so the module binding and therefore the presenter always see the same
   * HomeTModel.
   */
  private Provider<HomeTModel> homeTModelProvider;

  private Provider<HomeTContract.Model> provideHomeTModelProvider;

  private Provider<HomeTContract.View> provideHomeTViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized, so every HomeTActivity injected through this component instance receives the same
   * presenter object.
   */
  private Provider<HomeTPresenter> homeTPresenterProvider;

  private MembersInjector<HomeTActivity> homeTActivityMembersInjector;

  private DaggerHomeTComponent(Builder builder) {
    // Active only with assertions enabled; the private constructor is reached only from build().
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only providers are created here, in dependency order: the AppComponent adapters the model
   * needs, then the model, then the module bindings that use it, then the presenter. Passing a
   * field before its assignment would hand a null provider to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // With noOp, HomeTModel gets no member injection once built; its three dependencies go through
    // the factory.
    this.homeTModelProvider =
        DoubleCheck.provider(
            HomeTModel_Factory.create(
                MembersInjectors.<HomeTModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Adapts HomeTModel to HomeTContract.Model via the module; DoubleCheck fixes the result to one
    // instance per component.
    this.provideHomeTModelProvider =
        DoubleCheck.provider(
            HomeTModule_ProvideHomeTModelFactory.create(builder.homeTModule, homeTModelProvider));

    // The view binding takes only the module, so it has no dependency on the AppComponent.
    this.provideHomeTViewProvider =
        DoubleCheck.provider(HomeTModule_ProvideHomeTViewFactory.create(builder.homeTModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The first get() builds the model and view bindings, then the presenter with four
    // AppComponent services. Example: inject on two activities from one component gives both the
    // presenter built by the first call.
    this.homeTPresenterProvider =
        DoubleCheck.provider(
            HomeTPresenter_Factory.create(
                MembersInjectors.<HomeTPresenter>noOp(),
                provideHomeTModelProvider,
                provideHomeTViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    this.homeTActivityMembersInjector = HomeTActivity_MembersInjector.create(homeTPresenterProvider);
  }

  @Override
  public void inject(HomeTActivity activity) {
    // Assigns the activity's injected fields from homeTPresenterProvider; the first call triggers
    // construction of the whole chain.
    homeTActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private HomeTModule homeTModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module first, then the AppComponent, naming the missing class in the
     * IllegalStateException. Example: builder().homeTModule(m).build() fails with "...AppComponent
     * must be set".
     */
    public HomeTComponent build() {
      if (homeTModule == null) {
        throw new IllegalStateException(HomeTModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeTComponent(this);
    }

    /**
     * Rejects null straight away with a NullPointerException; calling it twice keeps only the last
     * module.
     */
    public Builder homeTModule(HomeTModule homeTModule) {
      this.homeTModule = Preconditions.checkNotNull(homeTModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Nothing is cached; each get() calls repositoryManager() again, and a null result becomes a
   * NullPointerException with the message below.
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
   * Like the other adapters, forwards to the AppComponent on each request and turns a null answer
   * into a NullPointerException.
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
