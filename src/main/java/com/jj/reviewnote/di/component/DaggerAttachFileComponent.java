/*
 * Wires the object graph behind AttachFileComponent. A builder collects AttachFileModule and
 * AppComponent, and the private constructor runs initialize once. Initialize turns five
 * AppComponent methods into providers, builds a cached model and its contract form, asks the
 * module for the view, and combines them into a cached presenter. The fragment members injector
 * then uses that presenter. Because every link except the AppComponent lookups is cached, one
 * component instance serves one model, view and presenter to every fragment it injects.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jj.reviewnote.di.module.AttachFileModule;
import com.jj.reviewnote.di.module.AttachFileModule_ProvideAttachFileModelFactory;
import com.jj.reviewnote.di.module.AttachFileModule_ProvideAttachFileViewFactory;
import com.jj.reviewnote.mvp.contract.AttachFileContract;
import com.jj.reviewnote.mvp.model.AttachFileModel;
import com.jj.reviewnote.mvp.model.AttachFileModel_Factory;
import com.jj.reviewnote.mvp.presenter.fragment.AttachFilePresenter;
import com.jj.reviewnote.mvp.presenter.fragment.AttachFilePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachFileFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachFileFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAttachFileComponent implements AttachFileComponent {
  /**
   * Cached presenter provider kept as a field; the members injector created from it reads it on
   * each inject.
   */
  private Provider<AttachFilePresenter> attachFilePresenterProvider;

  /**
   * Assigned at the end of initialize and used by every inject call to set the fragment's
   * injectable fields.
   */
  private MembersInjector<AttachFileFragment> attachFileFragmentMembersInjector;

  private DaggerAttachFileComponent(Builder builder) {
    // Assertion only, so it checks nothing unless the JVM runs with assertions enabled; build
    // never passes null anyway.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Returns an empty builder; attachFileModule and appComponent must both be set before build
   * succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Suppresses unchecked warnings from the generic factory calls below; it does not change
   * behaviour.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captured by the anonymous providers below, which read it lazily on every get.
    final AppComponent appComponent = builder.appComponent;

    // Anonymous Provider classes that do the same work as lambdas: each get calls AppComponent
    // again without caching, and a null result throws a NullPointerException with this message.
    final Provider<IRepositoryManager> repositoryManagerProvider = new Provider<IRepositoryManager>() {
      @Override
      public IRepositoryManager get() {
        return Preconditions.checkNotNull(
            appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Supplied to the presenter along with the next three providers; none of them is cached here.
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

    // Built once on first get and then reused; noOp means no members are injected into the model
    // after construction.
    Provider<AttachFileModel> attachFileModelProvider =
        DoubleCheck.provider(AttachFileModel_Factory.create(MembersInjectors.<AttachFileModel>noOp(), repositoryManagerProvider));

    // The module converts the concrete model into the contract type; DoubleCheck keeps that
    // provide method from running more than once per component.
    Provider<AttachFileContract.Model> provideAttachFileModelProvider =
        DoubleCheck.provider(AttachFileModule_ProvideAttachFileModelFactory.create(builder.attachFileModule, attachFileModelProvider));

    // The view factory takes only the module, so the module alone determines the view, cached
    // after the first get.
    Provider<AttachFileContract.View> provideAttachFileViewProvider =
        DoubleCheck.provider(AttachFileModule_ProvideAttachFileViewFactory.create(builder.attachFileModule));

    // Creates the presenter from the cached model and view plus the error handler, Application,
    // ImageLoader and AppManager providers; with DoubleCheck, repeated injects from this component
    // reuse one presenter.
    this.attachFilePresenterProvider =
        DoubleCheck.provider(
            AttachFilePresenter_Factory.create(
                MembersInjectors.<AttachFilePresenter>noOp(),
                provideAttachFileModelProvider,
                provideAttachFileViewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

    // Must come after the presenter provider is assigned, since the injector reads it whenever a
    // fragment is injected.
    this.attachFileFragmentMembersInjector = AttachFileFragment_MembersInjector.create(attachFilePresenterProvider);
  }

  /**
   * Forwards the fragment to the members injector, which is always set once construction has
   * finished.
   */
  @Override
  public void inject(AttachFileFragment view) {
    attachFileFragmentMembersInjector.injectMembers(view);
  }

  /**
   * Holds the module and AppComponent until build; the setters return the builder for chaining,
   * and a repeated call overwrites the earlier value.
   */
  public static final class Builder {
    private AttachFileModule attachFileModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for the first missing value, checking the module before
     * AppComponent; e.g. an empty builder reports AttachFileModule.
     */
    public AttachFileComponent build() {
      if (attachFileModule == null) {
        throw new IllegalStateException(AttachFileModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttachFileComponent(this);
    }

    /**
     * A null argument fails at once with a NullPointerException, so build only has to catch values
     * that were never set.
     */
    public Builder attachFileModule(AttachFileModule attachFileModule) {
      this.attachFileModule = Preconditions.checkNotNull(attachFileModule);
      return this;
    }

    /**
     * Same null check; the anonymous providers later read the AppComponent stored here.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
