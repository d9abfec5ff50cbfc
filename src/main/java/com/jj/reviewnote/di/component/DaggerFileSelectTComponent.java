/*
 * Builds and injects the presenter for FileSelectTActivity. The Builder requires a
 * FileSelectTModule and an AppComponent. initialize defines the app-wide adapters as anonymous
 * providers local to the method, which close over the AppComponent. Only the presenter provider
 * and the members injector are kept as fields, so the model, module outputs and adapters are
 * reachable only through that presenter chain. Each DoubleCheck wrapper limits its object to one
 * instance per component.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jj.reviewnote.di.module.FileSelectTModule;
import com.jj.reviewnote.di.module.FileSelectTModule_ProvideFileSelectTModelFactory;
import com.jj.reviewnote.di.module.FileSelectTModule_ProvideFileSelectTViewFactory;
import com.jj.reviewnote.mvp.contract.FileSelectTContract;
import com.jj.reviewnote.mvp.model.FileSelectTModel;
import com.jj.reviewnote.mvp.model.FileSelectTModel_Factory;
import com.jj.reviewnote.mvp.presenter.FileSelectTPresenter;
import com.jj.reviewnote.mvp.presenter.FileSelectTPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.FileSelectTActivity;
import com.jj.reviewnote.mvp.ui.activity.FileSelectTActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFileSelectTComponent implements FileSelectTComponent {
  /**
   * The one retained provider. It is memoized, so every activity injected by this component
   * instance receives the same presenter.
   */
  private Provider<FileSelectTPresenter> fileSelectTPresenterProvider;

  private MembersInjector<FileSelectTActivity> fileSelectTActivityMembersInjector;

  private DaggerFileSelectTComponent(Builder builder) {
    // Active only with assertions enabled. Builder.build, the sole caller, has already checked its
    // fields.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each local provider is created before the factory that receives it. Their scope ends with this
   * method, and they survive only as references held inside the factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Copied to a final local so the anonymous providers below can capture it. Every one of their
    // get() calls asks this AppComponent again.
    final AppComponent appComponent = builder.appComponent;

    // Returns the repository manager, or throws NullPointerException with the message if the
    // AppComponent returns null.
    final Provider<IRepositoryManager> repositoryManagerProvider = new Provider<IRepositoryManager>() {
      @Override
      public IRepositoryManager get() {
        return Preconditions.checkNotNull(
            appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Null-rejecting Gson lookup, used only by the model factory.
    final Provider<Gson> gsonProvider = new Provider<Gson>() {
      @Override
      public Gson get() {
        return Preconditions.checkNotNull(
            appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Supplies the Application to both the model and presenter factories.
    final Provider<Application> applicationProvider = new Provider<Application>() {
      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.application(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The error handler, image loader and app manager providers are consumed only by the presenter
    // factory.
    final Provider<RxErrorHandler> rxErrorHandlerProvider = new Provider<RxErrorHandler>() {
      @Override
      public RxErrorHandler get() {
        return Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };

    final Provider<ImageLoader> imageLoaderProvider = new Provider<ImageLoader>() {
      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNull(
            appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
      }
    };

    final Provider<AppManager> appManagerProvider = new Provider<AppManager>() {
      @Override
      public AppManager get() {
        return Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Constructor injection only, because the members injector is noOp. The model is built once,
    // on the first get().
    Provider<FileSelectTModel> fileSelectTModelProvider =
        DoubleCheck.provider(FileSelectTModel_Factory.create(MembersInjectors.<FileSelectTModel>noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));

    // The module's provide method receives the cached model, and its own result is cached too.
    Provider<FileSelectTContract.Model> provideFileSelectTModelProvider =
        DoubleCheck.provider(FileSelectTModule_ProvideFileSelectTModelFactory.create(builder.fileSelectTModule, fileSelectTModelProvider));

    // Depends on the module alone; the first value returned is reused.
    Provider<FileSelectTContract.View> provideFileSelectTViewProvider =
        DoubleCheck.provider(FileSelectTModule_ProvideFileSelectTViewFactory.create(builder.fileSelectTModule));

    // Positional arguments that must match the factory's create signature; nothing is resolved
    // until the presenter is first requested.
    this.fileSelectTPresenterProvider =
        DoubleCheck.provider(
            FileSelectTPresenter_Factory.create(
                MembersInjectors.<FileSelectTPresenter>noOp(),
                provideFileSelectTModelProvider,
                provideFileSelectTViewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

    this.fileSelectTActivityMembersInjector = FileSelectTActivity_MembersInjector.create(fileSelectTPresenterProvider);
  }

  @Override
  public void inject(FileSelectTActivity view) {
    // The first call builds the full chain; later calls reuse the cached presenter.
    fileSelectTActivityMembersInjector.injectMembers(view);
  }

  /**
   * Both setters are required before build, and repeated calls keep the last value.
   */
  public static final class Builder {
    private FileSelectTModule fileSelectTModule;

    private AppComponent appComponent;

    private Builder() {}

    public FileSelectTComponent build() {
      // The module check runs first, so it is the error reported when both dependencies are
      // missing.
      if (fileSelectTModule == null) {
        throw new IllegalStateException(FileSelectTModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFileSelectTComponent(this);
    }

    public Builder fileSelectTModule(FileSelectTModule fileSelectTModule) {
      // Null is rejected at once with NullPointerException.
      this.fileSelectTModule = Preconditions.checkNotNull(fileSelectTModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected at once with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
