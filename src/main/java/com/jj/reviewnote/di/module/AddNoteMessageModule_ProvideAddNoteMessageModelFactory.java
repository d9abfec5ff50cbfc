/*
 * Factory that yields AddNoteMessageContract.Model. On each get it asks modelProvider for an
 * AddNoteMessageModel and passes it through the module's provide method, which returns it as the
 * contract type.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AddNoteMessageContract;
import com.jj.reviewnote.mvp.model.AddNoteMessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddNoteMessageModule_ProvideAddNoteMessageModelFactory implements Factory<AddNoteMessageContract.Model> {
  private final AddNoteMessageModule module;

  private final Provider<AddNoteMessageModel> modelProvider;

  public AddNoteMessageModule_ProvideAddNoteMessageModelFactory(AddNoteMessageModule module, Provider<AddNoteMessageModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddNoteMessageContract.Model get() {
    // Every call goes back to modelProvider, so whether instances repeat depends on that provider.
    // A null from the module throws NullPointerException with the message below instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideAddNoteMessageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, but it returns the Factory interface type for the component to
   * hold.
   */
  public static Factory<AddNoteMessageContract.Model> create(AddNoteMessageModule module, Provider<AddNoteMessageModel> modelProvider) {
    return new AddNoteMessageModule_ProvideAddNoteMessageModelFactory(module, modelProvider);
  }
}
