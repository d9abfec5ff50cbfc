/*
 * Activity-scoped model that keeps the Gson and Application supplied by Dagger, plus the
 * repository manager stored through BaseModel, and clears its own two references on destroy.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.NoteEditPartContract;

import javax.inject.Inject;

/**
 * Model of the part-editing screen: the edited text goes back to the caller, so nothing is stored here.
 */
@ActivityScope
public class NoteEditPartModel extends BaseModel implements NoteEditPartContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NoteEditPartModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Teardown in BaseModel runs before the fields are set to null. A later call reading mGson
        // or mApplication would see null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
