/*
 * Builds EditNoteContract.Model on demand: get() pulls an EditNoteModel from modelProvider, passes
 * it to provideEditNoteModel and rejects a null result.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.EditNoteContract;
import com.jj.reviewnote.mvp.model.EditNoteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditNoteModule_ProvideEditNoteModelFactory implements Factory<EditNoteContract.Model> {
  private final EditNoteModule module;

  /**
   * Queried once per get() call.
   */
  private final Provider<EditNoteModel> modelProvider;

  public EditNoteModule_ProvideEditNoteModelFactory(EditNoteModule module, Provider<EditNoteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditNoteContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideEditNoteModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module and provider without checking them, so a null provider only surfaces as
   * NullPointerException on get().
   */
  public static Factory<EditNoteContract.Model> create(EditNoteModule module, Provider<EditNoteModel> modelProvider) {
    return new EditNoteModule_ProvideEditNoteModelFactory(module, modelProvider);
  }
}
