/*
 * Wires the AttachTextFragment screen together. A Builder collects an AttachTextModule and an
 * AppComponent, and build() checks both before constructing the component. initialize() then
 * chains providers from the app-wide services, through the model and the module's model and view
 * bindings, up to the presenter. inject() gives the fragment that presenter through a members
 * injector. Every step above the app services is wrapped in DoubleCheck, so one component instance
 * yields one model, one view binding and one presenter however often inject is called. The app
 * services themselves are not cached: each get() asks the AppComponent again.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.di.component.AppComponent;
import com.jj.reviewnote.di.module.AttachTextModule;
import com.jj.reviewnote.di.module.AttachTextModule_ProvideAttachTextModelFactory;
import com.jj.reviewnote.di.module.AttachTextModule_ProvideAttachTextViewFactory;
import com.jj.reviewnote.mvp.contract.AttachTextContract;
import com.jj.reviewnote.mvp.model.AttachTextModel;
import com.jj.reviewnote.mvp.model.AttachTextModel_Factory;
import com.jj.reviewnote.mvp.presenter.fragment.AttachTextPresenter;
import com.jj.reviewnote.mvp.presenter.fragment.AttachTextPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachTextFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AttachTextFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAttachTextComponent implements AttachTextComponent {
  /**
   * Memoized presenter source handed to the members injector; kept as a field so its cached
   * presenter lives as long as this component.
   */
  private Provider<AttachTextPresenter> attachTextPresenterProvider;

  private MembersInjector<AttachTextFragment> attachTextFragmentMembersInjector;

  /**
   * Only reachable through Builder.build(), which has already rejected a missing module or
   * AppComponent, so initialize reads both fields without further checks.
   */
  private DaggerAttachTextComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captured by the anonymous providers below; the AppComponent is not queried here, only when
    // one of those providers' get() runs.
    final AppComponent appComponent = builder.appComponent;

    // Each adapter turns one AppComponent accessor into a Provider; a null answer fails at get()
    // with a NullPointerException carrying the message, instead of being passed on into a
    // constructor.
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

    // Built from the repository manager alone; noOp means no field injection runs on the model
    // after construction, and DoubleCheck makes the first get() create it and every later get()
    // return that same instance.
    Provider<AttachTextModel> attachTextModelProvider =
        DoubleCheck.provider(AttachTextModel_Factory.create(MembersInjectors.<AttachTextModel>noOp(), repositoryManagerProvider));

    // Has to come after attachTextModelProvider, because the module method receives that provider
    // and exposes its model as the contract type.
    Provider<AttachTextContract.Model> provideAttachTextModelProvider =
        DoubleCheck.provider(AttachTextModule_ProvideAttachTextModelFactory.create(builder.attachTextModule, attachTextModelProvider));

    Provider<AttachTextContract.View> provideAttachTextViewProvider =
        DoubleCheck.provider(AttachTextModule_ProvideAttachTextViewFactory.create(builder.attachTextModule));

    // Takes the contract model and view plus four app services; since it is memoized, two inject
    // calls on this component hand out the same presenter.
    this.attachTextPresenterProvider =
        DoubleCheck.provider(
            AttachTextPresenter_Factory.create(
                MembersInjectors.<AttachTextPresenter>noOp(),
                provideAttachTextModelProvider,
                provideAttachTextViewProvider,
                rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));

    this.attachTextFragmentMembersInjector = AttachTextFragment_MembersInjector.create(attachTextPresenterProvider);
  }

  @Override
  public void inject(AttachTextFragment view) {
    // Delegates entirely to the injector built in initialize; a fragment injected through a
    // different component instance gets a different presenter.
    attachTextFragmentMembersInjector.injectMembers(view);
  }

  public static final class Builder {
    private AttachTextModule attachTextModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required: for example, setting only appComponent(...) and calling build()
     * throws IllegalStateException naming com.jj.reviewnote.di.module.AttachTextModule; the module
     * is checked first, so its message wins when both are missing.
     */
    public AttachTextComponent build() {
      if (attachTextModule == null) {
        throw new IllegalStateException(AttachTextModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAttachTextComponent(this);
    }

    public Builder attachTextModule(AttachTextModule attachTextModule) {
      // A null argument is rejected at once with a NullPointerException; calling the setter again
      // replaces the earlier module.
      this.attachTextModule = Preconditions.checkNotNull(attachTextModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
