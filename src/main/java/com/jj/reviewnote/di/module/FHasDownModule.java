/*
 * Provides FHasDownContract.View and FHasDownContract.Model at activity scope, returning the
 * constructor's view and an injected FHasDownModel from the fragment model package.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.FHasDownContract;
import com.jj.reviewnote.mvp.model.fragment.FHasDownModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FHasDownModule {
    /**
     * Stored reference that provideFHasDownView returns unchanged; it may be null here, which only
     * fails later in the view factory's null check.
     */
    private FHasDownContract.View view;

    /**
     * 构建FHasDownModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public FHasDownModule(FHasDownContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FHasDownContract.View provideFHasDownView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FHasDownContract.Model provideFHasDownModel(FHasDownModel model) {
        return model;
    }
}
