/*
 * Supplies TextEditActivity with a TextEditPresenter built from a TextEditModule and an
 * AppComponent. All six AppComponent adapters are created first. TextEditModel is then built from
 * the repository manager, Gson and Application. The module wraps that model as the contract Model
 * and provides the View, and the presenter combines these with the error handler, Application,
 * image loader and app manager. The Builder checks both inputs. inject hands the activity the
 * cached presenter.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.TextEditContract;
import com.jj.reviewnote.di.module.TextEditModule;
import com.jj.reviewnote.di.module.TextEditModule_ProvideTextEditModelFactory;
import com.jj.reviewnote.di.module.TextEditModule_ProvideTextEditViewFactory;
import com.jj.reviewnote.mvp.model.TextEditModel;
import com.jj.reviewnote.mvp.model.TextEditModel_Factory;
import com.jj.reviewnote.mvp.presenter.TextEditPresenter;
import com.jj.reviewnote.mvp.presenter.TextEditPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.TextEditActivity;
import com.jj.reviewnote.mvp.ui.activity.note.TextEditActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Model, view and presenter are cached per built instance, so one component serves one presenter.
 * Building a second component yields an independent graph.
 */
public final class DaggerTextEditComponent implements TextEditComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TextEditModel> textEditModelProvider;

  private Provider<TextEditContract.Model> provideTextEditModelProvider;

  private Provider<TextEditContract.View> provideTextEditViewProvider;

  private Provider<TextEditPresenter> textEditPresenterProvider;

  private MembersInjector<TextEditActivity> textEditActivityMembersInjector;

  /**
   * Only build() reaches this private constructor, after validating both inputs, so builder is
   * never null. The assert does not run unless assertions are enabled.
   */
  private DaggerTextEditComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Every AppComponent adapter is assigned before any factory below receives it. Factories keep
    // these references from create, so the order prevents them from holding null.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    // These three adapters are consumed only by the presenter. Each get() calls the AppComponent
    // again rather than caching.
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // DoubleCheck makes the model a single instance per component. The noOp injector means nothing
    // is field-injected into it after construction.
    this.textEditModelProvider = DoubleCheck.provider(TextEditModel_Factory.create(
        MembersInjectors.<TextEditModel>noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
    // builder.textEditModule is read at this moment, so later changes to the builder do not reach
    // this component.
    this.provideTextEditModelProvider = DoubleCheck.provider(
        TextEditModule_ProvideTextEditModelFactory.create(builder.textEditModule, textEditModelProvider));
    // The View comes from the module alone, so resolving it never calls the AppComponent.
    this.provideTextEditViewProvider = DoubleCheck.provider(
        TextEditModule_ProvideTextEditViewFactory.create(builder.textEditModule));
    // The arguments follow the factory's parameter order, and applicationProvider is shared with
    // the model. DoubleCheck makes repeated inject calls reuse one presenter.
    this.textEditPresenterProvider = DoubleCheck.provider(TextEditPresenter_Factory.create(
        MembersInjectors.<TextEditPresenter>noOp(), provideTextEditModelProvider, provideTextEditViewProvider,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Only the provider is stored, so the presenter is created lazily on the first inject.
    this.textEditActivityMembersInjector = TextEditActivity_MembersInjector.create(textEditPresenterProvider);
  }

  @Override
  public void inject(TextEditActivity activity) {
    textEditActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private TextEditModule textEditModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws an IllegalStateException naming the first missing type, checking the module before
     * the AppComponent. For example, a builder given only a module reports AppComponent.
     */
    public TextEditComponent build() {
      if (textEditModule == null) {
        throw new IllegalStateException(TextEditModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerTextEditComponent(this);
    }

    /**
     * A null argument throws a NullPointerException immediately. Calling this again replaces the
     * stored module.
     */
    public Builder textEditModule(TextEditModule textEditModule) {
      this.textEditModule = Preconditions.checkNotNull(textEditModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider, calling it only on get(). A null result
   * throws a NullPointerException with the message below.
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
   * Same deferred, null-checked adapter, for AppComponent.gson().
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
   * Same adapter, for AppComponent.application(). It is shared by the model and presenter
   * factories.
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
   * Same adapter, for AppComponent.rxErrorHandler().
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
