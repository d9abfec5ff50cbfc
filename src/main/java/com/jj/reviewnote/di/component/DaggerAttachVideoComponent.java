/*
 * Builds the object graph for AttachVideoFragment. The Builder must receive an AttachVideoModule
 * and an AppComponent before build() will construct the component. initialize() links the app
 * services to AttachVideoModel, then to the module's contract bindings, then to
 * AttachVideoPresenter, and stores only the presenter provider and the fragment injector. The
 * model, the view binding and the presenter are memoized per component instance, while the five
 * app-service providers forward to the AppComponent on every call.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jj.reviewnote.di.module.AttachVideoModule;
import com.jj.reviewnote.di.module.AttachVideoModule_ProvideAttachVideoModelFactory;
import com.jj.reviewnote.di.module.AttachVideoModule_ProvideAttachVideoViewFactory;
import com.jj.reviewnote.mvp.contract.AttachVideoContract;
import com.jj.reviewnote.mvp.model.AttachVideoModel;
import com.jj.reviewnote.mvp.model.AttachVideoModel_Factory;
import com.jj.reviewnote.mvp.presenter.fragment.AttachVideoPresenter;
import com.jj.reviewnote.mvp.presenter.fragment.AttachVideoPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachVideoFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachVideoFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAttachVideoComponent implements AttachVideoComponent {
  /**
   * Cached presenter source; the fragment injector below reads from it, so both share one
   * presenter per component.
   */
  private Provider<AttachVideoPresenter> attachVideoPresenterProvider;

  private MembersInjector<AttachVideoFragment> attachVideoFragmentMembersInjector;

  /**
   * Private so that instances only come from build(), after both required fields were verified;
   * the assert is active only when the JVM runs with assertions enabled.
   */
  private DaggerAttachVideoComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Local copy used by the anonymous providers, which hold it for the component's lifetime and
    // call into it lazily.
    final AppComponent appComponent = builder.appComponent;

    // Not memoized: every get() calls appComponent.repositoryManager() again and throws
    // NullPointerException if it returns null.
    final Provider<IRepositoryManager> repositoryManagerProvider = new Provider<IRepositoryManager>() {
      @Override
      public IRepositoryManager get() {
        return Preconditions.checkNotNull(
            appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    final Provider<RxErrorHandler> rxErrorHandlerProvider = new Provider<RxErrorHandler>() {
      @Override
      public RxErrorHandler get() {
        return Preconditions.checkNotNull(
            appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }
    };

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

    final Provider<AppManager> appManagerProvider = new Provider<AppManager>() {
      @Override
      public AppManager get() {
        return Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // The first get() constructs the model from the repository manager; later calls reuse it, and
    // noOp skips any member injection on it.
    Provider<AttachVideoModel> attachVideoModelProvider =
        DoubleCheck.provider(AttachVideoModel_Factory.create(MembersInjectors.<AttachVideoModel>noOp(), repositoryManagerProvider));

    // Depends on attachVideoModelProvider being ready, since the module's model binding is handed
    // that provider's instance.
    Provider<AttachVideoContract.Model> provideAttachVideoModelProvider =
        DoubleCheck.provider(AttachVideoModule_ProvideAttachVideoModelFactory.create(builder.attachVideoModule, attachVideoModelProvider));

    // Needs only the module; memoized so the presenter and any later lookup in this component see
    // the same view binding.
    Provider<AttachVideoContract.View> provideAttachVideoViewProvider =
        DoubleCheck.provider(AttachVideoModule_ProvideAttachVideoViewFactory.create(builder.attachVideoModule));

    // The presenter is built once from the model and view bindings plus the error handler,
    // application, image loader and app manager; repeated inject calls reuse it.
    this.attachVideoPresenterProvider =
        DoubleCheck.provider(
            AttachVideoPresenter_Factory.create(
                MembersInjectors.<AttachVideoPresenter>noOp(),
                provideAttachVideoModelProvider,
                provideAttachVideoViewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

    // Built last, because it needs the finished presenter provider.
    this.attachVideoFragmentMembersInjector = AttachVideoFragment_MembersInjector.create(attachVideoPresenterProvider);
  }

  @Override
  public void inject(AttachVideoFragment view) {
    // Sets the fragment's injected members from the presenter provider; calling it for two
    // fragments with one component gives both the same presenter.
    attachVideoFragmentMembersInjector.injectMembers(view);
  }

  public static final class Builder {
    private AttachVideoModule attachVideoModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException when a required part was never supplied, e.g. omitting
     * attachVideoModule(...) yields a message naming AttachVideoModule.
     */
    public AttachVideoComponent build() {
      if (attachVideoModule == null) {
        throw new IllegalStateException(AttachVideoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttachVideoComponent(this);
    }

    public Builder attachVideoModule(AttachVideoModule attachVideoModule) {
      // Null is refused right away with a NullPointerException; a second call overwrites the first
      // module.
      this.attachVideoModule = Preconditions.checkNotNull(attachVideoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rule as the module setter; the AppComponent stored here is the one every
      // app-service provider later queries.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
