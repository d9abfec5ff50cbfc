/*
 * Binds MySettingCustomContract.View to the object passed in at construction and
 * MySettingCustomContract.Model to an injected MySettingCustomModel, both marked @ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.MySettingCustomContract;
import com.jj.reviewnote.mvp.model.MySettingCustomModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MySettingCustomModule {
    private MySettingCustomContract.View view;

    /**
     * 构建MySettingCustomModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MySettingCustomModule(MySettingCustomContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MySettingCustomContract.View provideMySettingCustomView() {
        return this.view;
    }

    /**
     * Receives the concrete model from another binding and returns it under the contract type, so
     * consumers never name MySettingCustomModel.
     */
    @ActivityScope
    @Provides
    MySettingCustomContract.Model provideMySettingCustomModel(MySettingCustomModel model) {
        return model;
    }
}
