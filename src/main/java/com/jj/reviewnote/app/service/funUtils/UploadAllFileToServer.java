/*
 * Uploads, one at a time, every image the query returns as needing upload, and reports progress,
 * failures and completion over EventBus. begin refuses to start while list still holds images from
 * an earlier run. Otherwise saveToSp, on an IO thread, flags images of deleted notes as deleted,
 * loads the pending list, stores its ids and calls excute. excute checks the network and then
 * stops, notifies, or uploads the image at curPosition; each upload callback advances curPosition
 * and calls excute again, so a run is a chain of callbacks ending in stopService that shares list,
 * curPosition, curProgress, curTime and sbFailedMessage.
 */
package com.jj.reviewnote.app.service.funUtils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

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

public class UploadAllFileToServer {
    public static String x = ValueOfTag.Tag_FileUplaodCommand;
    private Context context;
    /**
     * Index into list of the image being uploaded; reset to 0 when a run stops or is abandoned for
     * lack of Wi-Fi.
     */
    private int curPosition = 0;
    public static int NOTEICE_FILE_ALL_ID = 99;
    /**
     * Written after every id and every failure message, so a stored string always ends with it;
     * ids a and b give a&&&&&&&&&&b&&&&&&&&&&.
     */
    public static String SPID_TAG = "&&&&&&&&&&";
    /**
     * A non-empty list marks a run in progress; begin checks it, and stopService or the no-Wi-Fi
     * branch clears it so a later begin can start.
     */
    private List<Image> list = new ArrayList<>();
    private UploadFileExcuteStatue mUploadStatue;
    private QueryManager queryManager;

    public interface UploadFileExcuteStatue {
        void onSuccess();
    }

    /**
     * Last progress percent posted for the current file and the time of that post, used by
     * onProgress to drop repeated or too frequent updates.
     */
    private long curProgress = 0;
    private long curTime = 0;
    /**
     * Created anew in saveToSp, so failure messages accumulate only within one run.
     */
    private StringBuilder sbFailedMessage;

    // 文件上传流程处理
    //1:上传所有文件服务启动，该阶段主要是进行上传文件的配置和准备
    // 2:上传文件入口，该阶段主要是进行上传文件前的网络判定和本地配置判定
    public void begin(Context context, UploadFileExcuteStatue uploadStatue) {
        this.context = context;
        this.mUploadStatue = uploadStatue;
        //上一次上传未结束时不启动
        if (list.size() != 0) {
            MyLog.log(ValueOfTag.Tag_FileUplaodCommand, "服务无法启动————-" + list.size(), 1);
            return;
        }
        MyLog.log(ValueOfTag.Tag_FileUplaodCommand, "上传所有图片服务开始执行 。。。。" + list.size(), 1);
        //保存下来，准备上传
        saveToSp();
    }

