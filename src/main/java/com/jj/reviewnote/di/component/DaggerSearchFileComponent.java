/*
 * Builds the object graph for the note file search screen and injects a SearchFilePresenter into a
 * NoteSearchFileActivity. It reuses SearchModel and the SearchContract.Model type, paired with a
 * SearchFileContract.View, so this screen shares the model class of the home search screen but has
 * its own view contract. Callers set SearchFileModule and the AppComponent on the Builder, call
 * build(), then inject(). Model, bindings and presenter are cached per component, while
 * AppComponent services are looked up on each request.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.SearchFileModule;
import com.jj.reviewnote.di.module.SearchFileModule_ProvideSearchFileModelFactory;
import com.jj.reviewnote.di.module.SearchFileModule_ProvideSearchFileViewFactory;
import com.jj.reviewnote.mvp.contract.SearchContract;
import com.jj.reviewnote.mvp.contract.SearchFileContract;
import com.jj.reviewnote.mvp.model.SearchModel;
import com.jj.reviewnote.mvp.model.SearchModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.SearchFilePresenter;
import com.jj.reviewnote.mvp.presenter.note.SearchFilePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.NoteSearchFileActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteSearchFileActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance holds its own cached SearchModel, so this screen never shares a model object with
 * a DaggerSearchComponent.
 */
public final class DaggerSearchFileComponent implements SearchFileComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<SearchModel> searchModelProvider;

  /**
   * Typed as SearchContract.Model, not as a SearchFile model type. SearchFileModule's model
   * binding is fed the SearchModel provider.
   */
  private Provider<SearchContract.Model> provideSearchFileModelProvider;

  /**
   * The view uses the SearchFileContract type and comes from SearchFileModule alone.
   */
  private Provider<SearchFileContract.View> provideSearchFileViewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<SearchFilePresenter> searchFilePresenterProvider;

  private MembersInjector<NoteSearchFileActivity> noteSearchFileActivityMembersInjector;

  /**
   * No check on the builder; build() has already ensured both fields are non-null.
   */
  private DaggerSearchFileComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The lambdas capture the local AppComponent and call it on each get(), throwing
   * NullPointerException with the shown message if a service is null. Nothing is cached at this
   * level.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    this.repositoryManagerProvider = () -> Preconditions.checkNotNull(appComponent.repositoryManager(),
        "Cannot return null from a non-@Nullable component method");
    this.gsonProvider = () -> Preconditions.checkNotNull(appComponent.gson(),
        "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(appComponent.application(),
        "Cannot return null from a non-@Nullable component method");
    // DoubleCheck builds the SearchModel once, on first request, from the three providers assigned
    // just above. Reordering them below this line would pass nulls.
    this.searchModelProvider = DoubleCheck.provider(SearchModel_Factory.create(
        MembersInjectors.<SearchModel>noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
    // SearchFileModule adapts the single SearchModel to the contract model, and the result is
    // cached.
    this.provideSearchFileModelProvider = DoubleCheck.provider(
        SearchFileModule_ProvideSearchFileModelFactory.create(builder.searchFileModule, searchModelProvider));
    this.provideSearchFileViewProvider = DoubleCheck.provider(
        SearchFileModule_ProvideSearchFileViewFactory.create(builder.searchFileModule));
    // Needed only by the presenter factory, along with the ImageLoader and AppManager providers,
    // so wiring them after the model chain is enough.
    this.rxErrorHandlerProvider = () -> Preconditions.checkNotNull(appComponent.rxErrorHandler(),
        "Cannot return null from a non-@Nullable component method");
    this.imageLoaderProvider = () -> Preconditions.checkNotNull(appComponent.imageLoader(),
        "Cannot return null from a non-@Nullable component method");
    this.appManagerProvider = () -> Preconditions.checkNotNull(appComponent.appManager(),
        "Cannot return null from a non-@Nullable component method");
    // The presenter receives the contract model, the SearchFile view and four AppComponent
    // services. The cache gives one presenter per component.
    this.searchFilePresenterProvider = DoubleCheck.provider(SearchFilePresenter_Factory.create(
        MembersInjectors.<SearchFilePresenter>noOp(), provideSearchFileModelProvider, provideSearchFileViewProvider,
        rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Assigned last because it captures the presenter provider.
    this.noteSearchFileActivityMembersInjector = NoteSearchFileActivity_MembersInjector.create(searchFilePresenterProvider);
  }

  /**
   * The first call builds the presenter and what lies behind it, and later calls on this component
   * reuse them.
   */
  @Override
  public void inject(NoteSearchFileActivity activity) {
    noteSearchFileActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SearchFileModule searchFileModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with IllegalStateException naming SearchFileModule first, then AppComponent, whichever
     * is unset.
     */
    public SearchFileComponent build() {
      if (searchFileModule == null) {
        throw new IllegalStateException(SearchFileModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchFileComponent(this);
    }

    /**
     * Rejects null with a NullPointerException straight away, and the last value set is the one
     * used.
     */
    public Builder searchFileModule(SearchFileModule searchFileModule) {
      this.searchFileModule = Preconditions.checkNotNull(searchFileModule);
      return this;
    }

    /**
     * Same null rule. All six lambda providers draw their services from this AppComponent.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
