/*
 * Binds the Search screen under @ActivityScope. The constructor's view becomes
 * SearchContract.View, and the injected SearchModel is returned unchanged as SearchContract.Model.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.SearchContract;
import com.jj.reviewnote.mvp.model.SearchModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {
    /**
     * Assigned only in the constructor, so provideSearchView always returns the object the module
     * was built with.
     */
    private SearchContract.View view;

    /**
     * 构建SearchModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public SearchModule(SearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchContract.View provideSearchView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SearchContract.Model provideSearchModel(SearchModel model) {
        return model;
    }
}
