/*
 * Builds MySettingContract.Model by getting a MySettingModel from modelProvider and passing it
 * through MySettingModule.provideMySettingModel.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MySettingContract;
import com.jj.reviewnote.mvp.model.MySettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MySettingModule_ProvideMySettingModelFactory implements Factory<MySettingContract.Model> {
  private final MySettingModule module;

  /**
   * Source of the concrete model; sharing across calls depends on this provider.
   */
  private final Provider<MySettingModel> modelProvider;

  public MySettingModule_ProvideMySettingModelFactory(MySettingModule module, Provider<MySettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Both steps run on every call; a null result throws NullPointerException rather than reaching
   * the consumer.
   */
  @Override
  public MySettingContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMySettingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; neither argument is checked.
   */
  public static Factory<MySettingContract.Model> create(MySettingModule module, Provider<MySettingModel> modelProvider) {
    return new MySettingModule_ProvideMySettingModelFactory(module, modelProvider);
  }
}
