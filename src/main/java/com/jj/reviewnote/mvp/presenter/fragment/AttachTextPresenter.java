/*
 * Loads the model's list of text attachments into a list view and opens the owning note when an
 * entry is tapped. The view must call initView, which refreshes the shared mData list from the
 * model, wraps it in an AttachTextAdapter, wires the click handler and tells the view whether to
 * show its empty-state notice. The click handler reads mData by position, so the adapter and the
 * handler must see the same list.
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
import com.jj.reviewnote.mvp.contract.AttachTextContract;
import com.jj.reviewnote.mvp.model.AttachManagerModel;
import com.jj.reviewnote.mvp.ui.adapter.AttachTextAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import de.greenrobot.daoreview.Image;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Lists the text blocks attached to notes for the attachment manager.
 */
@ActivityScope
public class AttachTextPresenter extends BasePresenter<AttachTextContract.Model, AttachTextContract.View> {
    /**
     * Set at construction and cleared in onDestroy, so the presenter stops holding the Application
     * after teardown.
     */
    private Application mApplication;
    private Context context;
    /**
     * Created once and refilled in place, so the list handed to the adapter is the same object the
     * click handler indexes.
     */
    private List<Image> mData = new ArrayList<>();

    @Inject
    public AttachTextPresenter(AttachTextContract.Model model, AttachTextContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }

    public void initView(Context context) {
        this.context = context;
        // Clearing first stops a second initView call from appending a duplicate copy of the
        // model's list.
        mData.clear();
        mData.addAll(mModel.getAttachList());
        AttachTextAdapter adapter = new AttachTextAdapter(mData);
        adapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View v, int type, int position) {
                Intent intent = AttachManagerModel.getNoteIntent(context, mData.get(position));
                // getNoteIntent may return null; in that case the tap is ignored and nothing is
                // launched.
                if (intent != null) mRootView.launchActivity(intent);
            }
        });
        mRootView.setAdapter(adapter);
        mRootView.showNoteiceData(mData.isEmpty());
    }
}
