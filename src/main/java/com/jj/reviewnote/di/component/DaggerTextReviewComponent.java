/*
 * Gives TextReviewActivity its TextReviewPresenter. The Builder takes a TextReviewModule and an
 * AppComponent. initialize first wraps six AppComponent accessors as providers, then builds
 * TextReviewModel from the repository manager, Gson and Application. The module exposes that model
 * and its View as contract types, and the presenter joins them with the error handler,
 * Application, image loader and app manager. inject hands the activity the presenter, which is
 * created once per component on first use.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TextReviewContract;
import com.jj.reviewnote.di.module.TextReviewModule;
import com.jj.reviewnote.di.module.TextReviewModule_ProvideTextReviewModelFactory;
import com.jj.reviewnote.di.module.TextReviewModule_ProvideTextReviewViewFactory;
import com.jj.reviewnote.mvp.model.TextReviewModel;
import com.jj.reviewnote.mvp.model.TextReviewModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.TextReviewPresenter;
import com.jj.reviewnote.mvp.presenter.note.TextReviewPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.TextReviewActivity;
import com.jj.reviewnote.mvp.ui.activity.note.TextReviewActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All state lives in provider fields set once in initialize. Model, view and presenter are cached
 * per instance, so two activities injected through one component share them.
 */
public final class DaggerTextReviewComponent implements TextReviewComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TextReviewModel> textReviewModelProvider;

  private Provider<TextReviewContract.Model> provideTextReviewModelProvider;

  private Provider<TextReviewContract.View> provideTextReviewViewProvider;

  private Provider<TextReviewPresenter> textReviewPresenterProvider;

  private MembersInjector<TextReviewActivity> textReviewActivityMembersInjector;

  /**
   * The private constructor is reached only through build(), after both inputs passed their
   * checks, so builder cannot be null. The assert is active only with assertions enabled.
   */
  private DaggerTextReviewComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The adapters must exist before the factory calls below, because each create keeps the
    // references it is given. Moving a factory line above them would pass it null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    // The adapters are uncached, so every get() repeats the AppComponent call. Only the
    // DoubleCheck providers keep single instances.
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The model is built once per component from the three providers above. The noOp injector adds
    // no field injection after construction.
    this.textReviewModelProvider = DoubleCheck.provider(TextReviewModel_Factory.create(
        MembersInjectors.<TextReviewModel>noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
    // builder.textReviewModule is captured now, so modifying the builder after build() does not
    // affect this component.
    this.provideTextReviewModelProvider = DoubleCheck.provider(
        TextReviewModule_ProvideTextReviewModelFactory.create(builder.textReviewModule, textReviewModelProvider));
    // The View binding uses only the module and never reaches into the AppComponent.
    this.provideTextReviewViewProvider = DoubleCheck.provider(
        TextReviewModule_ProvideTextReviewViewFactory.create(builder.textReviewModule));
    // The arguments go in the factory's order: model, view, RxErrorHandler, Application,
    // ImageLoader, AppManager. The Application provider is the same one the model uses.
    this.textReviewPresenterProvider = DoubleCheck.provider(TextReviewPresenter_Factory.create(
        MembersInjectors.<TextReviewPresenter>noOp(), provideTextReviewModelProvider, provideTextReviewViewProvider,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Stores the presenter provider, so no presenter exists until inject first runs.
    this.textReviewActivityMembersInjector = TextReviewActivity_MembersInjector.create(textReviewPresenterProvider);
  }

  @Override
  public void inject(TextReviewActivity activity) {
    // Repeated calls reuse the presenter built on the first call, because of the DoubleCheck
    // wrapper.
    textReviewActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TextReviewModule textReviewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws an IllegalStateException naming the missing type, checking the module before the
     * AppComponent. A builder with neither set therefore reports TextReviewModule.
     */
    public TextReviewComponent build() {
      if (textReviewModule == null) {
        throw new IllegalStateException(TextReviewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTextReviewComponent(this);
    }

    /**
     * A null argument throws a NullPointerException immediately rather than at build(). A later
     * call overwrites the module.
     */
    public Builder textReviewModule(TextReviewModule textReviewModule) {
      this.textReviewModule = Preconditions.checkNotNull(textReviewModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Defers AppComponent.repositoryManager() until get(). A null result throws a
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

  /**
   * Same lazy, null-checked adapter, for AppComponent.gson(). The model is its only consumer here.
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

  /**
   * Same adapter, for AppComponent.application(). It feeds both the model and the presenter.
   */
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
   * Same adapter, for AppComponent.rxErrorHandler(). The presenter is its only consumer.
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

  /**
   * Same adapter, for AppComponent.imageLoader().
   */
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
   * Same adapter, for AppComponent.appManager().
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
