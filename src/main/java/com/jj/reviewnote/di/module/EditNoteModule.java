/*
 * Supplies the EditNoteContract view and model bindings for an @ActivityScope component; the view
 * is the object given to the constructor and the model is an injected EditNoteModel.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.EditNoteContract;
import com.jj.reviewnote.mvp.model.EditNoteModel;

import dagger.Module;
import dagger.Provides;

@Module
public class EditNoteModule {
    private EditNoteContract.View view;

    /**
     * 构建EditNoteModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public EditNoteModule(EditNoteContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EditNoteContract.View provideEditNoteView() {
        return this.view;
    }

    /**
     * Only changes the declared type to the interface; the instance returned is the one received.
     */
    @ActivityScope
    @Provides
    EditNoteContract.Model provideEditNoteModel(EditNoteModel model) {
        return model;
    }
}
