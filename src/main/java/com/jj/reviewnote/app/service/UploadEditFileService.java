/*
 * Uploads pending images one at a time and keeps a status notification updated while it runs.
 * begin() refuses to run while loading or while a batch remains. saveToSp() flags images of
 * deleted notes and loads the pending list on a computation thread, then hands off to excute() on
 * the main thread. excute() continues only when the stored setting equals 100 and walks the list
 * through exceteTwo(), whose callbacks advance curPosition and call excute() again until
 * stopService() ends the run. Results go to shared storage, EventBus and notifications.
 */
package com.jj.reviewnote.app.service;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.jj.reviewnote.app.service.funUtils.HandUploadImageData;
import com.jj.reviewnote.app.uientity.FileUploadManagerFailedEntity;
import com.jj.reviewnote.app.uientity.FileUploadManagerProgressEntity;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.NoticeUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.ui.activity.FileUploadManagerActivity;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

/**
 * 适用于编辑界面
 */

public class UploadEditFileService extends Service {
    /**
     * Binder handed to bound clients, giving them this service instance.
     */
    private ServiceHelp mHelper = new ServiceHelp();
    /**
     * Zero-based index into list of the image being uploaded.
     */
    private int curPosition = 0;
    /**
     * Set in begin() and cleared on the main thread just before excute() runs, so begin() stays
     * blocked for the whole load.
     */
    private boolean isLoading = false;
    private List<Image> list = new ArrayList<>();
    public static String x = ValueOfTag.Tag_ImageComand;
    /**
     * One entry per finished item, each followed by SPID_TAG: "begin" for a success or the failure
     * message otherwise. Recreated for each batch.
     */
    private StringBuilder sbFailedMessage;
    public static String SPID_TAG = "&&&&&&&&&&";

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return mHelper;
    }

    private QueryManager queryManager;

    @Override
    public void onCreate() {
        queryManager = QueryManager.getManager();
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        begin();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    public class ServiceHelp extends Binder {
        public UploadEditFileService getMainService() {
            return UploadEditFileService.this;
        }
    }

    /**
     * A non-empty list means a batch is under way, so a repeat start is logged and ignored.
     */
    public void begin() {
        if (list.size() != 0 || isLoading) {
            MyLog.log(ValueOfTag.Tag_ImageComand, "服务无法启动————-" + list.size(), 3);
            return;
        }

        MyLog.log(ValueOfTag.Tag_ImageComand, "上传所有图片服务开始执行 。。。。" + list.size(), 3);

        isLoading = true;
        saveToSp();
    }

    private void saveToSp() {
        Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                // Images of deleted notes are flagged before the pending list is queried.
                deleteImage();

                QueryManager queryManager = QueryManager.getManager();
                list = queryManager.getImageQuery()
                        .getImageListNeedUpload();
                sbFailedMessage = new StringBuilder();
                // Each id is followed by the separator, e.g. "3&&&&&&&&&&7&&&&&&&&&&" for ids 3
                // and 7.
                StringBuilder sb = new StringBuilder();
                for (Image image : list) {
                    sb.append(image.getId());
                    sb.append(SPID_TAG);
                }
                MyLog.log(ValueOfTag.Tag_FileUploadManager, sb.toString(), 2);
                ShareSaveUtils.saveStringInTable("FileUploadManager_Data", sb.toString());

                e.onNext("success");
            }
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        isLoading = false;
                        excute();
                    }
                });

    }


    private void excute() {
        // Unlike the upload-all service this checks only the stored setting and not the network
        // state, so any value other than 100 stops the batch with a reminder notice.
        if (SharedPreferencesUtils.getInfoInt(this, "Set_WifiSaveImage", "setting") != 100) {
            // The list is cleared here, so a later start command reloads the pending images.
            if (list.size() > 0) {
                Intent intentNoticed = new Intent(this, FileUploadManagerActivity.class);
                PendingIntent intent = PendingIntent.getActivity(this, 11, intentNoticed, PendingIntent.FLAG_UPDATE_CURRENT);
                NoticeUtils.showNoteice("点击查看详情", "当前笔记有未上传附件，请连接WiFi上传", NOTEICE_FILE_ALL_ID, false, intent);
                list.clear();
                curPosition = 0;
            }
            return;
        }

        MyLog.log(ValueOfTag.Tag_ImageComand, "listSize___" + list.size(), 4);

        // Also covers an empty list: position 0 is not below size 0, so stopService() runs at
        // once.
        if (curPosition < list.size()) {
            exceteTwo();
        } else {
            stopService();
        }

    }

    /**
     * Uploads the image at curPosition; each success or failure callback advances the index and
     * re-enters excute(), chaining item by item.
     */
    private void exceteTwo() {
        HandUploadImageData.getInstance()
                .handleData(list.get(curPosition).getId(),
                        this,
                        new IUploadImageStatus() {
                            @Override
                            public void onSuccess(String message) {
                                // A success records "begin" so the stored results keep one entry
                                // per item.
                                saveFailedMessageTag("begin");
                                EventBus.getDefault().post(message, "Ev_FileUploadSuccess");
                                MyLog.log(ValueOfTag.Tag_ImageComand, "successExcute" + message, 5);
                                curPosition++;
                                excute();
                            }

                            @Override
                            public void onFailed(String message) {
                                saveFailedMessageTag(message);
                                MyLog.log(ValueOfTag.Tag_ImageComand, "curposition_" + curPosition + "failedExcute__" + message, 5);
                                curPosition++;
                                excute();
                            }

                            @Override
                            public void onProgress(long percent) {
                                // Logs only at multiples of 20 percent, while the notification and
                                // event below go out on every report.
                                if (percent % 20 == 0) {
                                    MyLog.log(ValueOfTag.Tag_ImageComand, "data————" + curPosition + "---percent_" + percent, 8);
                                }

                                updateNofication(percent);


                                // Position is 1-based here, as in the upload-all service.
                                EventBus.getDefault().
                                        post(new FileUploadManagerProgressEntity(curPosition + 1, (int) percent), "Ev_FileUploadProgress");
                            }
                        });
    }

    /**
     * Appends to the running results, rewrites the stored copy and posts a failure event for
     * curPosition.
     */
    private void saveFailedMessageTag(String message) {
        sbFailedMessage.append(message).append(SPID_TAG);
        ShareSaveUtils.saveStringInTable("FileUploadManager_FailedMessage", sbFailedMessage.toString());


        EventBus.getDefault().post(new FileUploadManagerFailedEntity(curPosition, "message"), "Ev_FileUploadFailed");
    }

    /**
     * Shows the status line under NOTEICE_FILE_ALL_ID, replacing the previous one. curPosition is
     * shown as is, so the second of five items at 40 percent reads "40%", then the padding, then
     * "1/5".
     */
    private void updateNofication(long percent) {
        String pad = "                            ";
        String state = percent + "%" + pad +
                curPosition + "/" + list.size();

        Intent intentNoticed = new Intent(this, FileUploadManagerActivity.class);
        PendingIntent intent = PendingIntent.getActivity(this, 11, intentNoticed, PendingIntent.FLAG_UPDATE_CURRENT);
        NoticeUtils.showNoteice("上传笔记附件", state, NOTEICE_FILE_ALL_ID, false, intent);

    }

    /**
     * stopSelf() is requested first. If a batch was running, the list, position and stored results
     * are then reset and a completion notice is shown.
     */
    public void stopService() {
        MyLog.log(ValueOfTag.Tag_ImageComand, "StopUpAllFileService", 2);

        stopForeground(true);

        stopSelf();
        if (list.size() == 0) return;

        list.clear();
        curPosition = 0;
        ShareSaveUtils.saveStringInTable("FileUploadManager_FailedMessage", "");

        Intent intentNoticed = new Intent(this, FileUploadManagerActivity.class);
        PendingIntent intent = PendingIntent.getActivity(this, 11, intentNoticed, PendingIntent.FLAG_UPDATE_CURRENT);
        // Uses id 199 (NOTEICE_FILE_ALL_ID + 100), so it stays apart from the progress
        // notification under 99.
        NoticeUtils.showNoteice(getString(R.string.serviceclickshowdetail),
                getString(R.string.completeuploadfile),
                NOTEICE_FILE_ALL_ID + 100, true, intent);
    }

    public static int NOTEICE_FILE_ALL_ID = 99;


    /**
     * Flags the image as deleted and saves it; null images and ones already flagged are skipped.
     */
    private void operateImage(Image image) {
        if (image == null) return;
        if (!image.getImage_del()) {
            image.setImage_del(true);
            BaseDao.manager.getImageQuery()
                    .update(image);
        }
    }

    /**
     * Every linked image of each note reported as deleted goes to operateImage().
     */
    private void deleteImage() {
        List<Note> noteList = queryManager.getNoteQuery()
                .getDeletedNote();

        Timber.tag(ValueOfTag.Tag_ImageComand).i("------ 笔记删除，需要删除本地的笔记数目__" + noteList.size(), 5);

        for (Note note : noteList) {
            List<NotewithImage> notewithImageList =
                    queryManager.getNoteWithImageQuery()
                            .getNoteWithImageByNoteID(note.getId())
                            .list();
            for (NotewithImage notewithImage : notewithImageList) {
                Image image = notewithImage.getImage();
                operateImage(image);
            }
        }
    }

}
