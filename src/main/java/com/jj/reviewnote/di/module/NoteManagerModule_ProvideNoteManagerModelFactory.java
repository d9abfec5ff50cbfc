/*
 * Yields NoteManagerContract.Model by fetching a NoteManagerModel from modelProvider and passing
 * it to NoteManagerModule.provideNoteManagerModel. Nothing is stored between calls. Whether
 * repeated get() calls share one model depends on how the provider is scoped.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteManagerContract;
import com.jj.reviewnote.mvp.model.NoteManagerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteManagerModule_ProvideNoteManagerModelFactory implements Factory<NoteManagerContract.Model> {
  private final NoteManagerModule module;

  private final Provider<NoteManagerModel> modelProvider;

  public NoteManagerModule_ProvideNoteManagerModelFactory(NoteManagerModule module, Provider<NoteManagerModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoteManagerContract.Model get() {
    // The provider runs first, then the module method. A null outcome throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideNoteManagerModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteManagerContract.Model> create(NoteManagerModule module, Provider<NoteManagerModel> modelProvider) {
    return new NoteManagerModule_ProvideNoteManagerModelFactory(module, modelProvider);
  }
}
