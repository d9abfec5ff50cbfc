/*
 * Returns the EditNoteContract.View held by an EditNoteModule each time get() runs, refusing null.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.EditNoteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditNoteModule_ProvideEditNoteViewFactory implements Factory<EditNoteContract.View> {
  /**
   * Module whose provideEditNoteView supplies the result.
   */
  private final EditNoteModule module;

  public EditNoteModule_ProvideEditNoteViewFactory(EditNoteModule module) {
    this.module = module;
  }

  /**
   * With a null view in the module, get() throws NullPointerException carrying the message below.
   */
  @Override
  public EditNoteContract.View get() {
    return Preconditions.checkNotNull(
        module.provideEditNoteView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditNoteContract.View> create(EditNoteModule module) {
    return new EditNoteModule_ProvideEditNoteViewFactory(module);
  }
}
