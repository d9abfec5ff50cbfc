/*
 * Presents the document attachments of notes. inItView refills mData from the model's attachment
 * list, gives the list to an adapter and tells the view whether the empty notice should show.
 * Tapping an entry turns its stored path into a File and opens it, or shows a not-found message
 * when the file is missing.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;
import android.content.Context;
import android.view.View;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.selectfiles.OpenFileUtils;
import com.jj.reviewnote.mvp.contract.AttachFileContract;
import com.jj.reviewnote.mvp.ui.adapter.AttachMusicAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import de.greenrobot.daoreview.Image;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Lists the documents attached to notes for the attachment manager.
 */
@ActivityScope
public class AttachFilePresenter extends BasePresenter<AttachFileContract.Model, AttachFileContract.View> {
    private Application mApplication;
    private Context context;
    private List<Image> mData = new ArrayList<>();

    /**
     * Of the injected arguments, only the model, the view and the application are kept.
     */
    @Inject
    public AttachFilePresenter(AttachFileContract.Model model, AttachFileContract.View rootView, RxErrorHandler handler,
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
        // Cleared before refilling so that repeated calls do not duplicate entries.
        mData.clear();
        mData.addAll(mModel.getAttachList());
        AttachMusicAdapter adapter = new AttachMusicAdapter(mData);
        adapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionTwoClick(View v, int type, int position) {
                File file = new File(mData.get(position).getImage_path_trans().replace("file://", ""));
                // The existence check comes first, so a moved or removed file gives a message
                // instead of an open attempt.
                if (file.exists()) {
                    OpenFileUtils.openFile(mApplication, file);
                } else {
                    mRootView.showMessage(mApplication.getString(R.string.note_detail_contfindfile));
                }
            }
        });
        mRootView.setAdapter(adapter);
        // True only when the model returned no entries.
        mRootView.showNoteiceData(mData.isEmpty());
    }
}
