/*
 * Provides the MySetingNoticeContract view and model for an @ActivityScope component: the view is
 * the object given to the constructor, and the model is an injected MySetingNoticeModel exposed as
 * its contract interface.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.MySetingNoticeContract;
import com.jj.reviewnote.mvp.model.MySetingNoticeModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MySetingNoticeModule {
    /**
     * Assigned only in the constructor and returned as is by provideMySetingNoticeView.
     */
    private MySetingNoticeContract.View view;

    /**
     * 构建MySetingNoticeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MySetingNoticeModule(MySetingNoticeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MySetingNoticeContract.View provideMySetingNoticeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MySetingNoticeContract.Model provideMySetingNoticeModel(MySetingNoticeModel model) {
        return model;
    }
}
