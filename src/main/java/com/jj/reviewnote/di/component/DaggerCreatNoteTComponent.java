/*
 * Builds the dependency graph for NoteCreatTActivity. The Builder must receive a CreatNoteTModule
 * and an AppComponent. initialize() first creates six forwarding providers, for the repository
 * manager, Gson, Application, error handler, image loader and app manager. It then memoizes
 * CreatNoteTModel, which uses three of them, the module's model and view bindings, and
 * CreatNoteTPresenter, which uses the bindings plus four app services. The Application provider is
 * shared by the model and the presenter factories, yet it caches nothing, so each of them triggers
 * its own application() call. inject() finally hands the activity the single presenter this
 * component keeps.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jj.reviewnote.di.module.CreatNoteTModule;
import com.jj.reviewnote.di.module.CreatNoteTModule_ProvideCreatNoteTModelFactory;
import com.jj.reviewnote.di.module.CreatNoteTModule_ProvideCreatNoteTViewFactory;
import com.jj.reviewnote.mvp.contract.CreatNoteTContract;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;
import com.jj.reviewnote.mvp.model.CreatNoteTModel_Factory;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.note.NoteCreatTActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteCreatTActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCreatNoteTComponent implements CreatNoteTComponent {
  /**
   * The six app-service providers are stored as fields and assigned first, because the model and
   * presenter factories are built from them.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Used only by the model factory.
   */
  private Provider<Gson> gsonProvider;

  /**
   * One adapter instance passed to both the model and the presenter factory.
   */
  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized model, the source for the module's contract binding.
   */
  private Provider<CreatNoteTModel> creatNoteTModelProvider;

  private Provider<CreatNoteTContract.Model> provideCreatNoteTModelProvider;

  private Provider<CreatNoteTContract.View> provideCreatNoteTViewProvider;

  /**
   * Memoized presenter; every injection through this component reads the same instance from it.
   */
  private Provider<CreatNoteTPresenter> creatNoteTPresenterProvider;

  /**
   * Set last in initialize; inject fails with a NullPointerException if it is used before then,
   * which the private constructor prevents.
   */
  private MembersInjector<NoteCreatTActivity> noteCreatTActivityMembersInjector;

  private DaggerCreatNoteTComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Forwarding adapters only store the AppComponent; none of its accessors run until something
    // downstream calls get().
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // Gson comes from the AppComponent like the other services, with the same null check at get().
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);

    // Assigned before both consumers below, so the model and presenter factories receive a
    // non-null provider.
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The error handler, image loader and app manager are consumed only by the presenter, not by
    // the model.
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);

    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);

    // The model needs the repository manager, Gson and the Application; DoubleCheck builds it on
    // first request, so those three accessors are each queried once per component for the model.
    this.creatNoteTModelProvider =
        DoubleCheck.provider(
            CreatNoteTModel_Factory.create(
                MembersInjectors.<CreatNoteTModel>noOp(),
                repositoryManagerProvider,
                gsonProvider,
                applicationProvider));

    // Wraps the memoized model as the contract type, so it depends on the line above.
    this.provideCreatNoteTModelProvider =
        DoubleCheck.provider(
            CreatNoteTModule_ProvideCreatNoteTModelFactory.create(builder.creatNoteTModule, creatNoteTModelProvider));

    // View binding from the module alone, memoized per component.
    this.provideCreatNoteTViewProvider =
        DoubleCheck.provider(CreatNoteTModule_ProvideCreatNoteTViewFactory.create(builder.creatNoteTModule));

    // Built from the contract bindings and four app services; because of DoubleCheck, the first
    // get() fetches the Application a second time from the AppComponent, separately from the
    // model's fetch, and later gets reuse the presenter.
    this.creatNoteTPresenterProvider =
        DoubleCheck.provider(
            CreatNoteTPresenter_Factory.create(
                MembersInjectors.<CreatNoteTPresenter>noOp(),
                provideCreatNoteTModelProvider,
                provideCreatNoteTViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Built from the presenter provider, so it must come after it.
    this.noteCreatTActivityMembersInjector = NoteCreatTActivity_MembersInjector.create(creatNoteTPresenterProvider);
  }

  @Override
  public void inject(NoteCreatTActivity activity) {
    // Injects the activity's members from the memoized presenter; two activities injected through
    // one component share a presenter.
    noteCreatTActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private CreatNoteTModule creatNoteTModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required; calling build() on a fresh Builder throws IllegalStateException
     * naming CreatNoteTModule, since that check runs first.
     */
    public CreatNoteTComponent build() {
      if (creatNoteTModule == null) {
        throw new IllegalStateException(CreatNoteTModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCreatNoteTComponent(this);
    }

    public Builder creatNoteTModule(CreatNoteTModule creatNoteTModule) {
      // Null is refused with NullPointerException; repeat calls overwrite the stored module.
      this.creatNoteTModule = Preconditions.checkNotNull(creatNoteTModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // This AppComponent becomes the single source for all six forwarding providers.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each adapter class below holds only the AppComponent and calls one accessor per get(), with no
   * caching.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager surfaces here, while the model is being built.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern for gson(); a null Gson fails at this get() rather than inside the model.
   */
  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // The check turns a null from the AppComponent into a NullPointerException carrying the
      // message.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the model and presenter factories, and re-queried on each of their get() calls.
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
   * Forwards rxErrorHandler(); only the presenter factory uses it.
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
   * Forwards imageLoader() for the presenter.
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
   * Forwards appManager(), the last of the four services the presenter takes.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Like every adapter here, it returns whatever the AppComponent currently supplies, failing
      // only on null.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
