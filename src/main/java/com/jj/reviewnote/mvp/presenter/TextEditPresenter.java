/*
 * Loads one piece of text into the rich-text editor and writes the edited HTML back to the row it
 * came from. Exactly one of note and image is loaded, and the other stays null; the isNote flag
 * picks which one is used for reading, saving and writing back. Text attachments carry the
 * CreatNoteTPresenter.ADD_TEXT marker in front, which is stripped before editing and added back on
 * save, so the editor never shows it.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.view.FastEditContenView;
import com.jj.reviewnote.mvp.contract.TextEditContract;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.activity.note.TextEditActivity;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Edits one text block of the note pager: the note's own text ("isNote") or the text attachment
 * "imageID"; saving writes it back and closes the screen.
 */
@ActivityScope
public class TextEditPresenter extends BasePresenter<TextEditContract.Model, TextEditContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Fetched once in the constructor and used for every lookup and update made by this presenter.
     */
    private QueryManager queryManager;

    @Inject
    public TextEditPresenter(TextEditContract.Model model, TextEditContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        this.queryManager = QueryManager.getManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void initFastEditView(FastEditContenView fastEditContenView, TextEditActivity activity) {
        final String id = activity.getIntent().getStringExtra("imageID");
        // Defaults to false, so an intent without this extra edits an attachment.
        final boolean isNote = activity.getIntent().getBooleanExtra("isNote", false);
        final Note note = isNote ? queryManager.getNoteQuery().getNoteEntityById(id) : null;
        final Image image = isNote ? null : queryManager.getImageQuery().getImageById(id);
        String html = isNote ? note.getNote_content()
                : image.getImage_path_trans().replace(CreatNoteTPresenter.ADD_TEXT, "");
        fastEditContenView.initRichTool(activity, html);
        fastEditContenView.addGetHtmlDataListenser(data -> {
            if (isNote) {
                note.setNote_content(data);
                queryManager.getNoteQuery().update(note);
            } else {
                // The marker goes back in front, so the row is still stored as a text attachment.
                image.setImage_path_trans(CreatNoteTPresenter.ADD_TEXT + data);
                queryManager.getImageQuery().update(image);
            }
            // Saving closes the screen through killSelfActivity; cancelling uses killMyself and
            // writes nothing.
            mRootView.killSelfActivity();
        });
        fastEditContenView.addCancelClickListenser((View v) -> mRootView.killMyself());
    }
}
