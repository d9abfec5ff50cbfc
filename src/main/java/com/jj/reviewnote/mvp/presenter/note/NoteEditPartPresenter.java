/*
 * Stores the injected error handler, application, image loader and app manager beside the model
 * and view held by the base class, and clears those four references when destroyed; it adds no
 * other behavior.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.NoteEditPartContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class NoteEditPartPresenter extends BasePresenter<NoteEditPartContract.Model, NoteEditPartContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * The injector supplies all six arguments within the activity scope; the model and view go to
     * BasePresenter and the rest are kept as fields.
     */
    @Inject
    public NoteEditPartPresenter(NoteEditPartContract.Model model, NoteEditPartContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the four extra references are dropped so they are not
        // held past the view's life.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }




}
