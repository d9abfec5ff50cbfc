/*
 * Binds the NoteDetail screen's view and model under @ActivityScope. The view is the object passed
 * to the constructor, and the model is the injected NoteDetailModel returned unchanged as its
 * contract type.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.NoteDetailContract;
import com.jj.reviewnote.mvp.model.NoteDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NoteDetailModule {
    private NoteDetailContract.View view;

    public NoteDetailModule(NoteDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NoteDetailContract.View provideNoteDetailView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NoteDetailContract.Model provideNoteDetailModel(NoteDetailModel model) {
        return model;
    }
}
