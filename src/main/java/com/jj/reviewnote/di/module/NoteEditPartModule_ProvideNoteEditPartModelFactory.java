/*
 * Builds NoteEditPartContract.Model on demand. Each get() pulls a NoteEditPartModel from
 * modelProvider and routes it through NoteEditPartModule.provideNoteEditPartModel. The provider
 * decides whether that is a fresh or a shared object, because this class stores only the module
 * and the provider.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteEditPartContract;
import com.jj.reviewnote.mvp.model.NoteEditPartModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoteEditPartModule_ProvideNoteEditPartModelFactory implements Factory<NoteEditPartContract.Model> {
  private final NoteEditPartModule module;

  private final Provider<NoteEditPartModel> modelProvider;

  public NoteEditPartModule_ProvideNoteEditPartModelFactory(NoteEditPartModule module, Provider<NoteEditPartModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NoteEditPartContract.Model get() {
    // If the module returns null, NullPointerException is thrown with the message below and never
    // a null model.
    return Preconditions.checkNotNull(
        module.provideNoteEditPartModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteEditPartContract.Model> create(NoteEditPartModule module, Provider<NoteEditPartModel> modelProvider) {
    return new NoteEditPartModule_ProvideNoteEditPartModelFactory(module, modelProvider);
  }
}
