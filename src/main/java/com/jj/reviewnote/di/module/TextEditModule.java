/*
 * Binds the TextEdit screen under @ActivityScope. The view passed to the constructor becomes
 * TextEditContract.View, and the injected TextEditModel is returned unchanged as
 * TextEditContract.Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.TextEditContract;
import com.jj.reviewnote.mvp.model.TextEditModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TextEditModule {
    /**
     * Set once in the constructor and returned on every view request.
     */
    private TextEditContract.View view;

    public TextEditModule(TextEditContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TextEditContract.View provideTextEditView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TextEditContract.Model provideTextEditModel(TextEditModel model) {
        return model;
    }
}
