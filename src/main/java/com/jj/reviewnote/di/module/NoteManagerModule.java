/*
 * Binds the NoteManager screen under @ActivityScope. The view given to the constructor becomes
 * NoteManagerContract.View, and the injected NoteManagerModel is returned unchanged as
 * NoteManagerContract.Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.NoteManagerContract;
import com.jj.reviewnote.mvp.model.NoteManagerModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NoteManagerModule {
    /**
     * Set once in the constructor and never reassigned, so every request for the view yields this
     * same object.
     */
    private NoteManagerContract.View view;

    public NoteManagerModule(NoteManagerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NoteManagerContract.View provideNoteManagerView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NoteManagerContract.Model provideNoteManagerModel(NoteManagerModel model) {
        return model;
    }
}
