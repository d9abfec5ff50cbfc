/*
 * Gives the file-search screen a presenter with all of SearchPresenter's behaviour. The class adds
 * only a constructor, which forwards its six dependencies unchanged to the parent, so any change
 * to search logic belongs in SearchPresenter.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.SearchContract;
import com.jj.reviewnote.mvp.contract.SearchFileContract;
import com.jj.reviewnote.mvp.presenter.SearchPresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * NoteSearchFileActivity's presenter: the note search of SearchPresenter.
 */
@ActivityScope
public class SearchFilePresenter extends SearchPresenter {

    @Inject
    public SearchFilePresenter(SearchContract.Model model, SearchFileContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView, handler, application, imageLoader, appManager);
    }
}
