/*
 * Wires up the objects MySetingNoticeActivity needs from a MySetingNoticeModule and an
 * AppComponent, both collected by the Builder. initialize chains providers from the repository
 * manager to the model and then to the presenter. The model and the presenter are each built at
 * most once per component instance. Construction creates only provider wrappers; the real objects
 * appear on the first inject call.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jj.reviewnote.di.module.MySetingNoticeModule;
import com.jj.reviewnote.di.module.MySetingNoticeModule_ProvideMySetingNoticeModelFactory;
import com.jj.reviewnote.di.module.MySetingNoticeModule_ProvideMySetingNoticeViewFactory;
import com.jj.reviewnote.mvp.contract.MySetingNoticeContract;
import com.jj.reviewnote.mvp.model.MySetingNoticeModel;
import com.jj.reviewnote.mvp.model.MySetingNoticeModel_Factory;
import com.jj.reviewnote.mvp.presenter.MySetingNoticePresenter;
import com.jj.reviewnote.mvp.presenter.MySetingNoticePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.setting.MySetingNoticeActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.MySetingNoticeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMySetingNoticeComponent implements MySetingNoticeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MySetingNoticeModel> mySetingNoticeModelProvider;

  private Provider<MySetingNoticeContract.Model> provideMySetingNoticeModelProvider;

  private Provider<MySetingNoticeContract.View> provideMySetingNoticeViewProvider;

  private Provider<Application> applicationProvider;

  private Provider<MySetingNoticePresenter> mySetingNoticePresenterProvider;

  private MembersInjector<MySetingNoticeActivity> mySetingNoticeActivityMembersInjector;

  private DaggerMySetingNoticeComponent(Builder builder) {
    // This check runs only when assertions are enabled. The sole caller is Builder.build, which
    // passes itself, so the argument is never null in practice.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Fields are assigned in dependency order because each factory keeps the provider objects it
    // receives. If the model factory were created before this field was set, it would capture
    // null.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // DoubleCheck builds the model on the first get and returns that same instance afterwards. The
    // noOp injector means no fields are injected into it after construction.
    this.mySetingNoticeModelProvider =
        DoubleCheck.provider(
            MySetingNoticeModel_Factory.create(MembersInjectors.<MySetingNoticeModel>noOp(), repositoryManagerProvider));

    // This second cached layer passes the concrete model through the module's provide method, so
    // the presenter receives it as MySetingNoticeContract.Model.
    this.provideMySetingNoticeModelProvider =
        DoubleCheck.provider(
            MySetingNoticeModule_ProvideMySetingNoticeModelFactory.create(builder.mySetingNoticeModule, mySetingNoticeModelProvider));

    // The view depends only on the module given to the builder, so it is whatever that module
    // instance supplies.
    this.provideMySetingNoticeViewProvider =
        DoubleCheck.provider(MySetingNoticeModule_ProvideMySetingNoticeViewFactory.create(builder.mySetingNoticeModule));

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The presenter is cached per component. Injecting two activities with one component instance
    // hands both the same presenter, model and view.
    this.mySetingNoticePresenterProvider =
        DoubleCheck.provider(
            MySetingNoticePresenter_Factory.create(
                MembersInjectors.<MySetingNoticePresenter>noOp(),
                provideMySetingNoticeModelProvider,
                provideMySetingNoticeViewProvider,
                applicationProvider));

    this.mySetingNoticeActivityMembersInjector = MySetingNoticeActivity_MembersInjector.create(mySetingNoticePresenterProvider);
  }

  @Override
  public void inject(MySetingNoticeActivity activity) {
    // The first call starts the whole chain: creating the presenter builds the model, which asks
    // the AppComponent for the repository manager.
    mySetingNoticeActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MySetingNoticeModule mySetingNoticeModule;

    private AppComponent appComponent;

    private Builder() {}

    public MySetingNoticeComponent build() {
      // A missing input fails here with an IllegalStateException naming its class, rather than
      // later inside a provider.
      if (mySetingNoticeModule == null) {
        throw new IllegalStateException(MySetingNoticeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMySetingNoticeComponent(this);
    }

    public Builder mySetingNoticeModule(MySetingNoticeModule mySetingNoticeModule) {
      // Null is rejected at once with a NullPointerException. Calling the setter again replaces
      // the earlier module.
      this.mySetingNoticeModule = Preconditions.checkNotNull(mySetingNoticeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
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
      // This adapter asks the AppComponent on every get and caches nothing here. A null result
      // fails with a NullPointerException when the model is first built, not when the component
      // is.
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
