/*
 * Supplies MyImageBrowserContract.Model by taking a MyImageBrowserModel from modelProvider,
 * handing it to MyImageBrowserModule.provideMyImageBrowserModel, then checking for null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.MyImageBrowserContract;
import com.jj.reviewnote.mvp.model.MyImageBrowserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyImageBrowserModule_ProvideMyImageBrowserModelFactory implements Factory<MyImageBrowserContract.Model> {
  private final MyImageBrowserModule module;

  /**
   * Asked once per get(); whether models are shared depends on this provider, not on the factory.
   */
  private final Provider<MyImageBrowserModel> modelProvider;

  public MyImageBrowserModule_ProvideMyImageBrowserModelFactory(MyImageBrowserModule module, Provider<MyImageBrowserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  /**
   * Throws NullPointerException with the message below if the provide method returns null.
   */
  @Override
  public MyImageBrowserContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideMyImageBrowserModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the given module and provider as they are.
   */
  public static Factory<MyImageBrowserContract.Model> create(MyImageBrowserModule module, Provider<MyImageBrowserModel> modelProvider) {
    return new MyImageBrowserModule_ProvideMyImageBrowserModelFactory(module, modelProvider);
  }
}
