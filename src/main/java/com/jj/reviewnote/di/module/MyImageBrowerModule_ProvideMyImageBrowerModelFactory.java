/*
 * Produces MyImageBrowerContract.Model values: get() pulls a MyImageBrowerModel from
 * modelProvider, passes it to provideMyImageBrowerModel and null-checks the return.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MyImageBrowerContract;
import com.jj.reviewnote.mvp.model.fragment.MyImageBrowerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyImageBrowerModule_ProvideMyImageBrowerModelFactory implements Factory<MyImageBrowerContract.Model> {
  private final MyImageBrowerModule module;

  /**
   * Consulted on every get(); this class keeps no reference to a built model.
   */
  private final Provider<MyImageBrowerModel> modelProvider;

  public MyImageBrowerModule_ProvideMyImageBrowerModelFactory(MyImageBrowerModule module, Provider<MyImageBrowerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * A null from the module raises NullPointerException with the message below instead of reaching
   * the consumer.
   */
  @Override
  public MyImageBrowerContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMyImageBrowerModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, with no checks on its arguments.
   */
  public static Factory<MyImageBrowerContract.Model> create(MyImageBrowerModule module, Provider<MyImageBrowerModel> modelProvider) {
    return new MyImageBrowerModule_ProvideMyImageBrowerModelFactory(module, modelProvider);
  }
}
