/*
 * Assembles the SetBackDatabaseDetailActivity graph from a BackDatabaseDetailModule and an
 * AppComponent collected by the Builder. initialize() stores every provider in a field: two
 * adapter classes at the bottom forward the repository manager and application from the
 * AppComponent, while the model, the module's model and view bindings and the presenter are
 * memoized with DoubleCheck. The presenter here needs only the model, the view and the
 * Application. inject() then passes the activity to a members injector that reads the memoized
 * presenter.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jj.reviewnote.di.module.BackDatabaseDetailModule;
import com.jj.reviewnote.di.module.BackDatabaseDetailModule_ProvideBackDatabaseDetailModelFactory;
import com.jj.reviewnote.di.module.BackDatabaseDetailModule_ProvideBackDatabaseDetailViewFactory;
import com.jj.reviewnote.mvp.contract.BackDatabaseDetailContract;
import com.jj.reviewnote.mvp.model.BackDatabaseDetailModel;
import com.jj.reviewnote.mvp.model.BackDatabaseDetailModel_Factory;
import com.jj.reviewnote.mvp.presenter.SetBackDatabaseDetailPresenter;
import com.jj.reviewnote.mvp.presenter.SetBackDatabaseDetailPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.setting.SetBackDatabaseDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetBackDatabaseDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBackDatabaseDetailComponent implements BackDatabaseDetailComponent {
  /**
   * Adapter over the AppComponent; not cached, so each get() re-queries it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<BackDatabaseDetailModel> backDatabaseDetailModelProvider;

  private Provider<BackDatabaseDetailContract.Model> provideBackDatabaseDetailModelProvider;

  private Provider<BackDatabaseDetailContract.View> provideBackDatabaseDetailViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<SetBackDatabaseDetailPresenter> setBackDatabaseDetailPresenterProvider;

  /**
   * Created last in initialize from the presenter provider; inject relies on it being set.
   */
  private MembersInjector<SetBackDatabaseDetailActivity> setBackDatabaseDetailActivityMembersInjector;

  private DaggerBackDatabaseDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The adapter only keeps the AppComponent reference, and repositoryManager() is not called
    // until the model is first requested.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // Memoized, so the first request builds BackDatabaseDetailModel from the repository manager
    // and later requests reuse it; noOp means no member injection on the model.
    this.backDatabaseDetailModelProvider =
        DoubleCheck.provider(
            BackDatabaseDetailModel_Factory.create(MembersInjectors.<BackDatabaseDetailModel>noOp(), repositoryManagerProvider));

    // Must follow backDatabaseDetailModelProvider, whose instance the module wraps as the contract
    // model.
    this.provideBackDatabaseDetailModelProvider =
        DoubleCheck.provider(
            BackDatabaseDetailModule_ProvideBackDatabaseDetailModelFactory.create(builder.backDatabaseDetailModule, backDatabaseDetailModelProvider));

    // Depends only on the module, memoized per component instance.
    this.provideBackDatabaseDetailViewProvider =
        DoubleCheck.provider(BackDatabaseDetailModule_ProvideBackDatabaseDetailViewFactory.create(builder.backDatabaseDetailModule));

    // Separate adapter for application(); with assignment order as written, everything the
    // presenter factory needs exists before the presenter line runs.
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // Unlike presenters that also take an error handler or image loader, this one is built from
    // model, view and Application alone; memoization means one presenter per component.
    this.setBackDatabaseDetailPresenterProvider =
        DoubleCheck.provider(
            SetBackDatabaseDetailPresenter_Factory.create(
                MembersInjectors.<SetBackDatabaseDetailPresenter>noOp(),
                provideBackDatabaseDetailModelProvider,
                provideBackDatabaseDetailViewProvider,
                applicationProvider));

    // Reads presenters from the memoized provider, so repeated injections through this component
    // share one presenter.
    this.setBackDatabaseDetailActivityMembersInjector = SetBackDatabaseDetailActivity_MembersInjector.create(setBackDatabaseDetailPresenterProvider);
  }

  @Override
  public void inject(SetBackDatabaseDetailActivity activity) {
    // Delegates to the injector; a second activity injected through this component gets the same
    // presenter as the first.
    setBackDatabaseDetailActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private BackDatabaseDetailModule backDatabaseDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Requires both parts; for example, building after only backDatabaseDetailModule(...) throws
     * IllegalStateException naming AppComponent.
     */
    public BackDatabaseDetailComponent build() {
      if (backDatabaseDetailModule == null) {
        throw new IllegalStateException(BackDatabaseDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBackDatabaseDetailComponent(this);
    }

    public Builder backDatabaseDetailModule(BackDatabaseDetailModule backDatabaseDetailModule) {
      // Null arguments fail immediately with NullPointerException; repeating the call replaces the
      // stored module.
      this.backDatabaseDetailModule = Preconditions.checkNotNull(backDatabaseDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Static so it holds no reference to the outer component, only to the AppComponent it forwards
   * to.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null return from the AppComponent becomes a NullPointerException with the message, at
      // the moment the model is built.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern for application(), used only by the presenter factory.
   */
  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Called on every get(); nothing is cached at this level.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
