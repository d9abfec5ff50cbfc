/*
 * Factory that returns the View stored in the given AddNoteMessageModule each time get is called.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.AddNoteMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddNoteMessageModule_ProvideAddNoteMessageViewFactory implements Factory<AddNoteMessageContract.View> {
  private final AddNoteMessageModule module;

  public AddNoteMessageModule_ProvideAddNoteMessageViewFactory(AddNoteMessageModule module) {
    this.module = module;
  }

  @Override
  public AddNoteMessageContract.View get() {
    // The module hands back the same stored view on every call. A module built with a null view
    // therefore fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAddNoteMessageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddNoteMessageContract.View> create(AddNoteMessageModule module) {
    return new AddNoteMessageModule_ProvideAddNoteMessageViewFactory(module);
  }
}
