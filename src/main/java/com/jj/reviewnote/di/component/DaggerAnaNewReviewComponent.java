/*
 * Assembles the object graph behind AnaNewReviewComponent. The builder gathers the module and
 * AppComponent, and the constructor runs initialize once. Initialize wraps AppComponent methods as
 * providers, then builds the model from the repository manager, Gson and Application, adapts it
 * and the view through the module, and feeds both into the presenter. inject writes that presenter
 * into the fragment. Cached providers mean a single component instance holds one model, one view
 * and one presenter however many fragments it injects.
 */
package com.jj.reviewnote.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.di.module.AnaNewReviewModule;
import com.jj.reviewnote.di.module.AnaNewReviewModule_ProvideAnaNewReviewModelFactory;
import com.jj.reviewnote.di.module.AnaNewReviewModule_ProvideAnaNewReviewViewFactory;
import com.jj.reviewnote.mvp.contract.AnaNewReviewContract;
import com.jj.reviewnote.mvp.model.fragment.AnaNewReviewModel;
import com.jj.reviewnote.mvp.model.fragment.AnaNewReviewModel_Factory;
import com.jj.reviewnote.mvp.presenter.fragment.AnaNewReviewPresenter;
import com.jj.reviewnote.mvp.presenter.fragment.AnaNewReviewPresenter_Factory;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AnaNewReviewFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.AnaNewReviewFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAnaNewReviewComponent implements AnaNewReviewComponent {
  /**
   * Model exposed through the contract, cached; stored as a field, though only initialize reads
   * it.
   */
  private Provider<AnaNewReviewContract.Model> provideAnaNewReviewModelProvider;

  /**
   * Cached view provider taken from the module alone; also read only within initialize.
   */
  private Provider<AnaNewReviewContract.View> provideAnaNewReviewViewProvider;

  /**
   * Cached presenter provider; the members injector pulls the presenter from it on each inject.
   */
  private Provider<AnaNewReviewPresenter> anaNewReviewPresenterProvider;

  /**
   * Assigned last in initialize because it needs the presenter provider; used by every inject
   * call.
   */
  private MembersInjector<AnaNewReviewFragment> anaNewReviewFragmentMembersInjector;

  /**
   * Reachable only through Builder.build, so both builder fields are non-null by the time
   * initialize reads them.
   */
  private DaggerAnaNewReviewComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers set anaNewReviewModule and appComponent on the returned builder before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are built in dependency order: AppComponent lookups, then the model, its contract
   * adapter, the view, the presenter and finally the members injector.
   */
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each lambda re-queries AppComponent on every get and caches nothing; a null return fails
    // with a NullPointerException and this message.
    Provider<IRepositoryManager> repositoryManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    // Gson is fetched only here, for the model; the presenter factory does not take it.
    Provider<Gson> gsonProvider = () -> Preconditions.checkNotNull(
        appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    Provider<Application> applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    Provider<RxErrorHandler> rxErrorHandlerProvider = () -> Preconditions.checkNotNull(
        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    Provider<ImageLoader> imageLoaderProvider = () -> Preconditions.checkNotNull(
        appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    Provider<AppManager> appManagerProvider = () -> Preconditions.checkNotNull(
        appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    // Unlike the other models, this one also takes Gson and Application; DoubleCheck builds it
    // once on first get, and noOp skips member injection afterwards.
    Provider<AnaNewReviewModel> anaNewReviewModelProvider = DoubleCheck.provider(AnaNewReviewModel_Factory.create(
        MembersInjectors.<AnaNewReviewModel>noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
    // The module's provide method turns the concrete model into the contract type, and the result
    // is cached so that method runs at most once.
    this.provideAnaNewReviewModelProvider = DoubleCheck.provider(
        AnaNewReviewModule_ProvideAnaNewReviewModelFactory.create(builder.anaNewReviewModule, anaNewReviewModelProvider));
    // The view comes only from the module, so the module decides which view the presenter talks
    // to.
    this.provideAnaNewReviewViewProvider = DoubleCheck.provider(
        AnaNewReviewModule_ProvideAnaNewReviewViewFactory.create(builder.anaNewReviewModule));
    // The presenter takes the cached model and view plus four AppComponent-backed providers; if
    // one component injected two fragments, both would get this same presenter.
    this.anaNewReviewPresenterProvider = DoubleCheck.provider(AnaNewReviewPresenter_Factory.create(
        MembersInjectors.<AnaNewReviewPresenter>noOp(), provideAnaNewReviewModelProvider,
        provideAnaNewReviewViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider,
        appManagerProvider));
    this.anaNewReviewFragmentMembersInjector = AnaNewReviewFragment_MembersInjector.create(anaNewReviewPresenterProvider);
  }

  /**
   * Delegates to the members injector; initialize has always run first because it is called in the
   * constructor.
   */
  @Override
  public void inject(AnaNewReviewFragment fragment) {
    anaNewReviewFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Holds the two required dependencies until build; the setters chain, and a repeated call
   * replaces the earlier value.
   */
  public static final class Builder {
    private AnaNewReviewModule anaNewReviewModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever class is missing, checking the module before
     * AppComponent, so a builder with neither set reports AnaNewReviewModule.
     */
    public AnaNewReviewComponent build() {
      if (anaNewReviewModule == null) {
        throw new IllegalStateException(AnaNewReviewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAnaNewReviewComponent(this);
    }

    /**
     * Null is refused here with a NullPointerException, so build only has to detect a value that
     * was never set.
     */
    public Builder anaNewReviewModule(AnaNewReviewModule anaNewReviewModule) {
      this.anaNewReviewModule = Preconditions.checkNotNull(anaNewReviewModule);
      return this;
    }

    /**
     * Same immediate null rejection; the stored AppComponent is captured by the lookup lambdas in
     * initialize.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
