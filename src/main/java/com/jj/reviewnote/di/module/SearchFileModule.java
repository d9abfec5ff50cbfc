/*
 * Binds the SearchFile screen under @ActivityScope. The view type is SearchFileContract.View, but
 * the model is bound as SearchContract.Model, backed by the injected SearchModel, which is the
 * same model type SearchModule binds.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.SearchContract;
import com.jj.reviewnote.mvp.contract.SearchFileContract;
import com.jj.reviewnote.mvp.model.SearchModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchFileModule {
    private SearchFileContract.View view;

    public SearchFileModule(SearchFileContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchFileContract.View provideSearchFileView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SearchContract.Model provideSearchFileModel(SearchModel model) {
        return model;
    }
}
