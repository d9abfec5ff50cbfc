/*
 * Builds the chain of providers that gives an AttachMusicFragment its presenter, taking shared
 * services from an AppComponent and the model and view from an AttachMusicModule. Callers must go
 * through builder(), set both inputs, call build(), and then pass the fragment to inject.
 * initialize wires everything once: the repository manager feeds the model, the module exposes
 * that model and its view as contract types, and the presenter factory combines them with four
 * more app-level services. Model, view and presenter are cached, so one component instance hands
 * the same presenter to every fragment it injects.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jj.reviewnote.di.module.AttachMusicModule;
import com.jj.reviewnote.di.module.AttachMusicModule_ProvideAttachMusicModelFactory;
import com.jj.reviewnote.di.module.AttachMusicModule_ProvideAttachMusicViewFactory;
import com.jj.reviewnote.mvp.contract.AttachMusicContract;
import com.jj.reviewnote.mvp.model.AttachMusicModel;
import com.jj.reviewnote.mvp.model.AttachMusicModel_Factory;
import com.jj.reviewnote.mvp.presenter.fragment.AttachMusicPresenter;
import com.jj.reviewnote.mvp.presenter.fragment.AttachMusicPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachMusicFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachMusicFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAttachMusicComponent implements AttachMusicComponent {
  /**
   * Cached presenter source read by the fragment injector; its first get() also creates the model
   * and view it depends on.
   */
  private Provider<AttachMusicPresenter> attachMusicPresenterProvider;

  private MembersInjector<AttachMusicFragment> attachMusicFragmentMembersInjector;

  /**
   * The assert only runs when the JVM has assertions enabled; build() has already rejected a
   * missing module or AppComponent, so initialize reads both without checks.
   */
  private DaggerAttachMusicComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Made final so the anonymous providers below can capture it; they hold the component, not a
    // value, and ask it again on every get(), so any reuse of these services depends on the
    // AppComponent.
    final AppComponent appComponent = builder.appComponent;

    final Provider<IRepositoryManager> repositoryManagerProvider = new Provider<IRepositoryManager>() {
      @Override
      public IRepositoryManager get() {
        // A null from the AppComponent becomes a NullPointerException with this message when the
        // value is requested, instead of reaching the model or presenter.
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

    // DoubleCheck builds the model on the first get() and returns that same instance afterwards;
    // noOp means nothing is injected into the model after its constructor. Only the repository
    // manager is passed in here.
    Provider<AttachMusicModel> attachMusicModelProvider =
        DoubleCheck.provider(AttachMusicModel_Factory.create(MembersInjectors.<AttachMusicModel>noOp(), repositoryManagerProvider));

    // Must come after the model provider it wraps; the module method receives the cached model and
    // returns it as the contract type.
    Provider<AttachMusicContract.Model> provideAttachMusicModelProvider =
        DoubleCheck.provider(AttachMusicModule_ProvideAttachMusicModelFactory.create(builder.attachMusicModule, attachMusicModelProvider));

    Provider<AttachMusicContract.View> provideAttachMusicViewProvider =
        DoubleCheck.provider(AttachMusicModule_ProvideAttachMusicViewFactory.create(builder.attachMusicModule));

    // Nothing is created at this point: the presenter, and with it the model and view, is built
    // the first time inject asks this provider for a value.
    this.attachMusicPresenterProvider =
        DoubleCheck.provider(
            AttachMusicPresenter_Factory.create(
                MembersInjectors.<AttachMusicPresenter>noOp(),
                provideAttachMusicModelProvider,
                provideAttachMusicViewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

    this.attachMusicFragmentMembersInjector = AttachMusicFragment_MembersInjector.create(attachMusicPresenterProvider);
  }

  /**
   * Fills the fragment's injected members from the cached presenter provider; two fragments
   * injected through one component receive the same presenter.
   */
  @Override
  public void inject(AttachMusicFragment view) {
    attachMusicFragmentMembersInjector.injectMembers(view);
  }

  public static final class Builder {
    private AttachMusicModule attachMusicModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so when both inputs are missing the message names only the
     * module.
     */
    public AttachMusicComponent build() {
      if (attachMusicModule == null) {
        throw new IllegalStateException(AttachMusicModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttachMusicComponent(this);
    }

    public Builder attachMusicModule(AttachMusicModule attachMusicModule) {
      // A null argument fails here with a NullPointerException rather than later at build(); a
      // second call replaces the earlier module.
      this.attachMusicModule = Preconditions.checkNotNull(attachMusicModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
