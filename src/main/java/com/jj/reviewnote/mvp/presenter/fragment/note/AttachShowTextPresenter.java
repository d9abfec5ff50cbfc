/*
 * Shows a text attachment or note content as HTML in a WebView, and wires a quick-edit panel to
 * the same text. initData stores the Image in curImage and renders it. initFastEditView and
 * updateView both read curImage, so initData must come first. The text sits in the transformed
 * path field with the CreatNoteTPresenter.ADD_TEXT marker, and every occurrence of that marker is
 * removed before the text is shown or edited.
 */
package com.jj.reviewnote.mvp.presenter.fragment.note;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;

import com.even.mricheditor.RichEditorCallback;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.FastEditContenView;
import com.jj.reviewnote.mvp.contract.AttachShowTextContract;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.holder.Utils.WebViewLoadUtils;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AttachShowTextPresenter extends BasePresenter<AttachShowTextContract.Model, AttachShowTextContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private Image curImage;
    private QueryManager queryManager;

    @Inject
    public AttachShowTextPresenter(AttachShowTextContract.Model model, AttachShowTextContract.View rootView,
                                   RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        queryManager = QueryManager.getManager();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.queryManager = null;
    }

    public void initData(Image image,WebView mWebView) {
        curImage = image;
        String show_text = image.getImage_path_trans().replace(CreatNoteTPresenter.ADD_TEXT, "");
        MyLog.log(ValueOfTag.Tag_Attach, "show_text" + show_text, 4);
        WebViewLoadUtils.loadData(mWebView,show_text);
    }

    public void initFastEditView(FastEditContenView fastEditContenView, AppCompatActivity activity) {
        // The editor is seeded with the same marker-free text that the WebView shows.
        fastEditContenView.initRichTool(activity, curImage.getImage_path_trans().replace(CreatNoteTPresenter.ADD_TEXT, ""));
        fastEditContenView.addGetHtmlDataListenser(new RichEditorCallback.OnGetHtmlListener() {
            @Override
            public void getHtml(String html) {

            }
        });
        fastEditContenView.addCancelClickListenser(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel hides the panel through the view; the shown text is left as it is.
                mRootView.hiddFastEditView();
            }
        });
    }

    /**
     * Reloads curImage from the database before rendering again, so stored changes appear. When
     * the md5 field contains "note", the id is looked up as a note instead of an image, and its
     * content is wrapped in a new Image.
     */
    public void updateView(WebView mWebView) {
        if (curImage.getImage_md5().contains("note")) {
            Note noteEntityById = queryManager.getNoteQuery().getNoteEntityById(curImage.getId());
            Image image = new Image();
            image.setId(noteEntityById.getId());
            // The ADD_TEXT marker plus "note" keeps the contains("note") test true, so later
            // updateView calls take this branch again.
            image.setImage_md5(CreatNoteTPresenter.ADD_TEXT+"note");
            // The note content goes into the transformed path field, because the rendering below
            // reads the text from there.
            image.setImage_path_trans(noteEntityById.getNote_content());
            curImage = image;
        } else {
            curImage = queryManager.getImageQuery().getImageById(curImage.getId());
        }
        String show_text = curImage.getImage_path_trans().replace(CreatNoteTPresenter.ADD_TEXT, "");
        MyLog.log(ValueOfTag.Tag_Attach, "show_text" + show_text, 4);
        WebViewLoadUtils.loadData(mWebView,show_text);
    }
}
