/*
 * Wires the object graph behind AttachImageComponent. The builder gathers AttachImageModule and
 * AppComponent, and construction runs initialize exactly once. Initialize wraps five AppComponent
 * methods as uncached providers. It then builds the cached image model, adapts it and the view
 * through the module, and combines these into a cached presenter, which the fragment members
 * injector hands out on each inject. Because of that caching, all fragments injected by one
 * component instance share one model, one view and one presenter.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jj.reviewnote.di.module.AttachImageModule;
import com.jj.reviewnote.di.module.AttachImageModule_ProvideAttachImageModelFactory;
import com.jj.reviewnote.di.module.AttachImageModule_ProvideAttachImageViewFactory;
import com.jj.reviewnote.mvp.contract.AttachImageContract;
import com.jj.reviewnote.mvp.model.AttachImageModel;
import com.jj.reviewnote.mvp.model.AttachImageModel_Factory;
import com.jj.reviewnote.mvp.presenter.fragment.AttachImagePresenter;
import com.jj.reviewnote.mvp.presenter.fragment.AttachImagePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachImageFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachImageFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAttachImageComponent implements AttachImageComponent {
  /**
   * Cached presenter provider; stored as a field so the members injector and this component refer
   * to the same instance.
   */
  private Provider<AttachImagePresenter> attachImagePresenterProvider;

  /**
   * Created from the presenter provider as the last step of initialize and used by each inject
   * call.
   */
  private MembersInjector<AttachImageFragment> attachImageFragmentMembersInjector;

  private DaggerAttachImageComponent(Builder builder) {
    // Effective only with assertions enabled; Builder.build is the sole caller and never passes
    // null.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers must set attachImageModule and appComponent on the returned builder before calling
   * build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Silences unchecked warnings from the generic factory calls; it has no effect at runtime.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Read through the closure by each anonymous provider when get is called, not at this point.
    final AppComponent appComponent = builder.appComponent;

    // Each anonymous provider re-queries AppComponent on every get, caches nothing, and throws a
    // NullPointerException with the given message if the result is null.
    final Provider<IRepositoryManager> repositoryManagerProvider = new Provider<IRepositoryManager>() {
      @Override
      public IRepositoryManager get() {
        return Preconditions.checkNotNull(
            appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // This provider and the three that follow are passed straight to the presenter factory.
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

    // The model is created lazily on first get and reused afterwards; noOp skips member injection
    // on the new model.
    Provider<AttachImageModel> attachImageModelProvider =
        DoubleCheck.provider(AttachImageModel_Factory.create(MembersInjectors.<AttachImageModel>noOp(), repositoryManagerProvider));

    // Passes the model through the module's provide method to obtain the contract type, cached so
    // the method runs at most once.
    Provider<AttachImageContract.Model> provideAttachImageModelProvider =
        DoubleCheck.provider(AttachImageModule_ProvideAttachImageModelFactory.create(builder.attachImageModule, attachImageModelProvider));

    // Built from the module alone, so whatever view the module holds is the one the presenter
    // uses.
    Provider<AttachImageContract.View> provideAttachImageViewProvider =
        DoubleCheck.provider(AttachImageModule_ProvideAttachImageViewFactory.create(builder.attachImageModule));

    // Order is required: the model and view providers above must exist before this factory is
    // created, and DoubleCheck gives every inject from this component the same presenter.
    this.attachImagePresenterProvider =
        DoubleCheck.provider(
            AttachImagePresenter_Factory.create(
                MembersInjectors.<AttachImagePresenter>noOp(),
                provideAttachImageModelProvider,
                provideAttachImageViewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

    // Built last because it needs the presenter provider assigned on the line above.
    this.attachImageFragmentMembersInjector = AttachImageFragment_MembersInjector.create(attachImagePresenterProvider);
  }

  /**
   * Hands the fragment to the members injector, which is set before the constructor returns.
   */
  @Override
  public void inject(AttachImageFragment view) {
    attachImageFragmentMembersInjector.injectMembers(view);
  }

  /**
   * Stores the two required dependencies; each setter returns the builder, and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private AttachImageModule attachImageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing value, module before AppComponent,
     * e.g. setting only the module reports AppComponent.
     */
    public AttachImageComponent build() {
      if (attachImageModule == null) {
        throw new IllegalStateException(AttachImageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttachImageComponent(this);
    }

    /**
     * Rejects null immediately with a NullPointerException, so the checks in build only catch
     * values that were never set.
     */
    public Builder attachImageModule(AttachImageModule attachImageModule) {
      this.attachImageModule = Preconditions.checkNotNull(attachImageModule);
      return this;
    }

    /**
     * Same immediate null rejection; the providers in initialize read the AppComponent stored
     * here.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
