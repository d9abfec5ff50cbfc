/*
 * Presents the audio attachments of notes. inItView refills mData from the model, builds the list
 * adapter and tells the view whether the empty notice should show. Tapping an entry launches
 * PlayMediaActivity with the file path taken from the stored string.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AttachMusicContract;
import com.jj.reviewnote.mvp.ui.activity.PlayMediaActivity;
import com.jj.reviewnote.mvp.ui.adapter.AttachMusicAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import de.greenrobot.daoreview.Image;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Lists the audio files attached to notes for the attachment manager.
 */
@ActivityScope
public class AttachMusicPresenter extends BasePresenter<AttachMusicContract.Model, AttachMusicContract.View> {
    private Application mApplication;
    private Context context;
    private List<Image> mData = new ArrayList<>();

    @Inject
    public AttachMusicPresenter(AttachMusicContract.Model model, AttachMusicContract.View rootView, RxErrorHandler handler,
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
                Intent intent = new Intent(context, PlayMediaActivity.class);
                intent.putExtra("path", mData.get(position).getImage_path_trans().replace("file://", ""));
                mRootView.launchActivity(intent);
            }
        });
        mRootView.setAdapter(adapter);
        // True only when the model returned no entries.
        mRootView.showNoteiceData(mData.isEmpty());
    }
}
