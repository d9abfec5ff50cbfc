/*
 * Activity-scoped model that stores the Gson and Application supplied by Dagger next to the
 * repository manager kept by BaseModel, and releases both on destroy.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.GuiderContract;

import javax.inject.Inject;

/**
 * Model of the guide pages: holds only the injected dependencies and releases them on destroy.
 */
@ActivityScope
public class GuiderModel extends BaseModel implements GuiderContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public GuiderModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Superclass teardown runs before the fields are cleared. After this both fields are null,
        // so the model is not meant for use again.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
