/*
 * Shows an image attachment that arrives as an Image record, and turns it in quarter turns.
 * initView tries the local transformed copy, then the original file. For uploaded images only, it
 * then downloads the image into a fixed folder. After a successful download, the new local path is
 * saved into the record before the view is refreshed, so the next open finds the file locally.
 * curOrientation carries the rotation between turnImage calls, and getOrientation turns it into
 * degrees.
 */
package com.jj.reviewnote.mvp.presenter.fragment.note;

import android.app.Application;
import android.graphics.PointF;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.proxy.action.ProxyOssFileManager;
import com.jj.reviewnote.app.proxy.subject.SubjectOssFileManager;
import com.jj.reviewnote.app.utils.FileUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.AttachShowImageContract;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.UUIDUtils;
import com.melrovan.review.value.StaticValue;

import de.greenrobot.daoreview.Image;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AttachShowImagePresenter extends BasePresenter<AttachShowImageContract.Model, AttachShowImageContract.View> {
    /**
     * A multiple of 4, so the first angle is 0. It is large enough that left turns keep it
     * positive and % 4 stays in 0 to 3.
     */
    private int curOrientation = 400000;

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private QueryManager queryManager;
    private OperationDao operationDao;

    @Inject
    public AttachShowImagePresenter(AttachShowImageContract.Model model, AttachShowImageContract.View rootView,
                                    RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // Taken from the singleton and cleared again in onDestroy.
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

    //显示图片
    public void initView(Image image) {
        MyLog.log(ValueOfTag.Tag_ImageShow, "getImage_path" + image.getImage_path(), 1);
        MyLog.log(ValueOfTag.Tag_ImageShow, "getImage_path_trans" + image.getImage_path_trans(), 1);
        File file_trans = new File(subString(image.getImage_path_trans()));
        File file = new File(subString(image.getImage_path()));
        if (file_trans.exists()) {
            mRootView.initImage(subString(image.getImage_path_trans()));
        } else if (file.exists()) {
            mRootView.initImage(subString(image.getImage_path()));
        } else {
            MyLog.log(ValueOfTag.Tag_ImageShow, "fileNoExist", 2);
            // Without an upload there is nothing remote to fetch, so only the error image is
            // shown.
            if (!image.getImage_uploadImage()) {
                mRootView.loadErrorImage();
            } else {
                mRootView.showLoading();
                //下载
                String fileName = "abhs_image_" + UUIDUtils.getUUId() + ".review";
                String image_url = image.getImage_url();
                String[] split = image_url.split("/");
                if (split.length > 0) {
                    fileName = split[split.length - 1];
                }
                String path = StaticValue.DES_PATH + "/downlandImage/" + fileName;
                // Creates the download folder if needed before the file is written.
                FileUtils.creatFir(StaticValue.DES_PATH + "/downlandImage/");
                // Only the http form of the fixed host prefix is removed here, leaving the rest of
                // the URL.
                new ProxyOssFileManager().downLnadFile(image.getImage_url()
                                .replace("http://reviewimage.oss-cn-shanghai.aliyuncs.com/", ""),
                        new File(path), new SubjectOssFileManager.DownlandFileListenser() {
                            @Override
                            public void onSuccess() {
                                // Re-emits on the main thread: a single dummy value is sent on a
                                // computation thread and observed on the main thread, so the
                                // record update and view calls run on the UI thread.
                                Observable.create(new ObservableOnSubscribe<String>() {
                                    @Override
                                    public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                                        emitter.onNext("");
                                    }
                                }).subscribeOn(Schedulers.computation()) //让被观察者在异步线程执行
                                        .observeOn(AndroidSchedulers.mainThread()) //界面处理
                                        .subscribe(new Consumer<String>() {
                                            @Override
                                            public void accept(@NonNull String file_path) throws Exception {
                                                image.setImage_path_trans("file:///" + path);
                                                // Uses a fresh manager, because the queryManager
                                                // field may already be null after onDestroy.
                                                QueryManager.getManager().getImageQuery().update(image);
                                                // If the view is detached, the new path is stored
                                                // and only the view updates are skipped.
                                                if (mRootView==null){
                                                    return;
                                                }
                                                mRootView.hideLoading();
                                                mRootView.initImage(subString(image.getImage_path_trans()));
                                            }
                                        });

                                // Runs as soon as the hop is scheduled, possibly before the record
                                // is updated.
                                MyLog.log(ValueOfTag.Tag_ImageShow, "downland image success", 3);
                            }

                            @Override
                            public void onProgress(long bfb) {
                            }

                            @Override
                            public void onFailed(String msg) {
                                // Uses the same main-thread hop as onSuccess. The record stays
                                // unchanged, so a later initView starts a new download.
                                Observable.create(new ObservableOnSubscribe<String>() {
                                    @Override
                                    public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                                        emitter.onNext("");
                                    }
                                }).subscribeOn(Schedulers.computation()) //让被观察者在异步线程执行
                                        .observeOn(AndroidSchedulers.mainThread()) //界面处理
                                        .subscribe(new Consumer<String>() {
                                            @Override
                                            public void accept(@NonNull String file_path) throws Exception {
                                                MyLog.log(ValueOfTag.Tag_ImageShow, "downland image failed————" + msg, 3);
                                                if (mRootView==null){
                                                    return;
                                                }
                                                mRootView.hideLoading();
                                                mRootView.showMessage("图片下载失败"+msg);
                                            }
                                        });
                            }
                        });
            }
        }
    }

    /**
     * Remainders 0, 1 and 2 give 0, 90 and 180 degrees, and any other remainder gives 270.
     * Example: one left turn from 400000 gives 399999, and 399999 % 4 = 3, so the angle is 270.
     */
    private int getOrientation() {
        switch (curOrientation % 4) {
            case 0:
                return 0;
            case 1:
                return 90;
            case 2:
                return 180;
        }
        return 270;
    }


    /**
     * Left subtracts one quarter turn and right adds one. Example: two right turns from 400000
     * give 400002, and 400002 % 4 = 2, so the view gets 180 degrees together with the unchanged br
     * and pointF.
     */
    public void turnImage(boolean isLeft, float br, PointF pointF) {
        if (isLeft) {
            curOrientation = curOrientation-1;
        } else {
            curOrientation = curOrientation +1;
        }
        mRootView.turnImage(getOrientation(), br,pointF);
    }

    //去掉 "file://" 前缀
    private String subString(String image_path_trans) {
        if (image_path_trans.length() < 8) {
            return "";
        }
        return image_path_trans.substring(7, image_path_trans.length());
    }
}
