/*
 * Activity-scoped model that Dagger constructs from a repository manager, a Gson and an
 * Application. It keeps the last two only until destroy.
 */
package com.jj.reviewnote.mvp.model.fragment;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.FHasDownContract;

import javax.inject.Inject;

/**
 * Model of the done list (the presenter reads through HomeDataHelper): holds only the injected dependencies and releases them on destroy.
 */
@ActivityScope
public class FHasDownModel extends BaseModel implements FHasDownContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public FHasDownModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    /**
     * BaseModel tears down first, then Gson and the Application are released. Using either field
     * after this point would find null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
