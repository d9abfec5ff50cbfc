/*
 * Binds the NoteEditPart view and model under @ActivityScope, so presenters can depend only on the
 * contract interfaces. The view is the constructor argument. The model is the injected
 * NoteEditPartModel exposed through NoteEditPartContract.Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.NoteEditPartContract;
import com.jj.reviewnote.mvp.model.NoteEditPartModel;

import dagger.Module;
import dagger.Provides;

@Module
public class NoteEditPartModule {
    private NoteEditPartContract.View view;

    /**
     * 构建NoteEditPartModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public NoteEditPartModule(NoteEditPartContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    NoteEditPartContract.View provideNoteEditPartView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    NoteEditPartContract.Model provideNoteEditPartModel(NoteEditPartModel model) {
        // Returns the injected instance as is, so any NoteEditPartModel setup must happen where
        // that instance is created.
        return model;
    }
}
