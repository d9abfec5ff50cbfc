/*
 * Model for the add-note-message screen with no methods of its own. It only hands the repository
 * manager to BaseModel.
 */
package com.jj.reviewnote.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.AddNoteMessageContract;

import javax.inject.Inject;

@ActivityScope
public class AddNoteMessageModel extends BaseModel implements AddNoteMessageContract.Model {

    @Inject
    public AddNoteMessageModel(IRepositoryManager repositoryManager) {
        // BaseModel keeps the repository manager, which is the only state this model has.
        super(repositoryManager);
    }
}
