/*
 * Binds FileSelectTContract.View to the object passed to the constructor and
 * FileSelectTContract.Model to an injected FileSelectTModel, both marked @ActivityScope.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.FileSelectTContract;
import com.jj.reviewnote.mvp.model.FileSelectTModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FileSelectTModule {
    private FileSelectTContract.View view;

    public FileSelectTModule(FileSelectTContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FileSelectTContract.View provideFileSelectTView() {
        return this.view;
    }

    /**
     * Lets consumers ask for the contract interface while the concrete model is built by another
     * binding.
     */
    @ActivityScope
    @Provides
    FileSelectTContract.Model provideFileSelectTModel(FileSelectTModel model) {
        return model;
    }
}
