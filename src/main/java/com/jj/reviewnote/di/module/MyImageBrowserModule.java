/*
 * Binds MyImageBrowserContract.View to the constructor argument and MyImageBrowserContract.Model
 * to an injected MyImageBrowserModel, both at activity scope. It is separate from
 * MyImageBrowerModule and uses different contract types.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.MyImageBrowserContract;
import com.jj.reviewnote.mvp.model.MyImageBrowserModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MyImageBrowserModule {
    private MyImageBrowserContract.View view;

    public MyImageBrowserModule(MyImageBrowserContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyImageBrowserContract.View provideMyImageBrowserView() {
        return this.view;
    }

    /**
     * Returns the injected model unchanged under its interface type.
     */
    @ActivityScope
    @Provides
    MyImageBrowserContract.Model provideMyImageBrowserModel(MyImageBrowserModel model) {
        return model;
    }
}
