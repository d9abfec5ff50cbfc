/*
 * Binds MyImageBrowerContract.View to the constructor's argument and MyImageBrowerContract.Model
 * to an injected MyImageBrowerModel from the fragment model package, at activity scope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.MyImageBrowerContract;
import com.jj.reviewnote.mvp.model.fragment.MyImageBrowerModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyImageBrowerModule {
    private MyImageBrowerContract.View view;

    public MyImageBrowerModule(MyImageBrowerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyImageBrowerContract.View provideMyImageBrowerView() {
        return this.view;
    }

    /**
     * Only changes the declared type; the model instance passes through as received.
     */
    @ActivityScope
    @Provides
    MyImageBrowerContract.Model provideMyImageBrowerModel(MyImageBrowerModel model) {
        return model;
    }
}
