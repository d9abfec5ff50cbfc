/*
 * Puts a note detail fragment into the add-note screen and closes that screen when a tagged event
 * arrives. The view calls initView with the note text. That text goes to a new NoteTDetailFragment
 * through its arguments Bundle, and the fragment is added to the activity's container.
 * killActivity then asks the view to finish itself.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.utils.ValueOfIntent;
import com.jj.reviewnote.mvp.contract.AddNoteMessageContract;
import com.jj.reviewnote.mvp.ui.activity.acfragment.NoteTDetailFragment;
import com.melrovan.review.R;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class AddNoteMessagePresenter extends BasePresenter<AddNoteMessageContract.Model, AddNoteMessageContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Set on every initView call, so it holds only the most recently added fragment.
     */
    private NoteTDetailFragment noteTDetailFragment;

    @Inject
    public AddNoteMessagePresenter(AddNoteMessageContract.Model model, AddNoteMessageContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader image
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = image;
        this.mAppManager = appManager;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Each call builds a fresh fragment and adds it to the same container, so calling it twice
     * leaves two fragments there.
     */
    public void initView(RxAppCompatActivity activity, String noteBody) {
        noteTDetailFragment = new NoteTDetailFragment();
        Bundle args = new Bundle();
        args.putString(ValueOfIntent.Intent_NoteBody, noteBody);
        noteTDetailFragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.note_detail_message_fragment, noteTDetailFragment).commit();
    }

    /**
     * Runs for events posted on the bus with this tag; the String payload is ignored.
     */
    @Subscriber(tag = "Ev_KillAddNoteActivity")
    public void killActivity(String s) {
        mRootView.killMyself();
    }
}
