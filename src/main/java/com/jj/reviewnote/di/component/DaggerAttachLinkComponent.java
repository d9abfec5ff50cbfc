/*
 * Wires the object graph behind AttachLinkComponent. The builder takes AttachLinkModule and
 * AppComponent, and the constructor calls initialize once. Initialize exposes five AppComponent
 * methods as uncached providers and builds a cached link model from the repository manager. It
 * adapts the model and view through the module, then produces a cached presenter for the fragment
 * members injector. inject only delegates to that injector, so every fragment injected by one
 * component instance receives the same presenter.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jj.reviewnote.di.module.AttachLinkModule;
import com.jj.reviewnote.di.module.AttachLinkModule_ProvideAttachLinkModelFactory;
import com.jj.reviewnote.di.module.AttachLinkModule_ProvideAttachLinkViewFactory;
import com.jj.reviewnote.mvp.contract.AttachLinkContract;
import com.jj.reviewnote.mvp.model.AttachLinkModel;
import com.jj.reviewnote.mvp.model.AttachLinkModel_Factory;
import com.jj.reviewnote.mvp.presenter.fragment.AttachLinkPresenter;
import com.jj.reviewnote.mvp.presenter.fragment.AttachLinkPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachLinkFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachLinkFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAttachLinkComponent implements AttachLinkComponent {
  /**
   * Cached presenter provider; the members injector created from it in initialize reads it on each
   * inject.
   */
  private Provider<AttachLinkPresenter> attachLinkPresenterProvider;

  /**
   * The last object initialize creates; each inject call uses it to fill the fragment's injectable
   * fields.
   */
  private MembersInjector<AttachLinkFragment> attachLinkFragmentMembersInjector;

  private DaggerAttachLinkComponent(Builder builder) {
    // Checked only when assertions are enabled; build always passes the builder itself, so it is
    // never null.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Set attachLinkModule and appComponent on the returned builder, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Covers unchecked generic warnings in the factory calls; it does not change how anything runs.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The anonymous providers capture this reference and call it lazily, not at this point.
    final AppComponent appComponent = builder.appComponent;

    // Each anonymous provider calls AppComponent afresh on every get and caches nothing; a null
    // result raises a NullPointerException carrying this message.
    final Provider<IRepositoryManager> repositoryManagerProvider = new Provider<IRepositoryManager>() {
      @Override
      public IRepositoryManager get() {
        return Preconditions.checkNotNull(
            appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Used only by the presenter factory, like the Application, ImageLoader and AppManager
    // providers below.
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

    // Built on the first get and reused afterwards because of DoubleCheck; noOp injects nothing
    // into the model after it is constructed.
    Provider<AttachLinkModel> attachLinkModelProvider =
        DoubleCheck.provider(AttachLinkModel_Factory.create(MembersInjectors.<AttachLinkModel>noOp(), repositoryManagerProvider));

    // The module's provide method turns the concrete model into the contract type, and caching
    // makes that method run at most once.
    Provider<AttachLinkContract.Model> provideAttachLinkModelProvider =
        DoubleCheck.provider(AttachLinkModule_ProvideAttachLinkModelFactory.create(builder.attachLinkModule, attachLinkModelProvider));

    // Takes only the module, so the module decides the view; the first result is cached.
    Provider<AttachLinkContract.View> provideAttachLinkViewProvider =
        DoubleCheck.provider(AttachLinkModule_ProvideAttachLinkViewFactory.create(builder.attachLinkModule));

    // Combines the cached model and view with four AppComponent-backed providers; DoubleCheck
    // keeps one presenter per component, shared by every fragment it injects.
    this.attachLinkPresenterProvider =
        DoubleCheck.provider(
            AttachLinkPresenter_Factory.create(
                MembersInjectors.<AttachLinkPresenter>noOp(),
                provideAttachLinkModelProvider,
                provideAttachLinkViewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

    // Must follow the presenter assignment, because the injector reads that provider on each
    // injectMembers call.
    this.attachLinkFragmentMembersInjector = AttachLinkFragment_MembersInjector.create(attachLinkPresenterProvider);
  }

  /**
   * Delegates to the members injector, which always exists once the constructor has returned.
   */
  @Override
  public void inject(AttachLinkFragment view) {
    attachLinkFragmentMembersInjector.injectMembers(view);
  }

  /**
   * Holds the module and AppComponent until build; the setters chain, and a repeated call
   * overwrites the earlier value.
   */
  public static final class Builder {
    private AttachLinkModule attachLinkModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing value, checking the module before
     * AppComponent; e.g. an empty builder reports AttachLinkModule.
     */
    public AttachLinkComponent build() {
      if (attachLinkModule == null) {
        throw new IllegalStateException(AttachLinkModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttachLinkComponent(this);
    }

    /**
     * Null fails at once with a NullPointerException rather than surviving until build.
     */
    public Builder attachLinkModule(AttachLinkModule attachLinkModule) {
      this.attachLinkModule = Preconditions.checkNotNull(attachLinkModule);
      return this;
    }

    /**
     * Same null check; the anonymous providers in initialize read the AppComponent stored here.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
