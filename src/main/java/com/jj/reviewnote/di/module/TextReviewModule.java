/*
 * Binds the TextReview screen under @ActivityScope, mapping the constructor's view to
 * TextReviewContract.View and the injected TextReviewModel to TextReviewContract.Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.TextReviewContract;
import com.jj.reviewnote.mvp.model.TextReviewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TextReviewModule {
    private TextReviewContract.View view;

    public TextReviewModule(TextReviewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    TextReviewContract.View provideTextReviewView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    TextReviewContract.Model provideTextReviewModel(TextReviewModel model) {
        return model;
    }
}
