/*
 * Builds and injects the presenter for FileUploadManagerActivity. A Builder demands a
 * FileUploadManagerModule and an AppComponent before building. initialize wraps AppComponent
 * lookups in anonymous local providers that throw on null. Unlike the other screens' models,
 * FileUploadManagerModel is built from the repository manager alone. The model, the module's
 * contract model and view, and the presenter are memoized, so one component instance always yields
 * the same presenter.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jj.reviewnote.di.module.FileUploadManagerModule;
import com.jj.reviewnote.di.module.FileUploadManagerModule_ProvideFileUploadManagerModelFactory;
import com.jj.reviewnote.di.module.FileUploadManagerModule_ProvideFileUploadManagerViewFactory;
import com.jj.reviewnote.mvp.contract.FileUploadManagerContract;
import com.jj.reviewnote.mvp.model.FileUploadManagerModel;
import com.jj.reviewnote.mvp.model.FileUploadManagerModel_Factory;
import com.jj.reviewnote.mvp.presenter.FileUploadManagerPresenter;
import com.jj.reviewnote.mvp.presenter.FileUploadManagerPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.FileUploadManagerActivity;
import com.jj.reviewnote.mvp.ui.activity.FileUploadManagerActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFileUploadManagerComponent implements FileUploadManagerComponent {
  /**
   * Memoized presenter, shared by every activity this component instance injects.
   */
  private Provider<FileUploadManagerPresenter> fileUploadManagerPresenterProvider;

  private MembersInjector<FileUploadManagerActivity> fileUploadManagerActivityMembersInjector;

  private DaggerFileUploadManagerComponent(Builder builder) {
    // Checked only under enabled assertions; Builder.build is the only caller and validates first.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Local providers are declared ahead of the factories that take them, so no factory receives
   * null. They live on only through the presenter chain.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Final local captured by the anonymous providers; each of their get() calls asks this
    // AppComponent anew.
    final AppComponent appComponent = builder.appComponent;

    // The only AppComponent dependency the model uses. A null result becomes NullPointerException
    // with the message.
    final Provider<IRepositoryManager> repositoryManagerProvider = new Provider<IRepositoryManager>() {
      @Override
      public IRepositoryManager get() {
        return Preconditions.checkNotNull(
            appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // This provider and the two that follow are passed only to the presenter factory.
    final Provider<RxErrorHandler> rxErrorHandlerProvider = new Provider<RxErrorHandler>() {
      @Override
      public RxErrorHandler get() {
        return Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Supplies the Application, used here only by the presenter.
    final Provider<Application> applicationProvider = new Provider<Application>() {
      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    final Provider<ImageLoader> imageLoaderProvider = new Provider<ImageLoader>() {
      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Forwards to the app manager, consumed only by the presenter factory.
    final Provider<AppManager> appManagerProvider = new Provider<AppManager>() {
      @Override
      public AppManager get() {
        return Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // No Gson or Application is passed, only the repository manager. The noOp injector means there
    // is no field injection.
    Provider<FileUploadManagerModel> fileUploadManagerModelProvider =
        DoubleCheck.provider(FileUploadManagerModel_Factory.create(MembersInjectors.<FileUploadManagerModel>noOp(), repositoryManagerProvider));

    // The module method receives the cached model, and its output is cached again so the method
    // runs once.
    Provider<FileUploadManagerContract.Model> provideFileUploadManagerModelProvider =
        DoubleCheck.provider(FileUploadManagerModule_ProvideFileUploadManagerModelFactory.create(builder.fileUploadManagerModule, fileUploadManagerModelProvider));

    // Built from the module alone and kept after the first call.
    Provider<FileUploadManagerContract.View> provideFileUploadManagerViewProvider =
        DoubleCheck.provider(FileUploadManagerModule_ProvideFileUploadManagerViewFactory.create(builder.fileUploadManagerModule));

    // Argument order must match the factory's create signature; the dependencies are resolved
    // lazily on first request.
    this.fileUploadManagerPresenterProvider =
        DoubleCheck.provider(
            FileUploadManagerPresenter_Factory.create(
                MembersInjectors.<FileUploadManagerPresenter>noOp(),
                provideFileUploadManagerModelProvider,
                provideFileUploadManagerViewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

    this.fileUploadManagerActivityMembersInjector = FileUploadManagerActivity_MembersInjector.create(fileUploadManagerPresenterProvider);
  }

  @Override
  public void inject(FileUploadManagerActivity view) {
    // The first injection constructs the chain; later injections reuse the cached presenter.
    fileUploadManagerActivityMembersInjector.injectMembers(view);
  }

  /**
   * Both setters must run before build. A later call to a setter replaces the earlier value.
   */
  public static final class Builder {
    private FileUploadManagerModule fileUploadManagerModule;

    private AppComponent appComponent;

    private Builder() {}

    public FileUploadManagerComponent build() {
      // The module is checked before the AppComponent, which decides which error appears when both
      // are missing.
      if (fileUploadManagerModule == null) {
        throw new IllegalStateException(FileUploadManagerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFileUploadManagerComponent(this);
    }

    public Builder fileUploadManagerModule(FileUploadManagerModule fileUploadManagerModule) {
      // Null is rejected at once with NullPointerException.
      this.fileUploadManagerModule = Preconditions.checkNotNull(fileUploadManagerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
