/*
 * Builds the object graph for SetExcelActivity. The Builder collects a SetExcelModule and an
 * AppComponent, and initialize wires a chain of providers: the repository manager from the
 * AppComponent feeds SetExcelModel, the module exposes that model and its own View as contract
 * types, and SetExcelPresenter is built from them plus the Application. inject then gives the
 * activity that presenter. Wiring creates no model, view or presenter; they are made on the first
 * get(), which inject triggers.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jj.reviewnote.di.module.SetExcelModule;
import com.jj.reviewnote.di.module.SetExcelModule_ProvideSetExcelModelFactory;
import com.jj.reviewnote.di.module.SetExcelModule_ProvideSetExcelViewFactory;
import com.jj.reviewnote.mvp.contract.SetExcelContract;
import com.jj.reviewnote.mvp.model.SetExcelModel;
import com.jj.reviewnote.mvp.model.SetExcelModel_Factory;
import com.jj.reviewnote.mvp.presenter.SetExcelPresenter;
import com.jj.reviewnote.mvp.presenter.SetExcelPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.setting.SetExcelActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetExcelActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each built instance keeps its own cached model, view and presenter. Two activities injected
 * through one instance share a presenter, while a freshly built component gives a new one.
 */
public final class DaggerSetExcelComponent implements SetExcelComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<SetExcelModel> setExcelModelProvider;

  private Provider<SetExcelContract.Model> provideSetExcelModelProvider;

  private Provider<SetExcelContract.View> provideSetExcelViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<SetExcelPresenter> setExcelPresenterProvider;

  private MembersInjector<SetExcelActivity> setExcelActivityMembersInjector;

  /**
   * builder is never null here, because the constructor is private and only build() calls it,
   * after both inputs were checked. The assert runs only when assertions are enabled.
   */
  private DaggerSetExcelComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters here: each factory keeps the provider objects passed to create. A field must
    // therefore be assigned before the line that hands it on, or the factory would hold null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck caches the first value get() returns, so one SetExcelModel is made per
    // component. The noOp injector means no fields are injected after construction.
    this.setExcelModelProvider =
        DoubleCheck.provider(
            SetExcelModel_Factory.create(MembersInjectors.<SetExcelModel>noOp(), repositoryManagerProvider));

    // builder.setExcelModule is read now, so replacing the module on the builder after build()
    // does not affect this component.
    this.provideSetExcelModelProvider =
        DoubleCheck.provider(
            SetExcelModule_ProvideSetExcelModelFactory.create(builder.setExcelModule, setExcelModelProvider));

    this.provideSetExcelViewProvider =
        DoubleCheck.provider(SetExcelModule_ProvideSetExcelViewFactory.create(builder.setExcelModule));

    // This provider is not cached: every get() asks the AppComponent for its Application again.
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    this.setExcelPresenterProvider =
        DoubleCheck.provider(
            SetExcelPresenter_Factory.create(
                MembersInjectors.<SetExcelPresenter>noOp(),
                provideSetExcelModelProvider,
                provideSetExcelViewProvider,
                applicationProvider));

    // The injector holds the presenter provider, not a presenter, so the presenter is first built
    // when inject runs.
    this.setExcelActivityMembersInjector = SetExcelActivity_MembersInjector.create(setExcelPresenterProvider);
  }

  @Override
  public void inject(SetExcelActivity activity) {
    setExcelActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private SetExcelModule setExcelModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException that names the missing type. For example,
     * builder().appComponent(c).build() throws for SetExcelModule because no module was set.
     */
    public SetExcelComponent build() {
      if (setExcelModule == null) {
        throw new IllegalStateException(SetExcelModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetExcelComponent(this);
    }

    /**
     * A null argument throws a NullPointerException at once rather than at build(). Calling this
     * again replaces the earlier module.
     */
    public Builder setExcelModule(SetExcelModule setExcelModule) {
      this.setExcelModule = Preconditions.checkNotNull(setExcelModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider. The call is deferred until get(), and a
   * null result fails with a NullPointerException carrying the message below.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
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
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
