/*
 * Creates MySetingNoticeContract.Model by pulling a MySetingNoticeModel from modelProvider and
 * passing it through provideMySetingNoticeModel, which returns it unchanged.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MySetingNoticeContract;
import com.jj.reviewnote.mvp.model.MySetingNoticeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MySetingNoticeModule_ProvideMySetingNoticeModelFactory implements Factory<MySetingNoticeContract.Model> {
  private final MySetingNoticeModule module;

  /**
   * Queried on every get(); the factory caches nothing.
   */
  private final Provider<MySetingNoticeModel> modelProvider;

  public MySetingNoticeModule_ProvideMySetingNoticeModelFactory(MySetingNoticeModule module, Provider<MySetingNoticeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null result raises NullPointerException with the message below, so consumers never see null.
   */
  @Override
  public MySetingNoticeContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMySetingNoticeModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; neither argument is checked here.
   */
  public static Factory<MySetingNoticeContract.Model> create(MySetingNoticeModule module, Provider<MySetingNoticeModel> modelProvider) {
    return new MySetingNoticeModule_ProvideMySetingNoticeModelFactory(module, modelProvider);
  }
}
