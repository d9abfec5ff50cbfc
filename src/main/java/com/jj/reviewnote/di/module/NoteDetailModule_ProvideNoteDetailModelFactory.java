/*
 * Produces NoteDetailContract.Model by asking modelProvider for a NoteDetailModel and passing it
 * through NoteDetailModule.provideNoteDetailModel. This class caches nothing. Any reuse of a
 * single instance depends on the provider and the scope it is wired into.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteDetailContract;
import com.jj.reviewnote.mvp.model.NoteDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteDetailModule_ProvideNoteDetailModelFactory implements Factory<NoteDetailContract.Model> {
  private final NoteDetailModule module;

  private final Provider<NoteDetailModel> modelProvider;

  public NoteDetailModule_ProvideNoteDetailModelFactory(NoteDetailModule module, Provider<NoteDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoteDetailContract.Model get() {
    // The provider is read on every call, before the module method runs. A null result raises
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideNoteDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteDetailContract.Model> create(NoteDetailModule module, Provider<NoteDetailModel> modelProvider) {
    return new NoteDetailModule_ProvideNoteDetailModelFactory(module, modelProvider);
  }
}
