/*
 * Builds the object graph for the home review screen and injects a ReviewPresenter into a
 * HomeReviewActivity. ReviewModel is created from AppComponent services, exposed through
 * ReviewModule as the contract model, and combined with the module's view and further AppComponent
 * services into the presenter. Callers set ReviewModule and the AppComponent on the Builder, call
 * build(), then inject(). The presenter, model and view binding are cached for the life of the
 * component; the AppComponent services are not.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.ReviewModule;
import com.jj.reviewnote.di.module.ReviewModule_ProvideReviewModelFactory;
import com.jj.reviewnote.di.module.ReviewModule_ProvideReviewViewFactory;
import com.jj.reviewnote.mvp.contract.ReviewContract;
import com.jj.reviewnote.mvp.model.ReviewModel;
import com.jj.reviewnote.mvp.model.ReviewModel_Factory;
import com.jj.reviewnote.mvp.presenter.ReviewPresenter;
import com.jj.reviewnote.mvp.presenter.ReviewPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.HomeReviewActivity;
import com.jj.reviewnote.mvp.ui.activity.HomeReviewActivity_MembersInjector;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds one cached presenter per instance. A new component gives a new presenter, model and view
 * binding.
 */
public final class DaggerReviewComponent implements ReviewComponent {
  /**
   * The three providers declared first are the ones the model needs. The RxErrorHandler,
   * ImageLoader and AppManager providers further down are needed only by the presenter.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * After the first get(), returns the same ReviewModel for the rest of this component's life.
   */
  private Provider<ReviewModel> reviewModelProvider;

  private Provider<ReviewContract.Model> provideReviewModelProvider;

  private Provider<ReviewContract.View> provideReviewViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<ReviewPresenter> reviewPresenterProvider;

  /**
   * Sets the activity's injected presenter from reviewPresenterProvider.
   */
  private MembersInjector<HomeReviewActivity> homeReviewActivityMembersInjector;

  /**
   * Reached only from build(), so the assert on the builder always holds.
   */
  private DaggerReviewComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Unlike the other screens, the model chain is wired before the RxErrorHandler, ImageLoader and
   * AppManager adapters. That order works because only the presenter uses those three, and the
   * presenter is wired after them; moving them below the presenter would pass null providers into
   * its factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // DoubleCheck defers construction until the first request. noOp means no member injection
    // follows the constructor.
    this.reviewModelProvider =
        DoubleCheck.provider(
            ReviewModel_Factory.create(
                MembersInjectors.<ReviewModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // ReviewModule turns the single ReviewModel into the contract-typed model, and the result is
    // cached as well.
    this.provideReviewModelProvider =
        DoubleCheck.provider(
            ReviewModule_ProvideReviewModelFactory.create(builder.reviewModule, reviewModelProvider));

    // The view binding depends only on the module instance.
    this.provideReviewViewProvider =
        DoubleCheck.provider(ReviewModule_ProvideReviewViewFactory.create(builder.reviewModule));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The presenter takes the cached model and view plus the AppComponent services. Two inject()
    // calls on one component therefore share a presenter.
    this.reviewPresenterProvider =
        DoubleCheck.provider(
            ReviewPresenter_Factory.create(
                MembersInjectors.<ReviewPresenter>noOp(),
                provideReviewModelProvider,
                provideReviewViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Must come last, because it captures the presenter provider assigned just above.
    this.homeReviewActivityMembersInjector = HomeReviewActivity_MembersInjector.create(reviewPresenterProvider);
  }

  /**
   * The first call forces creation of the presenter and everything behind it, and later calls
   * reuse those instances.
   */
  @Override
  public void inject(HomeReviewActivity activity) {
    homeReviewActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Both inputs are mandatory. A setter called twice keeps the last value.
   */
  public static final class Builder {
    private ReviewModule reviewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * IllegalStateException names the first missing input, checking ReviewModule before
     * AppComponent.
     */
    public ReviewComponent build() {
      if (reviewModule == null) {
        throw new IllegalStateException(ReviewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReviewComponent(this);
    }

    /**
     * Passing null throws NullPointerException at once rather than at build().
     */
    public Builder reviewModule(ReviewModule reviewModule) {
      this.reviewModule = Preconditions.checkNotNull(reviewModule);
      return this;
    }

    /**
     * Rejects null in the same way. All six service adapters capture this AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.repositoryManager() as a Provider. The other adapters below follow the same
   * pattern for their own accessor.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Fetches on every call, with no caching, and throws NullPointerException with the shown
     * message if the AppComponent returns null.
     */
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

    /**
     * Reached only during model construction.
     */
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

    /**
     * Serves both the model and the presenter factories, each through its own get() call.
     */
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

    /**
     * This adapter and the ImageLoader and AppManager adapters below are reached only when the
     * presenter is built.
     */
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
