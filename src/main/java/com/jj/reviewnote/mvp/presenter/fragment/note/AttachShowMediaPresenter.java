package com.jj.reviewnote.mvp.presenter.fragment.note;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.AttachShowMediaContract;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;

import de.greenrobot.daoreview.Image;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AttachShowMediaPresenter extends BasePresenter<AttachShowMediaContract.Model, AttachShowMediaContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public AttachShowMediaPresenter(AttachShowMediaContract.Model model, AttachShowMediaContract.View rootView,
                                    RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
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

    public void initView(Image curImage) {
        String path = curImage.getImage_path_trans().replace("file://", "");
        File file = new File(path);
        if (file.exists()) {
            // 1 为音频
            if (HolderUtils.getFileType(file.getPath()) == 1) {
                mRootView.palyMusic(file.getPath(), getFileName(file.getPath()));
            } else {
                mRootView.palyVedio(file.getPath(), getFileName(file.getPath()));
            }
        }
    }

    /**
     * Checks existence again on its own and returns the last path segment, or a fixed placeholder
     * text when the file is absent. When called from initView, the file has already been found.
     */
    private String getFileName(String path) {
        File file = new File(path);
        if (file.exists()) {
            return file.getName();
        } else {
            return "文件不存在";
        }
    }
}
