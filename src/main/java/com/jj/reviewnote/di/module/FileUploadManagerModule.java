/*
 * Supplies the FileUploadManagerContract view and model at activity scope: the view is whatever
 * the constructor received, and the model is an injected FileUploadManagerModel exposed through
 * its contract interface.
 */
package com.jj.reviewnote.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jj.reviewnote.mvp.contract.FileUploadManagerContract;
import com.jj.reviewnote.mvp.model.FileUploadManagerModel;

import dagger.Module;
import dagger.Provides;

@Module
public class FileUploadManagerModule {
    /**
     * Assigned only in the constructor.
     */
    private FileUploadManagerContract.View view;

    public FileUploadManagerModule(FileUploadManagerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FileUploadManagerContract.View provideFileUploadManagerView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    FileUploadManagerContract.Model provideFileUploadManagerModel(FileUploadManagerModel model) {
        return model;
    }
}
