package com.jj.reviewnote.app.utils;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.melrovan.review.part.UploadImageAndFileUtils;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import timber.log.Timber;

public class TransUploadFile extends BaseDao {
    /**
     * Computed once, since getInstance keeps one instance.
     */
    private String desFile = Environment.getExternalStorageDirectory().toString() + "/review/backup/";
    private IUploadImageStatus iUploadImageStatus;

    private static TransUploadFile transUploadFile;

    public static TransUploadFile getInstance() {
        if (transUploadFile == null) {
            transUploadFile = new TransUploadFile();
        }
        return transUploadFile;
    }

    public void transAndUploadExcutor(final Image image, IUploadImageStatus iUploadImageStatus) {
        this.iUploadImageStatus = iUploadImageStatus;
        Observable
                .create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                        // Runs synchronously; anything it throws reaches the error consumer below
                        // and is reported through onFailed.
                        transFile(image);
                        e.onNext("success");
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        // Reads image_path_trans after transFile, so it picks up the converted
                        // file when a conversion happened, else the old path.
                        File uploadImage = new File(getImageFilePath(image.getImage_path_trans()));
                        // Any existing file passes, including an empty one.
                        if (uploadImage.exists() && uploadImage.length() > -1l) {
                            uploadFile(uploadImage, image);
                        } else {
                            TransUploadFile.this.iUploadImageStatus.onFailed("文件不存在");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        TransUploadFile.this.iUploadImageStatus.onFailed(String.valueOf(throwable.getMessage()));
                    }
                });
    }

    public void transFile(Image image) {
        // Three cases: an md5 containing FILE_PATHTAG is only marked converted, an already
        // converted image is left alone, and otherwise an existing, non-empty file is converted; a
        // missing or empty file leaves the record unchanged.
        if (image.getImage_md5().contains(GetAllFilesNew.FILE_PATHTAG)) {
            //md5表明为单独上传的图片
            image.setImage_hastrans(true);
            manager.getImageQuery().update(image);
        } else if (!image.getImage_hastrans()) { //转换
            File file = new File(getImageFilePath(image.getImage_path_trans()));
            if (file.exists() && file.length() > 0) {
                String newName = "abhs_image_" + UUIDUtils.getUUId() + ".rename";
                new BackUpUtils().transImage(file, newName, true);
                image.setImage_hastrans(true);
                image.setImage_path_trans("file://" + desFile + newName);
                manager.getImageQuery().update(image);
                MyLog.log(ValueOfTag.Tag_ImageComand, "Trans image success__" + image.getId(), Log.INFO);
                // Runs only after the database update, and takes the original image_path, not the
                // converted one.
                deleteImage(getImageFilePath(image.getImage_path()));
            }
        }
    }

    private void uploadFile(File file, final Image image) {
        UploadImageAndFileUtils.uploadImage(file, new IUploadImageStatus() {
            @Override
            public void onSuccess(String s) {
                updateLocatData(image, s);
            }

            @Override
            public void onFailed(String message) {
                MyLog.log(ValueOfTag.Tag_ImageComand, "uploadImageFailed__" + message, Log.WARN);
                TransUploadFile.this.iUploadImageStatus.onFailed(message);
            }

            @Override
            public void onProgress(long progress) {
                TransUploadFile.this.iUploadImageStatus.onProgress(progress);
            }
        });
    }

    //更新本地数据，继而更新用户流量
    private void updateLocatData(final Image image, String url) {
        // URL and upload flag are saved before the traffic update, so the row shows the upload
        // even when that update fails.
        image.setImage_url(url);
        image.setImage_uploadImage(true);
        manager.getImageQuery().update(image);
        Timber.tag(ValueOfTag.Tag_ImageComand).i("--------- Upload this image success!————" + image.getId());
        // Both outcomes end in onSuccess for the caller; a failed traffic update only changes the
        // message.
        ProxyNetUerManager.getInstance().updateUserFlow(image.getImage_size(), new SubjectNetUserManager.BaseStatue() {
            @Override
            public void onSuccess() {
                TransUploadFile.this.iUploadImageStatus.onSuccess("");
            }

            @Override
            public void onFailed(String message) {
                TransUploadFile.this.iUploadImageStatus.onSuccess("更新流量失败，不对用户进行处理");
            }
        });
    }

    private void deleteImage(String origin) {
        // Only the stored value SwitchClose (100) keeps the original; any other value deletes it.
        if (SharedPreferencesUtils.getInfoInt(context, "Set_DelOriginImage", "setting") == ValueOfConstant.SwitchClose) {
            return;
        }
        // Looks up the MediaStore row whose DATA column equals the path; deleting through the
        // resolver also drops it from the media index, while an unindexed file is deleted straight
        // from disk.
        Cursor cursor = MediaStore.Images.Media.query(context.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?", new String[]{origin}, null);
        if (cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            Uri contentUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
            context.getContentResolver().delete(contentUri, null, null);
        } else {
            File file = new File(origin);
            file.delete();
            Timber.tag(ValueOfTag.Tag_ImageComand).i("--------- Delete origin image success" + origin);
        }
        cursor.close();
    }

    private String getImageFilePath(String url) {
        if (url.length() < 7) {
            return "ther has no url";
        }
        return url.substring(7, url.length()).toString();
    }

}
