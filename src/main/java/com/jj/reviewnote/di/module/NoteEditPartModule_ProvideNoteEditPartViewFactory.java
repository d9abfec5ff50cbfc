/*
 * Exposes NoteEditPartModule's stored view through the Factory interface. Each get() calls
 * provideNoteEditPartView and returns the same object the module was built with.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteEditPartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteEditPartModule_ProvideNoteEditPartViewFactory implements Factory<NoteEditPartContract.View> {
  private final NoteEditPartModule module;

  public NoteEditPartModule_ProvideNoteEditPartViewFactory(NoteEditPartModule module) {
    this.module = module;
  }

  @Override
  public NoteEditPartContract.View get() {
    // Throws NullPointerException if the module was constructed with a null view.
    return Preconditions.checkNotNull(
        module.provideNoteEditPartView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteEditPartContract.View> create(NoteEditPartModule module) {
    return new NoteEditPartModule_ProvideNoteEditPartViewFactory(module);
  }
}
