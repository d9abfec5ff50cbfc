/*
 * Exposes the view stored in a TextEditModule as a Factory. Each get() returns that same instance
 * via provideTextEditView.
 */
package com.jj.reviewnote.di.module;

import com.jj.reviewnote.mvp.contract.TextEditContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TextEditModule_ProvideTextEditViewFactory implements Factory<TextEditContract.View> {
  private final TextEditModule module;

  public TextEditModule_ProvideTextEditViewFactory(TextEditModule module) {
    this.module = module;
  }

  @Override
  public TextEditContract.View get() {
    // A null view given to the module makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideTextEditView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TextEditContract.View> create(TextEditModule module) {
    return new TextEditModule_ProvideTextEditViewFactory(module);
  }
}
