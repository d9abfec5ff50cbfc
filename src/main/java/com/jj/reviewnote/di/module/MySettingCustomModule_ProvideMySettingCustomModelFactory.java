/*
 * Produces MySettingCustomContract.Model: get() takes a MySettingCustomModel from modelProvider,
 * hands it to provideMySettingCustomModel and null-checks the result.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MySettingCustomContract;
import com.jj.reviewnote.mvp.model.MySettingCustomModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MySettingCustomModule_ProvideMySettingCustomModelFactory implements Factory<MySettingCustomContract.Model> {
  private final MySettingCustomModule module;

  /**
   * Pulled once per get(); any sharing of the model comes from this provider.
   */
  private final Provider<MySettingCustomModel> modelProvider;

  public MySettingCustomModule_ProvideMySettingCustomModelFactory(MySettingCustomModule module, Provider<MySettingCustomModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  @Override
  public MySettingCustomContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMySettingCustomModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module and provider without checking them, so a null provider fails only on get().
   */
  public static Factory<MySettingCustomContract.Model> create(MySettingCustomModule module, Provider<MySettingCustomModel> modelProvider) {
    return new MySettingCustomModule_ProvideMySettingCustomModelFactory(module, modelProvider);
  }
}
