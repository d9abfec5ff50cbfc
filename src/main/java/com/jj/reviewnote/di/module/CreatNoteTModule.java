/*
 * Binds the CreatNoteTContract view and model for one activity-scoped component: the view comes
 * from the constructor, and the model comes from whatever binding supplies CreatNoteTModel.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.CreatNoteTContract;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CreatNoteTModule {
    private CreatNoteTContract.View view;

    /**
     * 构建CreatNoteTModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CreatNoteTModule(CreatNoteTContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CreatNoteTContract.View provideCreatNoteTView() {
        return this.view;
    }

    /**
     * Exposes the concrete CreatNoteTModel under the Model interface, so consumers depend only on
     * the contract.
     */
    @ActivityScope
    @Provides
    CreatNoteTContract.Model provideCreatNoteTModel(CreatNoteTModel model) {
        return model;
    }
}
