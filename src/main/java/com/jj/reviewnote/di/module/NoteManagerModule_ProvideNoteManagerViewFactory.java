/*
 * Turns the view held by a NoteManagerModule into a Factory, so each get() returns that same
 * instance by calling provideNoteManagerView.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteManagerModule_ProvideNoteManagerViewFactory implements Factory<NoteManagerContract.View> {
  private final NoteManagerModule module;

  public NoteManagerModule_ProvideNoteManagerViewFactory(NoteManagerModule module) {
    this.module = module;
  }

  @Override
  public NoteManagerContract.View get() {
    // A module built with a null view makes this throw NullPointerException instead of returning
    // null.
    return Preconditions.checkNotNull(
        module.provideNoteManagerView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteManagerContract.View> create(NoteManagerModule module) {
    return new NoteManagerModule_ProvideNoteManagerViewFactory(module);
  }
}
