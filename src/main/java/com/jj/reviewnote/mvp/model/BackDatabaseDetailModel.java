/*
 * Model for the backup list screen with no data methods of its own; it only passes the repository
 * manager to BaseModel.
 */
package com.jj.reviewnote.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.BackDatabaseDetailContract;

import javax.inject.Inject;

@ActivityScope
public class BackDatabaseDetailModel extends BaseModel implements BackDatabaseDetailContract.Model {

    @Inject
    public BackDatabaseDetailModel(IRepositoryManager repositoryManager) {
        // The repository manager handed to BaseModel is all the state this model keeps.
        super(repositoryManager);
    }
}
