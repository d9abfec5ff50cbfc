/*
 * Assembles the dependencies of MySettingActivity from a MySettingModule and an AppComponent
 * supplied through the Builder. initialize links providers from the repository manager to the
 * model and on to the presenter. The model and the presenter are each built at most once per
 * component. inject places the presenter into the activity. Construction only creates provider
 * wrappers, so nothing real is built until the first inject.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jj.reviewnote.di.module.MySettingModule;
import com.jj.reviewnote.di.module.MySettingModule_ProvideMySettingModelFactory;
import com.jj.reviewnote.di.module.MySettingModule_ProvideMySettingViewFactory;
import com.jj.reviewnote.mvp.contract.MySettingContract;
import com.jj.reviewnote.mvp.model.MySettingModel;
import com.jj.reviewnote.mvp.model.MySettingModel_Factory;
import com.jj.reviewnote.mvp.presenter.MySettingPresenter;
import com.jj.reviewnote.mvp.presenter.MySettingPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.setting.MySettingActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.MySettingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMySettingComponent implements MySettingComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MySettingModel> mySettingModelProvider;

  private Provider<MySettingContract.Model> provideMySettingModelProvider;

  private Provider<MySettingContract.View> provideMySettingViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<MySettingPresenter> mySettingPresenterProvider;

  private MembersInjector<MySettingActivity> mySettingActivityMembersInjector;

  private DaggerMySettingComponent(Builder builder) {
    // This check is active only with assertions enabled. build always passes its own Builder, so
    // the value cannot be null here.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters because each factory below keeps references to the providers passed in. Every
    // provider must be assigned before the factory that uses it is created.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // Lazily builds one MySettingModel from the repository manager and keeps it for the lifetime
    // of this component. The noOp injector skips field injection.
    this.mySettingModelProvider =
        DoubleCheck.provider(
            MySettingModel_Factory.create(MembersInjectors.<MySettingModel>noOp(), repositoryManagerProvider));

    // Passes the cached model through the module's provide method and caches the result as the
    // contract type the presenter needs.
    this.provideMySettingModelProvider =
        DoubleCheck.provider(
            MySettingModule_ProvideMySettingModelFactory.create(builder.mySettingModule, mySettingModelProvider));

    this.provideMySettingViewProvider =
        DoubleCheck.provider(MySettingModule_ProvideMySettingViewFactory.create(builder.mySettingModule));

    // Unlike the model providers, this adapter is uncached and queries the AppComponent on every
    // get.
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // There is one presenter per component instance. The first get builds it from the model, view
    // and application, and later calls return it unchanged.
    this.mySettingPresenterProvider =
        DoubleCheck.provider(
            MySettingPresenter_Factory.create(
                MembersInjectors.<MySettingPresenter>noOp(),
                provideMySettingModelProvider,
                provideMySettingViewProvider,
                applicationProvider));

    this.mySettingActivityMembersInjector = MySettingActivity_MembersInjector.create(mySettingPresenterProvider);
  }

  @Override
  public void inject(MySettingActivity activity) {
    // Fills the activity's injected members from the presenter provider. The first call is what
    // creates the presenter and the model.
    mySettingActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MySettingModule mySettingModule;

    private AppComponent appComponent;

    private Builder() {}

    public MySettingComponent build() {
      // The module is checked before the AppComponent, so when both are missing the exception
      // names the module.
      if (mySettingModule == null) {
        throw new IllegalStateException(MySettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMySettingComponent(this);
    }

    public Builder mySettingModule(MySettingModule mySettingModule) {
      this.mySettingModule = Preconditions.checkNotNull(mySettingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null fails immediately with a NullPointerException, so build's IllegalStateException
      // only covers a setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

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
      // If the AppComponent returns null, this throws a NullPointerException at the moment the
      // presenter is first built.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
