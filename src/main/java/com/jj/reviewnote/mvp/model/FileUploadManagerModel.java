/*
 * Activity-scoped model that adds nothing to BaseModel: its only dependency is the repository
 * manager, which the @Inject constructor hands to the superclass.
 */
package com.jj.reviewnote.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.FileUploadManagerContract;

import javax.inject.Inject;

@ActivityScope
public class FileUploadManagerModel extends BaseModel implements FileUploadManagerContract.Model {

    @Inject
    public FileUploadManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
