/*
 * Produces TextEditContract.Model by fetching a TextEditModel from modelProvider and passing it to
 * TextEditModule.provideTextEditModel. Nothing is stored between calls, so each get() asks the
 * provider anew.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TextEditContract;
import com.jj.reviewnote.mvp.model.TextEditModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TextEditModule_ProvideTextEditModelFactory implements Factory<TextEditContract.Model> {
  private final TextEditModule module;

  private final Provider<TextEditModel> modelProvider;

  public TextEditModule_ProvideTextEditModelFactory(TextEditModule module, Provider<TextEditModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public TextEditContract.Model get() {
    // The provider runs before the module method. A null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideTextEditModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TextEditContract.Model> create(TextEditModule module, Provider<TextEditModel> modelProvider) {
    return new TextEditModule_ProvideTextEditModelFactory(module, modelProvider);
  }
}
