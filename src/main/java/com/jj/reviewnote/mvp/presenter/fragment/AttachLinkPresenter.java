/*
 * Presents the link attachments of notes. inItView refills mData from the model, builds the link
 * adapter and tells the view whether the empty notice should show. Tapping a link opens the URL
 * part of the stored string.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;
import android.content.Context;
import android.view.View;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.mvp.contract.AttachLinkContract;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.adapter.AttachLinkAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import de.greenrobot.daoreview.Image;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Lists the links attached to notes for the attachment manager.
 */
@ActivityScope
public class AttachLinkPresenter extends BasePresenter<AttachLinkContract.Model, AttachLinkContract.View> {
    private Application mApplication;
    private Context context;
    private List<Image> mData = new ArrayList<>();

    @Inject
    public AttachLinkPresenter(AttachLinkContract.Model model, AttachLinkContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    public void inItView(Context context) {
        this.context = context;
        // Cleared before refilling so that repeated calls do not duplicate links.
        mData.clear();
        mData.addAll(mModel.getAttachList());
        AttachLinkAdapter adapter = new AttachLinkAdapter(mData);
        adapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onImageUrlClick(int position) {
                // Keeps the text before the first match of CreatNoteTPresenter.ADD_URL, which
                // split treats as a regular expression. With no match, the whole stored string is
                // opened.
                ToolUtils.openUrl(context, mData.get(position).getImage_path_trans().split(CreatNoteTPresenter.ADD_URL)[0]);
            }
        });
        mRootView.setAdapter(adapter);
        // True only when the model returned no links.
        mRootView.showNoteiceData(mData.isEmpty());
    }
}
