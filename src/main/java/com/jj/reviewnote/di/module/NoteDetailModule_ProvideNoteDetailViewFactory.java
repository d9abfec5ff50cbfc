/*
 * Wraps the view stored in a NoteDetailModule as a Factory, so every get() hands back that same
 * view object. create is a static shorthand for the constructor.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.NoteDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoteDetailModule_ProvideNoteDetailViewFactory implements Factory<NoteDetailContract.View> {
  private final NoteDetailModule module;

  public NoteDetailModule_ProvideNoteDetailViewFactory(NoteDetailModule module) {
    this.module = module;
  }

  @Override
  public NoteDetailContract.View get() {
    // A null view given to the module surfaces here as NullPointerException rather than as a null
    // field in the presenter.
    return Preconditions.checkNotNull(
        module.provideNoteDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NoteDetailContract.View> create(NoteDetailModule module) {
    return new NoteDetailModule_ProvideNoteDetailViewFactory(module);
  }
}
