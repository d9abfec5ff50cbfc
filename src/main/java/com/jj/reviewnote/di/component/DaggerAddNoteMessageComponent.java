/*
 * Wires the object graph behind AddNoteMessageComponent. The builder collects the module and
 * AppComponent, and the constructor runs initialize once. Initialize chains providers from
 * AppComponent lookups through the model and the view to the presenter. inject then passes the
 * presenter to the activity through the members injector. Both builder values must be set before
 * build. Because the providers are reused on every inject call for the same instance, one
 * component yields exactly one model, one view and one presenter.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.AddNoteMessageModule;
import com.jj.reviewnote.di.module.AddNoteMessageModule_ProvideAddNoteMessageModelFactory;
import com.jj.reviewnote.di.module.AddNoteMessageModule_ProvideAddNoteMessageViewFactory;
import com.jj.reviewnote.mvp.contract.AddNoteMessageContract;
import com.jj.reviewnote.mvp.model.AddNoteMessageModel;
import com.jj.reviewnote.mvp.model.AddNoteMessageModel_Factory;
import com.jj.reviewnote.mvp.presenter.AddNoteMessagePresenter;
import com.jj.reviewnote.mvp.presenter.AddNoteMessagePresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.AddNoteMessageActivity;
import com.jj.reviewnote.mvp.ui.activity.AddNoteMessageActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAddNoteMessageComponent implements AddNoteMessageComponent {
  /**
   * Cached presenter provider; kept as a field so the members injector built from it at the end of
   * initialize and any later inject call see the same instance.
   */
  private Provider<AddNoteMessagePresenter> addNoteMessagePresenterProvider;

  /**
   * Writes the presenter into the activity's injectable fields; assigned once in initialize and
   * reused by every inject call.
   */
  private MembersInjector<AddNoteMessageActivity> addNoteMessageActivityMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked that both
   * dependencies are present.
   */
  private DaggerAddNoteMessageComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers chain addNoteMessageModule and appComponent on the returned builder, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider is created before the factory that takes it, and the members
   * injector comes last because it needs the finished presenter provider.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // These lambdas call AppComponent lazily on each get and cache nothing, so every get repeats
    // the lookup; a null result fails with a NullPointerException carrying this message.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(
        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(
        appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // With DoubleCheck, the first get builds the model and every later get returns that same
    // object; noOp means nothing is injected into its members after construction.
    Provider<AddNoteMessageModel> addNoteMessageModelProvider = DoubleCheck.provider(AddNoteMessageModel_Factory.create(
        MembersInjectors.<AddNoteMessageModel>noOp(), repositoryManagerProvider));
    // Exposes the concrete model through the contract interface via the module's provide method,
    // cached so that method runs at most once per component.
    Provider<AddNoteMessageContract.Model> provideAddNoteMessageModelProvider = DoubleCheck.provider(
        AddNoteMessageModule_ProvideAddNoteMessageModelFactory.create(builder.addNoteMessageModule, addNoteMessageModelProvider));
    // The view factory takes only the module, so the view is whatever the module supplies, cached
    // after the first get.
    Provider<AddNoteMessageContract.View> provideAddNoteMessageViewProvider = DoubleCheck.provider(
        AddNoteMessageModule_ProvideAddNoteMessageViewFactory.create(builder.addNoteMessageModule));
    // The presenter receives the cached model and view plus four AppComponent-backed providers;
    // because of DoubleCheck, two activities injected by one component would share this presenter.
    this.addNoteMessagePresenterProvider = DoubleCheck.provider(AddNoteMessagePresenter_Factory.create(
        MembersInjectors.<AddNoteMessagePresenter>noOp(), provideAddNoteMessageModelProvider,
        provideAddNoteMessageViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider,
        appManagerProvider));
    this.addNoteMessageActivityMembersInjector = AddNoteMessageActivity_MembersInjector.create(addNoteMessagePresenterProvider);
  }

  /**
   * Delegates entirely to the members injector, which is always set because initialize runs in the
   * constructor.
   */
  @Override
  public void inject(AddNoteMessageActivity activity) {
    addNoteMessageActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two required dependencies; each setter returns the builder for chaining, and a
   * repeated call overwrites the earlier value.
   */
  public static final class Builder {
    private AddNoteMessageModule addNoteMessageModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the missing class, e.g. calling build after only
     * appComponent(...) reports AddNoteMessageModule; the module is checked first.
     */
    public AddNoteMessageComponent build() {
      if (addNoteMessageModule == null) {
        throw new IllegalStateException(AddNoteMessageModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddNoteMessageComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException rather than leaving it for build to catch.
     */
    public Builder addNoteMessageModule(AddNoteMessageModule addNoteMessageModule) {
      this.addNoteMessageModule = Preconditions.checkNotNull(addNoteMessageModule);
      return this;
    }

    /**
     * Same null check as the module setter; the stored AppComponent is captured by the lookup
     * lambdas in initialize.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
