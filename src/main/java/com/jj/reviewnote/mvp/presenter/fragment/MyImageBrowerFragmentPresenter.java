/*
 * Shows one stored image, looked up by id, in a browser view, and turns the shown image in quarter
 * turns. initView first tries the local transformed copy and then the original file. When neither
 * exists, it shows an error image for images that were never uploaded, and otherwise downloads the
 * image into a fixed folder. A successful download writes the new local path back to the Image
 * record before the view is refreshed, so the file is found locally next time. The rotation is
 * held in curOrientation between turnImage calls, and getOrientation converts it to degrees.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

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
import com.jj.reviewnote.mvp.contract.MyImageBrowerContract;
import com.melrovan.review.R;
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
public class MyImageBrowerFragmentPresenter extends BasePresenter<MyImageBrowerContract.Model, MyImageBrowerContract.View> {
    /**
     * Starts at a large multiple of 4, so it maps to 0 degrees and % 4 stays in 0 to 3 for the
     * first 400000 left turns.
     */
    private int curOrientation = 400000;

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private QueryManager queryManager;
    private OperationDao operationDao;

    @Inject
    public MyImageBrowerFragmentPresenter(MyImageBrowerContract.Model model, MyImageBrowerContract.View rootView,
                                          RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // Both come from singletons rather than injection, and onDestroy clears them, so methods
        // that use them must not run after onDestroy.
        queryManager = QueryManager.getManager();
        operationDao = OperationDao.getOperation();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.queryManager = null;
        this.mApplication = null;
        this.operationDao = null;
    }


    /**
     * Each call moves one quarter turn: left subtracts 1 and right adds 1. The view then gets the
     * angle, with br and pointF passed through unchanged. Example: from 400000, one right turn
     * gives 400001, and 400001 % 4 = 1, so the angle is 90 degrees.
     */
    public void turnImage(boolean isLeft, float br, PointF pointF) {
        if (isLeft) {
            curOrientation = curOrientation-1;
        } else {
            curOrientation = curOrientation +1;
        }
        mRootView.turnImage(getOrientation(), br,pointF);
    }

    //显示图片
    public void initView(String image_id) {
        // The record must exist and both of its path fields must be non-null, because subString
        // calls length() on them.
        Image image = queryManager.getImageQuery().getImageById(image_id);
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
            // An image that was never uploaded has no remote copy, so only the error image and a
            // message are shown.
            if (!image.getImage_uploadImage()) {
                mRootView.loadErrorImage();
                mRootView.showMessage(mApplication.getString(R.string.browerImageFailed));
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
                // Makes sure the download folder exists before the file is written into it.
                FileUtils.creatFir(StaticValue.DES_PATH + "/downlandImage/");
                // The fixed host prefix is removed in both its http and https forms, leaving only
                // the part of the URL after that host.
                new ProxyOssFileManager().downLnadFile(image.getImage_url().replace("http://reviewimage.oss-cn-shanghai.aliyuncs.com/", "").
                                replace("https://reviewimage.oss-cn-shanghai.aliyuncs.com/",""),
                        new File(path), new SubjectOssFileManager.DownlandFileListenser() {
                            @Override
                            public void onSuccess() {
                                // The listener may be called off the main thread. Emitting one
                                // dummy value on a computation thread and observing on the main
                                // thread moves the record update and the view calls onto the UI
                                // thread.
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
                                                // Fetching the manager afresh keeps this update
                                                // working even after onDestroy has cleared
                                                // queryManager.
                                                QueryManager.getManager().getImageQuery().update(image);
                                                // The view may be detached by now. The new path is
                                                // stored, and only the view updates are skipped.
                                                if (mRootView==null){
                                                    return;
                                                }
                                                mRootView.hideLoading();
                                                mRootView.initImage(subString(image.getImage_path_trans()));
                                            }
                                        });

                                // Logged right after the hop is scheduled, so it may print before
                                // the record update runs.
                                MyLog.log(ValueOfTag.Tag_ImageShow, "downland image success", 3);
                            }

                            @Override
                            public void onProgress(long bfb) {
                            }

                            @Override
                            public void onFailed(String msg) {
                                // Uses the same main-thread hop as onSuccess. The record is left
                                // unchanged, so the next initView tries the download again.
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
                                                MyLog.log(ValueOfTag.Tag_ImageShow, image.getImage_url(), 5);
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
    public void initView() {

    }
    /**
     * Maps the quarter-turn count to degrees: remainders 0, 1 and 2 give 0, 90 and 180, and
     * anything else, normally 3, gives 270. Example: one left turn from 400000 gives 399999 % 4 =
     * 3, so 270.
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

    private void saveToDatabase(Image image) {
    }


    public void downlandImageAndShowImage(final String image_id) {
    }

    //去掉 "file://" 前缀
    private String subString(String image_path_trans) {
        if (image_path_trans.length() < 8) {
            return "";
        }
        return image_path_trans.substring(7, image_path_trans.length());
    }
}
