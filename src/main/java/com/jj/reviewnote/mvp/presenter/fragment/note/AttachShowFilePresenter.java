package com.jj.reviewnote.mvp.presenter.fragment.note;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.selectfiles.OpenFileUtils;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.mvp.contract.AttachShowFileContract;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AttachShowFilePresenter extends BasePresenter<AttachShowFileContract.Model, AttachShowFileContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private Image mCurImage;

    @Inject
    public AttachShowFilePresenter(AttachShowFileContract.Model model, AttachShowFileContract.View rootView,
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

    public void initData(Image curImage) {
        mCurImage = curImage;
        if (HolderUtils.getImageTypeByImage(curImage)==6) {
            // Part 0 is the link and part 1, when present, is the label shown. Without a label, a
            // fixed placeholder text is shown instead.
            String[] file_data = curImage.getImage_path_trans().split(CreatNoteTPresenter.ADD_URL);
            if (file_data.length>1){
                mRootView.initUrlView(file_data[1], file_data[0],R.mipmap.ic_arrow_back_black_36dp);
            } else {
                mRootView.initUrlView("未设置文档", file_data[0],R.mipmap.ic_arrow_back_black_36dp);
            }
        } else {
            mRootView.initFileView(curImage);
        }
    }

    public void onFileDataClick() {
        if (HolderUtils.getImageTypeByImage(mCurImage)==6) {
            String[] file_data = mCurImage.getImage_path_trans().split(CreatNoteTPresenter.ADD_URL);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The stored link passes through ToolUtils.getUrlByUrl before parsing, and the view
            // starts whichever app handles ACTION_VIEW for it.
            intent.setData(Uri.parse(ToolUtils.getUrlByUrl(file_data[0])));
            mRootView.launchActivity(intent);
        } else {
            mRootView.showMessage("file");
            String path = mCurImage.getImage_path_trans().replace("file://","");
            File file = new File(path);
            if (file.exists()) {
                OpenFileUtils.openFile(mApplication,file);
            } else {
                // An uploaded file can still be fetched, so the message says it is not downloaded
                // yet. Otherwise the file is reported as not found.
                if (mCurImage.getImage_uploadImage()){
                    mRootView.showMessage("文档未下载");
                } else {
                    mRootView.showMessage(mApplication.getString(R.string.note_detail_contfindfile));
                }
            }
        }
    }
}
