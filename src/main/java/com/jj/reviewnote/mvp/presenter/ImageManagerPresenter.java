/*
 * Drives a screen listing the stored images and attached files. It loads records from the local
 * database on a background thread into mData, a list the adapter shares, then refreshes the view
 * on the main thread. Row clicks route through handlerClcik to preview a picture, open a file,
 * jump to the owning note, or sync a record with remote storage. Syncing either downloads the
 * remote copy into a local folder and saves that path back to the database, or uploads a local
 * file through TransUploadFile. inItView must run before any click or dialog, since it stores the
 * Context the dialogs use and creates the adapter.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.futils.selectfiles.OpenFileUtils;
import com.jj.reviewnote.app.proxy.action.ProxyOssFileManager;
import com.jj.reviewnote.app.proxy.subject.SubjectOssFileManager;
import com.jj.reviewnote.app.utils.FileUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.TransUploadFile;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.ImageManagerContract;
import com.jj.reviewnote.mvp.ui.activity.FileMyImageBrowserActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.ImageManagerAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.UUIDUtils;
import com.melrovan.review.value.StaticValue;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.NotewithImage;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ImageManagerPresenter extends BasePresenter<ImageManagerContract.Model, ImageManagerContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Backing list handed to the adapter by reference, so changes here show only after a notify
     * call; click handlers index into it by adapter position.
     */
    private List<Image> mData = new ArrayList<>();
    /**
     * Database query singleton, fetched in the constructor and cleared in onDestroy.
     */
    private QueryManager manager;
    private OperationDao operationDao;
    private ImageManagerAdapter mAdapter;
    /**
     * Set by inItView and used to build dialogs and open URLs.
     */
    private Context context;

    @Inject
    public ImageManagerPresenter(ImageManagerContract.Model model, ImageManagerContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        operationDao = OperationDao.getOperation();
        manager = QueryManager.getManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops references to the injected helpers and DAO singletons so the presenter doesn't
        // keep them after the screen ends.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.manager = null;
        this.operationDao = null;
    }

    public void inItView(Context context) {

        this.context = context;
        // The adapter is created and its click listener wired only on the first call; later calls
        // reuse it and just reload data.
        if (mAdapter == null) {
            mAdapter = new ImageManagerAdapter(mData);
            mRootView.setAdapter(mAdapter);
            handlerClcik();
        }

        // Loading is shown before the background query and hidden in the main-thread consumer.
        mRootView.showLoading();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {
                // Runs on the computation scheduler; rows are added to whatever mData already
                // holds, while filterImage is the path that clears and refills it.
                List<Image> imageList = manager.getImageQuery().getAllExistImages();
                mData.addAll(imageList);
                MyLog.log(ValueOfTag.Tag_Home, "sieze__" + mData.size(), 4);
                emitter.onNext("success");
            }

        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull String s) throws Exception {
                        mAdapter.notifyDataSetChanged();
                        mRootView.hideLoading();
                        // An empty result switches the view to its notice state instead of showing
                        // an empty list.
                        if (mData.size() == 0) {
                            mRootView.showNoticeMessage(true);
                        } else {
                            mRootView.showNoticeMessage(false);
                        }

                        // The reminder is shown only after the list has loaded, on the main
                        // thread.
                        showNoticeDiaLogue(context);
                    }
                });


    }

    private void showNoticeDiaLogue(Context context) {

        // A stored value of 100 means the reminder was acknowledged with the positive button; any
        // other value shows it again.
        int i = ShareSaveUtils.getIntFromTable("Remind_Image");
        if (i == 100) return;
        final MyDialogueUtils utils = new MyDialogueUtils(context, 1);
        utils.setTitle(context.getString(R.string.note_dia_back_title));
        utils.setBody(mApplication.getString(R.string.remind_image));
        utils.setFoot(context.getString(R.string.ho_cancel), mApplication.getString(R.string.remind_know));
        utils.showDiaNoCancel();
        utils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String posi) {
                ShareSaveUtils.saveIntInTable("Remind_Image", 100);
            }
        });
    }

    public void filterImage() {

        mRootView.showLoading();

        // Results are collected into a local list off the main thread and copied into mData only
        // on the main thread, so the adapter's list is replaced in one step.
        final List<Image> loaded = new ArrayList<>();
        // observeOn is placed before subscribeOn here; the query still runs on the computation
        // scheduler, because subscribeOn applies to the source wherever it appears, while
        // observeOn moves the consumer to the main thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {

                List<Image> imageList = manager.getImageQuery().getAllExistImages();
                loaded.addAll(imageList);

                emitter.onNext("sucdess");
            }

        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull String o) throws Exception {
                        // Clearing first replaces the list, so calling filterImage repeatedly
                        // never duplicates rows.
                        mData.clear();
                        mData.addAll(loaded);
                        mAdapter.notifyDataSetChanged();
                        mRootView.hideLoading();
                    }
                });


    }

    private void handlerClcik() {
        mAdapter.setListenser(new OnItemMutiClickListenser() {

            @Override
            public void onImageUrlClick(int position) {
                // For URL rows the trans path field is passed through HolderUtils.getImageTextData
                // to get the link that is opened.
                ToolUtils.openUrl(context, HolderUtils.getImageTextData(mData.get(position).getImage_path_trans()));
            }

            @Override
            public void onImageTextClick(int position) {
                mRootView.showTextItemContent(HolderUtils.getImageTextData(mData.get(position).getImage_path_trans()));
            }

            @Override
            public void onPositionOneClick(View view, int position, int item_position) {

                // The three position callbacks index mData with item_position, not position.
                handleDownOrUpload(item_position);
            }

            @Override
            public void onPositionThreeClick(View view, int position, int item_position) {
                Image image = mData.get(item_position);
                // Finds the note that links to this image; when none exists the click does
                // nothing.
                NotewithImage eImage = manager.getNoteWithImageQuery().getNoteWithImageByImageID(image.getId());
                if (eImage != null) {
                    Intent intent = new Intent(mApplication, NoteDetailActivity.class);
                    intent.putExtra("noteId", eImage.getNotewithImage_noteId());
                    mRootView.launchActivity(intent);
                }
            }

            @Override
            public void onPositionTwoClick(View view, int position, int item_position) {
                previewData(item_position);
            }

        });
    }

    /**
     * 预览图片或打开文件
     *
     * @param position
     */
    private void previewData(int position) {

        Image image = mData.get(position);
        // A record whose md5 field contains GetAllFilesNew.FILE_PATHTAG is a file attachment
        // rather than a picture, and is opened instead of previewed.
        if (image.getImage_md5().contains(GetAllFilesNew.FILE_PATHTAG)) {
            showTheFile(position);
        } else {

            File file = new File(image.getImage_path().replace("file://", ""));
            // A picture can be previewed when it exists locally under image_path or has been
            // uploaded; otherwise a no-image message is shown.
            if (file.exists() || image.getImage_uploadImage()) {
                Intent intent = new Intent(mApplication, FileMyImageBrowserActivity.class);
                intent.putExtra("isNote", false);
                // currIndex is the row's position in mData.
                intent.putExtra("currIndex", position);
                intent.putExtra("isAddImage", false);
                mRootView.launchActivity(intent);
            } else {
                mRootView.showMessage(mApplication.getString(R.string.image_manager_notice_noimage));
            }
        }

    }

    /**
     * 打开文件
     *
     * @param position
     */
    private void showTheFile(int position) {

        String clickPath = mData.get(position).getImage_path_trans().replace("file://", "");
        MyLog.log(ValueOfTag.Tag_Note, "clickPath——" + clickPath, 4);
        File file = new File(clickPath);
        if (file.exists()) {
            OpenFileUtils.openFile(mApplication, file);
        } else {

            Image image = mData.get(position);
            // A missing file that was uploaded can be fetched again after the user confirms; a
            // missing file that was never uploaded cannot be recovered and only gets a message.
            if (image.getImage_uploadImage()) {
                showDownlandDialogue(image, position);
            } else {
                mRootView.showMessage(mApplication.getString(R.string.note_detail_contfindfile));
            }
        }
    }

    /**
     * 提示下载文件
     *
     * @param url
     * @param position
     */
    public void showDownlandDialogue(Image url, int position) {
        // The download starts only from the positive button; cancelling leaves the record
        // unchanged.
        final MyDialogueUtils utils = new MyDialogueUtils(context, 1);
        utils.setTitle("文件下载");
        utils.setBody("该文件存储在远程服务器中，您是否要将该文件下载到本地？");
        utils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        utils.showDia();
        utils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String posi) {
                dowanlandTheFile(url, position);
            }
        });
    }

    /**
     * 下载文件
     *
     * @param image
     * @param position
     */
    private void dowanlandTheFile(Image image, int position) {

        mRootView.showLoading();

        // Random fallback name, kept only when the URL splits into no segments, for example a URL
        // made only of slashes.
        String fileName = "abhs_image_" + UUIDUtils.getShortUUId() + ".review";
        {
            String[] split = image.getImage_url().split("/");
            if (split.length > 0) {
                // The last path segment becomes the local name, e.g. .../dir/abc.jpg yields
                // abc.jpg, so downloading the same URL twice targets the same local file.
                fileName = split[split.length - 1];

            }
        }

        final String objectFile = StaticValue.DES_PATH + "/downlandImage/" + fileName;
        // The target folder is created before the transfer starts.
        FileUtils.creatFir(StaticValue.DES_PATH + "/downlandImage/");

        // The storage object key is the URL with the fixed bucket host prefix removed.
        new ProxyOssFileManager().downLnadFile(
                image.getImage_url().replace("http://reviewimage.oss-cn-shanghai.aliyuncs.com/", ""),
                new File(objectFile),
                new SubjectOssFileManager.DownlandFileListenser() {
                    @Override
                    public void onSuccess() {
                        MyLog.log(ValueOfTag.Tag_AliyunOss, "downland image success", 3);
                        // Saving the downloaded path into image_path_trans is what lets later
                        // clicks find the file locally instead of downloading it again.
                        image.setImage_path_trans("file:///" + objectFile);
                        QueryManager.getManager().getImageQuery().update(image);
                        // The database update above runs before this null check.
                        // The local path is saved even if the view is gone, but the message, loading
                        // and adapter refresh are skipped.
                        if (mRootView == null) return;
                        mRootView.showMessage("文件下载成功");
                        mRootView.hideLoading();
                        mAdapter.notifyItemChanged(position);
                    }

                    @Override
                    public void onFailed(String message) {
                        // As on success, the view work is skipped once the view is gone; on
                        // failure nothing is written to the database.
                        if (mRootView == null) return;
                        mRootView.hideLoading();
                        MyLog.log(ValueOfTag.Tag_AliyunOss, "downland image failed" + message, 3);
                        mRootView.showMessage("文件下载失败");
                        //判断图片是否存在
                        mModel.checkImageExistByUrl(image.getImage_url());
                    }

                    @Override
                    public void onProgress(long progress) {

                    }
                }
        );

    }

    /**
     * Upload confirmation; the positive button shows loading and then hands off to the
     * two-argument overload, which does the transfer.
     */
    private void showUploadDia(File file, Image image, int position) {
        final MyDialogueUtils utils = new MyDialogueUtils(context, 1);
        utils.setTitle("文件上传");
        utils.setBody("该文件存储在本地，您是否要将该文件上传到服务器？");
        utils.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        utils.showDia();
        utils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String posi) {
                mRootView.showLoading();
                showUploadDia(image, position);

            }
        });
    }

    private void showUploadDia(Image image, int position) {
        // TransUploadFile performs the transfer; both outcomes hide the loading shown from the
        // dialog, and success redraws the row so its sync state updates.
        new TransUploadFile().transAndUploadExcutor(image, new IUploadImageStatus() {
            @Override
            public void onFailed(String message) {
                mRootView.hideLoading();
                mRootView.showMessage(message);

            }

            @Override
            public void onSuccess(String message) {
                mRootView.hideLoading();
                mAdapter.notifyItemChanged(position);

            }

            @Override
            public void onProgress(long progress) {

            }
        });
    }

    /**
     * Row action that syncs a record in one of four ways, chosen by the uploaded flag and whether
     * the file at image_path_trans exists locally.
     */
    private void handleDownOrUpload(int position) {
        Image image = mData.get(position);
        File file = new File(image.getImage_path_trans().replace("file://", ""));
        if (image.getImage_uploadImage()) {//上传了，判断是否存在

            File file1 = new File(image.getImage_path_trans().replace("file://", ""));
            // Uploaded and present locally: nothing to transfer, only a notice is shown.
            if (file1.exists()) {

                mRootView.showMessage(mApplication.getString(R.string.image_command_uploadImage));
            } else {
                // Uploaded but missing locally: unlike showTheFile, this downloads right away
                // without a confirmation dialog.
                dowanlandTheFile(image, position);
            }

        } else {//没有上传，上传
            // Not uploaded: uploading needs the local file, so a missing file ends with a no-image
            // message.
            if (file.exists()) {

                showUploadDia(file, image, position);
            } else {
                mRootView.showMessage(mApplication.getString(R.string.image_manager_notice_noimage));
            }
        }
    }
}
