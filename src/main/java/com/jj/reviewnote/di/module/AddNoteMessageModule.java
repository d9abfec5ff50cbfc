/*
 * Dagger module that keeps the AddNoteMessageContract.View passed to its constructor. It binds the
 * contract's Model to AddNoteMessageModel, and both bindings are ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AddNoteMessageContract;
import com.jj.reviewnote.mvp.model.AddNoteMessageModel;

import dagger.Module;
import dagger.Provides;

@Module
public class AddNoteMessageModule {
    private AddNoteMessageContract.View view;

    public AddNoteMessageModule(AddNoteMessageContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddNoteMessageContract.View provideAddNoteMessageView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AddNoteMessageContract.Model provideAddNoteMessageModel(AddNoteMessageModel model) {
        return model;
    }
}
