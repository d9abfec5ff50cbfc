/*
 * Dagger module binding AnaNewReviewContract.View to the instance given at construction and
 * AnaNewReviewContract.Model to AnaNewReviewModel. Each binding is held once per component through
 * ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.AnaNewReviewContract;
import com.jj.reviewnote.mvp.model.fragment.AnaNewReviewModel;

import dagger.Provides;

@dagger.Module
public class AnaNewReviewModule {
    private AnaNewReviewContract.View view;

    /**
     * 构建AnaNewReviewModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AnaNewReviewModule(AnaNewReviewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AnaNewReviewContract.View provideAnaNewReviewView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AnaNewReviewContract.Model provideAnaNewReviewModel(AnaNewReviewModel model) {
        return model;
    }
}
