/*
 * Uploads, one at a time, every image the database reports as needing upload, running as a started
 * or bound Android service. begin() blocks overlapping runs. saveToSp() then works on an io
 * thread: it flags images of deleted notes, loads the pending list and stores its ids before
 * handing off to excute(). excute() checks the Wi-Fi setting and network state, then either moves
 * through the list via exceteTwo() or ends with stopService(). Each upload callback bumps
 * curPosition and calls excute() again, so callbacks drive the loop rather than a for-loop.
 * Progress, per-item results and completion are posted on EventBus under fixed tags.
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
import com.jj.reviewnote.app.uientity.NoticeEntity;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.NoticeUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.ui.activity.FileUploadManagerActivity;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.utils.WifeStatueUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

public class UploadAllFileService extends Service {
    /**
     * Binder returned to bound clients so they can call begin() or stopService() on this same
     * instance.
     */
    private ServiceHelp mHelper = new ServiceHelp();
    /**
     * Zero-based index of the image being uploaded; reset to 0 whenever the list is cleared or the
     * run stops.
     */
    private int curPosition = 0;
    /**
     * A non-empty list means a batch is in progress. begin() uses it, with loading, as its busy
     * flag, and excute() and stopService() clear it so the next start can reload.
     */
    private List<Image> list = new ArrayList<>();
    /**
     * True from begin() until the pending list is loaded; volatile because it is set on the
     * caller's thread and cleared on an io thread.
     */
    private volatile boolean loading = false;
    public static String x = ValueOfTag.Tag_FileUplaodCommand;
    /**
     * Holds one entry per finished item in upload order, followed by SPID_TAG: the marker "begin"
     * for a success, or the failure message otherwise. Recreated for every batch.
     */
    private StringBuilder sbFailedMessage;
    /**
     * Separator used when joining image ids and result messages into single stored strings.
     */
    public static String SPID_TAG = "&&&&&&&&&&";

    /**
     * Last percent posted for the current item; together with curTime it throttles progress
     * events, and it is zeroed before each next item.
     */
    private long curProgress = 0;
    private long curTime = 0;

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
        public UploadAllFileService getMainService() {
            return UploadAllFileService.this;
        }
    }

    /**
     * Ignores the call while a load is running or a batch is still in the list, so repeated start
     * commands do not begin a second pass.
     */
    public void begin() {
        if (loading || list.size() != 0) {
            MyLog.log(ValueOfTag.Tag_FileUplaodCommand, "服务无法启动————-" + list.size(), 1);
            return;
        }
        loading = true;

        MyLog.log(ValueOfTag.Tag_FileUplaodCommand, "上传所有图片服务开始执行 。。。。" + list.size(), 1);

        saveToSp();
    }

    private void saveToSp() {
        Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                // Flags images of deleted notes first, ahead of the query for the pending list.
                deleteImage();

                QueryManager queryManager = QueryManager.getManager();
                list = queryManager.getImageQuery()
                        .getImageListNeedUpload();
                // Cleared once list holds the new batch; from here the non-empty list is what
                // keeps begin() from restarting.
                loading = false;
                sbFailedMessage = new StringBuilder();
                // Each id is followed by the separator, so ids 3 and 7 are stored as
                // "3&&&&&&&&&&7&&&&&&&&&&".
                StringBuilder sb = new StringBuilder();
                for (Image image : list) {
                    sb.append(image.getId());
                    sb.append(SPID_TAG);
                }
                MyLog.log(ValueOfTag.Tag_FileUploadManager, sb.toString(), 2);
                ShareSaveUtils.saveStringInTable("FileUploadManager_Data", sb.toString());

                // Only one item is emitted and no completion follows; the consumer runs excute()
                // on an io thread as well.
                e.onNext("success");
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        excute();
                    }
                });

    }


    private void excute() {
        // Upload goes on when the stored setting equals 100 or Wi-Fi is connected. Otherwise a
        // notice opening FileUploadManagerActivity is shown, an event is posted and the batch is
        // dropped, so a later start reloads it.
        if (SharedPreferencesUtils.getInfoInt(this, "Set_WifiSaveImage", "setting") != 100
                && WifeStatueUtils.getNetWorkStatue(this) != WifeStatueUtils.WIFI_CONNECTED) {
            if (list.size() > 0) {
                Intent intentNoticed = new Intent(this, FileUploadManagerActivity.class);
                PendingIntent intent = PendingIntent.getActivity(this, 11, intentNoticed, PendingIntent.FLAG_UPDATE_CURRENT);
                NoticeUtils.showNoteice("点击查看详情", "当前笔记有未上传附件，请连接WiFi上传", NOTEICE_FILE_ALL_ID, false, intent);

                EventBus.getDefault().post(new NoticeEntity("请链接WiFi上传笔记附件", null), "Ev_UploadFileService");

                list.clear();
                curPosition = 0;
            }
            return;
        }

        MyLog.log(ValueOfTag.Tag_FileUplaodCommand, "NeedUploadFileSize___" + list.size(), 4);

        // An empty batch and a position past the end both stop the service; stopService() decides
        // from the list's emptiness whether to announce completion.
        if (list.size() == 0) {
            stopService();
            return;
        } else {
            if (curPosition < list.size()) {
                exceteTwo();
            } else {
                stopService();
            }
        }
    }

    /**
     * Uploads the image at curPosition; each terminal callback moves to the next index and
     * re-enters excute(), so calls chain until the list is used up or cleared.
     */
    private void exceteTwo() {
        HandUploadImageData.getInstance()
                .handleData(list.get(curPosition).getId(),
                        this,
                        new IUploadImageStatus() {
                            @Override
                            public void onSuccess(String message) {
                                // Records "begin" for a success so the stored results keep one
                                // entry per item.
                                saveFailedMessageTag("begin");
                                EventBus.getDefault().post(message, "Ev_FileUploadSuccess");
                                MyLog.log(ValueOfTag.Tag_FileUplaodCommand, "successExcute" + curPosition, 2);
                                curPosition++;
                                curProgress = 0;
                                excute();
                            }

                            @Override
                            public void onFailed(String message) {
                                saveFailedMessageTag(message);
                                MyLog.log(ValueOfTag.Tag_FileUplaodCommand, "curposition_" + curPosition + "failedExcute__" + message, 5);
                                curPosition++;
                                curProgress = 0;
                                excute();

                                // When the failed item was the last one, a 100 percent progress
                                // event is posted carrying the count of finished items.
                                if (curPosition == list.size()) {
                                    EventBus.getDefault().
                                            post(new FileUploadManagerProgressEntity(curPosition, 100, list.size()), "Ev_FileUploadProgress");
                                }
                            }

                            @Override
                            public void onProgress(long percent) {
                                // A 100 percent report is always posted, bypassing the throttle
                                // below; the position sent is one-based.
                                if (percent == 100) {
                                    EventBus.getDefault().
                                            post(new FileUploadManagerProgressEntity(curPosition + 1, (int) percent, list.size()), "Ev_FileUploadProgress");
                                }

                                // Other reports pass only if the percent rose and at least 800 ms
                                // passed since the last post. After a post at 40% at t=0, 45% at
                                // t=500 ms is dropped and 45% at t=900 ms is sent.
                                if (percent <= curProgress) {
                                    return;
                                }
                                if (System.currentTimeMillis() - curTime < 800) {
                                    return;
                                }
                                curTime = System.currentTimeMillis();
                                curProgress = percent;

                                MyLog.log(ValueOfTag.Tag_FileUplaodCommand, "data————" + curPosition + "---percent_" + percent, 8);

                                EventBus.getDefault().
                                        post(new FileUploadManagerProgressEntity(curPosition + 1, (int) percent, list.size()), "Ev_FileUploadProgress");
                            }
                        });
    }

    /**
     * Appends the message to the running results, overwrites the stored copy each time, then posts
     * a failure event for the current position.
     */
    private void saveFailedMessageTag(String message) {
        sbFailedMessage.append(message).append(SPID_TAG);
        ShareSaveUtils.saveStringInTable("FileUploadManager_FailedMessage", sbFailedMessage.toString());


        EventBus.getDefault().post(new FileUploadManagerFailedEntity(curPosition, "message"), "Ev_FileUploadFailed");
    }

    /**
     * Clears the stored results and the position. If list is empty the service just stops;
     * otherwise the list is cleared and a completion notice carrying an intent for
     * FileUploadManagerActivity is posted before stopping.
     */
    public void stopService() {
        stopForeground(true);

        curPosition = 0;
        ShareSaveUtils.saveStringInTable("FileUploadManager_FailedMessage", "");

        if (list.size() == 0) {
            stopSelf();

            MyLog.log(ValueOfTag.Tag_FileUplaodCommand, "StopUpAllFileService--1", 2);
            return;
        }
        list.clear();

        Intent intentNoticed = new Intent(this, FileUploadManagerActivity.class);

        EventBus.getDefault().post(new NoticeEntity("笔记附件上传完成", intentNoticed), "Ev_UploadFileService");

        MyLog.log(ValueOfTag.Tag_FileUplaodCommand, "StopUpAllFileService--2", 2);
        stopSelf();
    }

    /**
     * Notification id used for the Wi-Fi reminder.
     */
    public static int NOTEICE_FILE_ALL_ID = 99;
    /**
     * Sets the delete flag on an image and saves it, skipping null images and ones already flagged
     * so each is written at most once.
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
     * Walks every note the note query reports as deleted and passes each linked image to
     * operateImage().
     */
    private void deleteImage() {
        List<Note> noteList = queryManager.getNoteQuery()
                .getDeletedNote();

        Timber.tag(ValueOfTag.Tag_FileUplaodCommand).i("------ 笔记删除，需要删除本地的笔记数目__" + noteList.size(), 5);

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