    //保存下来，准备上传
    private void saveToSp() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // Fetched here, on the IO thread, before deleteImage and the pending-list query
                // both use it.
                queryManager= QueryManager.getManager();
                //将已删除笔记的图片标记为删除
                deleteImage();
                list = queryManager.getImageQuery().getImageListNeedUpload();
                sbFailedMessage = new StringBuilder();
                StringBuilder sb = new StringBuilder();
                for (Image image : list) {
                    sb.append(image.getId());
                    sb.append(SPID_TAG);
                }
                MyLog.log(ValueOfTag.Tag_FileUploadManager, sb.toString(), 2);
                // The joined ids are persisted under FileUploadManager_Data; an empty list stores
                // an empty string.
                ShareSaveUtils.saveStringInTable("FileUploadManager_Data", sb.toString());
                emitter.onNext("success");
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Consumer<String>() {
            @Override
            public void accept(@NonNull String s) throws Exception {
                excute();
            }
        });


    }

    //开始上传-针对本次上传文件判定网络情况等
    private void excute() {
        //判断网络
        boolean bl = WifeStatueUtils.getNetWorkStatue(context) == WifeStatueUtils.WIFI_CONNECTED;
        // Uploading goes ahead either on Wi-Fi or when the Set_WifiSaveImage setting equals 100.
        boolean blConfig = SharedPreferencesUtils.getInfoInt(context, "Set_WifiSaveImage", "setting") == 100;
        if (!bl && !blConfig) {
            //没有WiFi也没有上传配置，提示
            if (list.size() > 0) {
                Intent i = new Intent(context, FileUploadManagerActivity.class);
                // FLAG_UPDATE_CURRENT with request code 11 reuses an existing pending intent of
                // that code and updates its extras; tapping the notification opens
                // FileUploadManagerActivity.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, 11, i, PendingIntent.FLAG_UPDATE_CURRENT);
                NoticeUtils.showNoteice("点击查看详情", "当前笔记有未上传附件，请连接WiFi上传", NOTEICE_FILE_ALL_ID, false, pendingIntent);
                EventBus.getDefault().post(new NoticeEntity("请链接WiFi上传笔记附件", null), "Ev_UploadFileService");
                // The list is cleared so that a later begin is not blocked, and curPosition is
                // reset so that it starts from the first file.
                curPosition = 0;
                list.clear();
                return;
            }
        } else {
            //有WiFi---或者有上传配置
            MyLog.log(ValueOfTag.Tag_FileUplaodCommand, "NeedUploadFileSize___" + list.size(), 4);
            if (list.size() == 0) {
                //没有需要上传的文件
                stopService();
            } else {
                // After the last file's callback curPosition equals list.size(), for example 3 of
                // 3, so the else branch ends the run.
                if (curPosition < list.size()) {
                    //开始上传当前文件
                    exceteTwo();
                } else {
                    // 执行完毕
                    stopService();
                }
            }
        }

    }

    //上传当前位置的文件，完成后继续下一个
    private void exceteTwo() {
        // A new HandUploadImageData handles each file, and its callback drives the next step, so
        // the next file starts only after this one succeeds or fails.
        HandUploadImageData.getInstance().handleData(list.get(curPosition).getId(), context, new IUploadImageStatus() {
            @Override
            public void onSuccess(String c) {
                //上传文件成功
                saveFailedMessageTag("begin");
                // c is the uploaded image's id, or an empty string when the image was already
                // uploaded.
                EventBus.getDefault().post(c, "Ev_FileUploadSuccess");

                MyLog.log(ValueOfTag.Tag_FileUplaodCommand, "successExcute" + curPosition, 2);
                curPosition++;
                // Reset so the next file's first progress value is not dropped as a repeat of this
                // file's last one.
                curProgress = 0;
                //继续下一个
                excute();
            }

            @Override
            public void onFailed(String message) {
                //上传文件失败，记录失败的
                saveFailedMessageTag(message);
                MyLog.log(ValueOfTag.Tag_FileUplaodCommand, "curposition_" + curPosition + "failedExcute__" + message, 5);
                // A failure does not stop the run; the file is skipped and the next one is tried.
                curPosition++;
                curProgress = 0;
                //继续下一个
                excute();
                if (curPosition==list.size()){
                    EventBus.getDefault().post(new FileUploadManagerProgressEntity(curPosition, 100, list.size()), "Ev_FileUploadProgress");
                }
            }

            @Override
            public void onProgress(long percent) {
                //上传进度，上传完成后再上传下一个
                if (percent==100){
                    // A 100 percent report is posted ahead of the throttling below; curPosition+1
                    // is the 1-based file number, so index 2 of 5 shows as 3 of 5.
                    EventBus.getDefault().post(new FileUploadManagerProgressEntity(curPosition+1, (int) percent, list.size()), "Ev_FileUploadProgress");
                }
                // Only rising values pass, at most one post per 800 ms: after posting 40 at time
                // 0, 55 at 500 ms is dropped and 60 at 900 ms is posted. curTime is not reset
                // between files.
                if (percent <= curProgress) {
                    return;
                }
                if (System.currentTimeMillis() - curTime < 800) {
                    return;
                }
                curTime = System.currentTimeMillis();

                curProgress = percent;
                MyLog.log(ValueOfTag.Tag_FileUplaodCommand, "data————" + curPosition + "---percent_" + percent, 8);
                EventBus.getDefault().post(new FileUploadManagerProgressEntity(curPosition+1, (int) percent, list.size()), "Ev_FileUploadProgress");
            }
        });
    }

    private void saveFailedMessageTag(String message) {
        sbFailedMessage.append(message);
        sbFailedMessage.append(SPID_TAG);
        // The whole accumulated string is rewritten to FileUploadManager_FailedMessage on every
        // call.
        ShareSaveUtils.saveStringInTable("FileUploadManager_FailedMessage", sbFailedMessage.toString());
        EventBus.getDefault().post(new FileUploadManagerFailedEntity(curPosition, "message"), "Ev_FileUploadFailed");
    }

    //上传完毕，结束服务
    public void stopService() {
        curPosition = 0;
        // Clears the failure messages that saveFailedMessageTag stored during the run.
        ShareSaveUtils.saveStringInTable("FileUploadManager_FailedMessage", "");

        // Both branches end in mUploadStatue.onSuccess; only a run that had files clears list and
        // posts the completion notice carrying an Intent for FileUploadManagerActivity.
        if (list.size() == 0) {
            mUploadStatue.onSuccess();
            MyLog.log(ValueOfTag.Tag_FileUplaodCommand, "StopUpAllFileService--1", 2);
        } else {
            list.clear();
            Intent i = new Intent(context, FileUploadManagerActivity.class);
            EventBus.getDefault().post(new NoticeEntity("笔记附件上传完成", i), "Ev_UploadFileService");
            MyLog.log(ValueOfTag.Tag_FileUplaodCommand, "StopUpAllFileService--2", 2);
            mUploadStatue.onSuccess();
        }

    }


    private void deleteImage() {
        // For each deleted note, the images reached through its NotewithImage rows are flagged as
        // deleted.
        List<Note> deletedNote = queryManager.getNoteQuery().getDeletedNote();
        Timber.tag(ValueOfTag.Tag_FileUplaodCommand).i("------ 笔记删除，需要删除本地的笔记数目__"+deletedNote.size(), 5);
        for (Note note : deletedNote) {
            List<NotewithImage> notes = queryManager.getNoteWithImageQuery().getNoteWithImageByNoteID(note.getId()).list();
            for (NotewithImage loop : notes) {
                operateImage(loop.getImage());
            }
        }
    }
    private void operateImage(Image  image){
        // Link rows without an image are skipped, and images already flagged are not written
        // again.
        if (image==null){
            return;
        }
        if (!image.getImage_del()){
            image.setImage_del(true);
            // Reads use queryManager while this update goes through BaseDao.manager.
            BaseDao.manager.getImageQuery().update(image);
        }
    }

}
