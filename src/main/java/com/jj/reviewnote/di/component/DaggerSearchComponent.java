/*
 * Builds the object graph for the home search screen and injects a SearchPresenter into a
 * HomeSearchActivity. AppComponent services are wrapped in lambda providers, SearchModel and the
 * SearchModule bindings are cached with DoubleCheck, and the presenter is built from both. Use is
 * Builder, set SearchModule and AppComponent, build(), then inject().
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.SearchModule;
import com.jj.reviewnote.di.module.SearchModule_ProvideSearchModelFactory;
import com.jj.reviewnote.di.module.SearchModule_ProvideSearchViewFactory;
import com.jj.reviewnote.mvp.contract.SearchContract;
import com.jj.reviewnote.mvp.model.SearchModel;
import com.jj.reviewnote.mvp.model.SearchModel_Factory;
import com.jj.reviewnote.mvp.presenter.SearchPresenter;
import com.jj.reviewnote.mvp.presenter.SearchPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.HomeSearchActivity;
import com.jj.reviewnote.mvp.ui.activity.HomeSearchActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * One instance caches one presenter, model and view binding.
 */
public final class DaggerSearchComponent implements SearchComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SearchModel> searchModelProvider;

  private Provider<SearchContract.Model> provideSearchModelProvider;

  private Provider<SearchContract.View> provideSearchViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached so repeated injections through this component share one SearchPresenter.
   */
  private Provider<SearchPresenter> searchPresenterProvider;

  private MembersInjector<HomeSearchActivity> homeSearchActivityMembersInjector;

  /**
   * No null check here; the Builder's setters and build() already guarantee both fields are set.
   */
  private DaggerSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The local copy of the AppComponent is what the lambdas capture. Each lambda calls the
   * AppComponent on every get() and throws NullPointerException with the shown message on a null
   * result, so these service providers are not cached.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(),
        "Cannot return null from a non-@Nullable component method");
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(),
        "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(),
        "Cannot return null from a non-@Nullable component method");
    // Lazy and single: the SearchModel is built on the first get() from the three providers above,
    // which must already be assigned at this point.
    this.searchModelProvider = DoubleCheck.provider(SearchModel_Factory.create(
        MembersInjectors.<SearchModel>noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
    // SearchModule maps the single SearchModel to the contract model, and the result is cached.
    this.provideSearchModelProvider = DoubleCheck.provider(
        SearchModule_ProvideSearchModelFactory.create(builder.searchModule, searchModelProvider));
    this.provideSearchViewProvider = DoubleCheck.provider(
        SearchModule_ProvideSearchViewFactory.create(builder.searchModule));
    // Wired after the model because only the presenter, created below, uses this provider, the
    // ImageLoader provider and the AppManager provider.
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(),
        "Cannot return null from a non-@Nullable component method");
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(),
        "Cannot return null from a non-@Nullable component method");
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(),
        "Cannot return null from a non-@Nullable component method");
    // The presenter combines the cached model and view with four AppComponent services. It has to
    // follow every provider it takes.
    this.searchPresenterProvider = DoubleCheck.provider(SearchPresenter_Factory.create(
        MembersInjectors.<SearchPresenter>noOp(), provideSearchModelProvider, provideSearchViewProvider,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Captures the presenter provider, so it must be assigned last.
    this.homeSearchActivityMembersInjector = HomeSearchActivity_MembersInjector.create(searchPresenterProvider);
  }

  /**
   * The first call creates the presenter chain, and later calls reuse it.
   */
  @Override
  public void inject(HomeSearchActivity activity) {
    homeSearchActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException for the first missing input, checking SearchModule before
     * AppComponent.
     */
    public SearchComponent build() {
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    /**
     * A null argument throws NullPointerException immediately, and a repeated call replaces the
     * earlier module.
     */
    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    /**
     * Rejects null in the same way. The lambda providers read this AppComponent through the local
     * copy taken in initialize().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
