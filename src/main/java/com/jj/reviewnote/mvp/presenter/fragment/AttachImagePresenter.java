/*
 * Presents the image attachments of notes in a grid. inItView loads mData from the model, builds
 * the grid adapter, keeps it in mAdapter and gives it to the view with the current column count.
 * Tapping an image asks AttachManagerModel for an intent to the note and launches it when one is
 * returned. setRecyleViewNumber reuses mAdapter and only changes the column count, so inItView
 * must run first.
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
import com.jj.reviewnote.mvp.contract.AttachImageContract;
import com.jj.reviewnote.mvp.model.AttachManagerModel;
import com.jj.reviewnote.mvp.ui.adapter.ImageManagerAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import de.greenrobot.daoreview.Image;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Lists the images attached to notes for the attachment manager.
 */
@ActivityScope
public class AttachImagePresenter extends BasePresenter<AttachImageContract.Model, AttachImageContract.View> {
    private Application mApplication;
    private Context context;
    private List<Image> mData = new ArrayList<>();
    private ImageManagerAdapter mAdapter;
    /**
     * Column count passed to the view. It starts at 3 and stays between 3 and 5.
     */
    private int spanCount = 3;

    @Inject
    public AttachImagePresenter(AttachImageContract.Model model, AttachImageContract.View rootView, RxErrorHandler handler,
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
        // Cleared before refilling so that repeated calls do not duplicate images.
        mData.clear();
        mData.addAll(mModel.getAttachList());
        ImageManagerAdapter adapter = new ImageManagerAdapter(mData);
        adapter.setListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionTwoClick(View v, int type, int position) {
                // A null intent means there is no note screen to open, and the tap is ignored.
                Intent intent = AttachManagerModel.getNoteIntent(context, mData.get(position));
                if (intent != null) mRootView.launchActivity(intent);
            }
        });
        // Kept so that setRecyleViewNumber can set the same adapter again with a new count.
        mAdapter = adapter;
        mRootView.setAdapter(adapter, spanCount);
        mRootView.showNoteiceData(mData.isEmpty());
    }

    /**
     * Shows the images in 3, 4 or 5 columns, one more on each call.
     */
    public void setRecyleViewNumber() {
        // 5 wraps to 3 and any other count adds one, giving the cycle 3 → 4 → 5 → 3.
        spanCount = spanCount == 5 ? 3 : spanCount + 1;
        mRootView.setAdapter(mAdapter, spanCount);
    }
}
