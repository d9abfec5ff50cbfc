/*
 * Supplies MySettingCustomActivity with a presenter built from a MySettingCustomModule and an
 * AppComponent. The Builder requires both before the component exists. initialize then links
 * providers so the repository manager feeds the model, and the model, view and application feed
 * the presenter. Model and presenter are cached per component and created lazily, so the first
 * inject call does the actual construction.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.jj.reviewnote.di.module.MySettingCustomModule;
import com.jj.reviewnote.di.module.MySettingCustomModule_ProvideMySettingCustomModelFactory;
import com.jj.reviewnote.di.module.MySettingCustomModule_ProvideMySettingCustomViewFactory;
import com.jj.reviewnote.mvp.contract.MySettingCustomContract;
import com.jj.reviewnote.mvp.model.MySettingCustomModel;
import com.jj.reviewnote.mvp.model.MySettingCustomModel_Factory;
import com.jj.reviewnote.mvp.presenter.MySettingCustomPresenter;
import com.jj.reviewnote.mvp.presenter.MySettingCustomPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.setting.MySettingCustomActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.MySettingCustomActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMySettingCustomComponent implements MySettingCustomComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<MySettingCustomModel> mySettingCustomModelProvider;

  private Provider<MySettingCustomContract.Model> provideMySettingCustomModelProvider;

  private Provider<MySettingCustomContract.View> provideMySettingCustomViewProvider;

  private Provider<Application> applicationProvider;

  /**
   * This provider is shared by the activity injector, so every injection through this component
   * reads the same cached presenter.
   */
  private Provider<MySettingCustomPresenter> mySettingCustomPresenterProvider;

  private MembersInjector<MySettingCustomActivity> mySettingCustomActivityMembersInjector;

  private DaggerMySettingCustomComponent(Builder builder) {
    // This only runs when assertions are enabled. build passes its own Builder, so the value is
    // never null there.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The repository adapter must exist before the model factory below captures it. The same holds
    // for each later provider and its consumer.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    // Builds a single MySettingCustomModel on first request, from the repository manager, and
    // returns it on every later request. noOp means no member injection follows construction.
    this.mySettingCustomModelProvider =
        DoubleCheck.provider(
            MySettingCustomModel_Factory.create(MembersInjectors.<MySettingCustomModel>noOp(), repositoryManagerProvider));

    // Exposes the cached model through the module as MySettingCustomContract.Model. This wrapper
    // is cached too, so the module's provide method runs at most once per component.
    this.provideMySettingCustomModelProvider =
        DoubleCheck.provider(
            MySettingCustomModule_ProvideMySettingCustomModelFactory.create(builder.mySettingCustomModule, mySettingCustomModelProvider));

    // The view provider reads only from the builder's module instance and does not touch the
    // AppComponent.
    this.provideMySettingCustomViewProvider =
        DoubleCheck.provider(MySettingCustomModule_ProvideMySettingCustomViewFactory.create(builder.mySettingCustomModule));

    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);

    // The presenter receives the contract-typed model, the view and the application. Because it is
    // cached, later injections reuse the presenter rather than building a new one.
    this.mySettingCustomPresenterProvider =
        DoubleCheck.provider(
            MySettingCustomPresenter_Factory.create(
                MembersInjectors.<MySettingCustomPresenter>noOp(),
                provideMySettingCustomModelProvider,
                provideMySettingCustomViewProvider,
                applicationProvider));

    this.mySettingCustomActivityMembersInjector = MySettingCustomActivity_MembersInjector.create(mySettingCustomPresenterProvider);
  }

  @Override
  public void inject(MySettingCustomActivity activity) {
    // The first call triggers presenter, model and repository manager creation in that order of
    // demand. Later calls only set the same presenter again.
    mySettingCustomActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private MySettingCustomModule mySettingCustomModule;

    private AppComponent appComponent;

    private Builder() {}

    public MySettingCustomComponent build() {
      // Failing here on a missing module or AppComponent keeps a half-configured component from
      // ever being constructed.
      if (mySettingCustomModule == null) {
        throw new IllegalStateException(MySettingCustomModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMySettingCustomComponent(this);
    }

    public Builder mySettingCustomModule(MySettingCustomModule mySettingCustomModule) {
      // A null module throws a NullPointerException here. A second call overwrites the first
      // module.
      this.mySettingCustomModule = Preconditions.checkNotNull(mySettingCustomModule);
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
      // The AppComponent is consulted on each get, and a null answer raises a NullPointerException
      // carrying the message below.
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
      // Called when the presenter is first built, so a null application surfaces then, not at
      // build time.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
