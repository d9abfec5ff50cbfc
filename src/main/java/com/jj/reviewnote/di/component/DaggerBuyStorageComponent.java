/*
 * Provides SetBuyStorageActivity with its presenter. The Builder takes a BuyStorageModule and an
 * AppComponent, and build() refuses to proceed unless both are set. initialize() fills one field
 * per provider in dependency order: repository-manager adapter, memoized model, memoized module
 * bindings, application adapter, memoized presenter, then the activity injector. Because of the
 * DoubleCheck wrapping, each component instance creates at most one model, one view binding and
 * one presenter. The two adapters at the end re-query the AppComponent on each call.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jj.reviewnote.di.module.BuyStorageModule;
import com.jj.reviewnote.di.module.BuyStorageModule_ProvideBuyStorageModelFactory;
import com.jj.reviewnote.di.module.BuyStorageModule_ProvideBuyStorageViewFactory;
import com.jj.reviewnote.mvp.contract.BuyStorageContract;
import com.jj.reviewnote.mvp.model.BuyStorageModel;
import com.jj.reviewnote.mvp.model.BuyStorageModel_Factory;
import com.jj.reviewnote.mvp.presenter.BuyStoragePresenter;
import com.jj.reviewnote.mvp.presenter.BuyStoragePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.setting.SetBuyStorageActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetBuyStorageActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBuyStorageComponent implements BuyStorageComponent {
  /**
   * Plain forwarding provider, assigned first because the model provider is built from it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<BuyStorageModel> buyStorageModelProvider;

  private Provider<BuyStorageContract.Model> provideBuyStorageModelProvider;

  private Provider<BuyStorageContract.View> provideBuyStorageViewProvider;

  private Provider<Application> applicationProvider;

  /**
   * Single presenter per component, fed to the activity injector.
   */
  private Provider<BuyStoragePresenter> buyStoragePresenterProvider;

  private MembersInjector<SetBuyStorageActivity> setBuyStorageActivityMembersInjector;

  private DaggerBuyStorageComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Wraps the AppComponent without calling it; repositoryManager() runs only when the model is
    // first requested.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // The first get() creates BuyStorageModel, and later gets return that instance; noOp leaves
    // its members untouched.
    this.buyStorageModelProvider =
        DoubleCheck.provider(
            BuyStorageModel_Factory.create(MembersInjectors.<BuyStorageModel>noOp(), repositoryManagerProvider));

    // Takes the already-built model provider, so this line cannot move above the one before it.
    this.provideBuyStorageModelProvider =
        DoubleCheck.provider(
            BuyStorageModule_ProvideBuyStorageModelFactory.create(builder.buyStorageModule, buyStorageModelProvider));

    // Module-only binding, memoized.
    this.provideBuyStorageViewProvider =
        DoubleCheck.provider(BuyStorageModule_ProvideBuyStorageViewFactory.create(builder.buyStorageModule));

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The presenter gets the contract model and view and the Application; memoized, so every
    // injection through this component receives the same presenter.
    this.buyStoragePresenterProvider =
        DoubleCheck.provider(
            BuyStoragePresenter_Factory.create(
                MembersInjectors.<BuyStoragePresenter>noOp(),
                provideBuyStorageModelProvider,
                provideBuyStorageViewProvider,
                applicationProvider));

    // Needs the finished presenter provider, hence last.
    this.setBuyStorageActivityMembersInjector = SetBuyStorageActivity_MembersInjector.create(buyStoragePresenterProvider);
  }

  @Override
  public void inject(SetBuyStorageActivity activity) {
    // Hands the activity to the injector built in initialize.
    setBuyStorageActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private BuyStorageModule buyStorageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Missing parts raise IllegalStateException with the class's canonical name; the module is
     * checked before the AppComponent.
     */
    public BuyStorageComponent build() {
      if (buyStorageModule == null) {
        throw new IllegalStateException(BuyStorageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBuyStorageComponent(this);
    }

    public Builder buyStorageModule(BuyStorageModule buyStorageModule) {
      // Null input is rejected with NullPointerException; a later call replaces the module.
      this.buyStorageModule = Preconditions.checkNotNull(buyStorageModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Holds only the AppComponent and asks it on every get().
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the AppComponent surfaces here as a NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Same check as the repository adapter, applied to application().
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
