/*
 * Runs the app-start housekeeping on the IntentService worker thread as one fixed sequence: cloud
 * data merge, user login record, local backup pruning, unread feedback notice, network check, Bmob
 * re-login, server backup pruning with a possible new upload, asset copy, sort-field setup and
 * calendar reminders. Every step sits in one try block, so an exception in any step skips all the
 * steps after it and is only printed. The feedback count, server file listing, deletes and uploads
 * report through callbacks and may finish after onHandleIntent has moved on. Server pruning does
 * its list work on an RxJava computation thread.
 */
package com.jj.reviewnote.app.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;
import android.widget.Toast;

import com.jj.reviewnote.app.futils.calendar.CalendarRemindManagerUtils;
import com.jj.reviewnote.app.futils.cloud.CloudData;
import com.jj.reviewnote.app.futils.cloud.UserScanData;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.action.ProxyOssFileManager;
import com.jj.reviewnote.app.proxy.subject.SubjectOssFileManager;
import com.jj.reviewnote.app.uientity.OssFileManagerEntity;
import com.jj.reviewnote.app.utils.BackAssetUtils;
import com.jj.reviewnote.app.utils.BackUpUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyEventButPost;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.NoticeUtils;
import com.jj.reviewnote.app.utils.SortListUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.ui.activity.login.LoginHomeActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.cloud.worker.accountdisciple.BmobLoginWorker;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.part.umeng.AliFeedBack;
import com.melrovan.review.part.umeng.IFeedMessageCallback;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.review.utils.WifeStatueUtils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 说明:APP启动时，需要开始的一些操作
 */

public class FirstPrepareDataServerce extends IntentService {
    public FirstPrepareDataServerce() {
        super("FirstPrepareDataServerce");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        MyLog.log(ValueOfTag.Tag_Init, "FirstPrepareDataServerce",4);
        try {

            //云端数据合并版本删除
            CloudData cloudData = new CloudData();
            cloudData.excuteCloudData();

            //记录用户登录日期与创建用户
            UserScanData userScanData = new UserScanData();
            userScanData.upLoadUserVersion();

            //删除多余的本地数据库备份文件
            deleteAndBackupDatabase();

            //未读反馈的通知
            feedBackNotified();

            //处理云端本地数据
            sysData();

            //重新授权bomb服务
            new BmobLoginWorker().reLogin();

            //删除过多的云端数据库文件
            deleteServerDatabasse();

            //移动工程文件夹到media路径下
            BackAssetUtils.getInstance(FirstPrepareDataServerce.this).copyAssetsToSD("media", "/review/media");

            //初始化排序字段
            initSortTypeData();
            initSortNoteData();
            //初始化下次复习日期
            initRemind();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void feedBackNotified() {
        //反馈通知
        AliFeedBack.getInstance().getMessageCount(new IFeedMessageCallback() {
            @Override
            public void getCount(int count) {
                // A count of zero or less shows nothing; any positive count raises the same single
                // notification.
                if(count>0){
                    NoticeUtils.showNoteice("有新消息！","开发者回复了您的反馈，请查看！",1232,true);
                }
            }
        });
    }

    private void sysData() {

        if (ProxyNetUerManager.getInstance().getCurrentUser()==null){//未登录
            Intent intent = new Intent(this, LoginHomeActivity.class);
            return;

        } else {//已登陆
            // With a logged-in user and no network, it posts a no-refresh cloud event and shows a
            // toast; with a network connection the method does nothing further.
            if (WifeStatueUtils.getNetWorkStatue(this)==WifeStatueUtils.DISDONNECTED) {
                MyEventButPost.postCloudDataNoRefresh();
                Toast.makeText(this,getString(R.string.ho_nonet),Toast.LENGTH_SHORT).show();
                return;
            }

        }

    }


    //删除多余的本地数据库备份文件
    private void deleteAndBackupDatabase() {
        //本地备份多于6个时 删除多出的
        BackUpUtils.makeRootDirectory(ValueOfConstant.LocalDatabasePath);
        File file = new File(ValueOfConstant.LocalDatabasePath);
        File[] files = file.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                // Names made of a leading dot and non-whitespace characters, such as ".nomedia",
                // are rejected before the account check.
                Pattern pattern = Pattern.compile("^\\.\\S+$");
                Matcher matcher = pattern.matcher(pathname.getName());
                if (matcher.matches()) {
                    return false;
                }
                String userName = MyApplication.getAuthor().getEmail();
                String name = MatcherUtils.getNameFromEmail(userName);
                // Only files named with the account-derived name followed by a dot pass; if that
                // name were "amy", "amy.db" is kept while "amyx.db" is not.
                return pathname.getName().startsWith(name + ".");
            }
        });
        List<File> fileList = new ArrayList<File>();
        for (File filtFileTmp : files) {
            if (filtFileTmp.exists()) {
                if(!filtFileTmp.isDirectory()){
                    fileList.add(filtFileTmp);
                }
            }
        }
        // The sort decides which files count as the first six; whatever ends up at index 6 or
        // above is deleted below.
        Collections.sort(fileList, new SortListUtils.SortByFileTime());

        MyLog.log(ValueOfTag.Tag_Init, "current backup times" + fileList.size(),5);

        // Counts down from the last index to 6, so at most six backups remain; with nine matching
        // files, indices 8, 7 and 6 are deleted. Six or fewer files skip the loop entirely.
        for (int i = fileList.size() - 1; i > 5; i--) {
            File fileTmp = fileList.get(i);
            final 	boolean	result	=	fileTmp.delete();
            MyLog.log(ValueOfTag.Tag_Init, "file delete success"+result+" -- "+i,6);
        }
    }
    //删除过多的服务器数据库文件 并按需上传新的备份
    private void deleteServerDatabasse() {
        ProxyOssFileManager proxyOssFileManager = new ProxyOssFileManager();
        proxyOssFileManager.getUserFileEntity(new ProxyOssFileManager.OssFileCallback() {
            @Override
            public void getDatabaseDataSuccess(final List<OssFileManagerEntity> ossFileManagerEntityList) {
                //删除编号大于30的文件

                Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {

                        // Sorting a copy leaves the list passed to the callback in its received
                        // order; the size logged next reads the original list, which has the same
                        // length.
                        List<OssFileManagerEntity> entitieTmp = new ArrayList<OssFileManagerEntity>();
                        entitieTmp.addAll(ossFileManagerEntityList);

                        Collections.sort(entitieTmp, new SortListUtils.SortByOssObjectTime());
                        MyLog.log(ValueOfTag.Tag_Init, "server file size : " + ossFileManagerEntityList.size(),4);
                        // Entries at indices 0 to 30 (31 files) are kept; with 35 entries, indices
                        // 34 down to 31 are deleted. The delete calls report through callbacks, so
                        // the log after the loop means only that they were issued.
                        for (int i = entitieTmp.size() - 1; i > 30; i--) {
                            OssFileManagerEntity taskTmp = entitieTmp.get(i);
                            deleteServerData(taskTmp.getFileName());
                        }
                        MyLog.log(ValueOfTag.Tag_Init, "delete data success",4);
                        // With no server backups the upload runs as if the last one were long ago.
                        if (entitieTmp.size() == 0) {
                            // Passing 0 makes the elapsed time in uploadDatabase far larger than
                            // one day, so the backup is always attempted.
                            uploadDatabase(0);
                            emitter.onNext("data");
                            return;
                        }
                        // Element 0 of the sorted list is taken as the last backup, and its
                        // creation time decides whether a new upload is due.
                        OssFileManagerEntity lastBackUpDatabase = entitieTmp.get(0);
                        uploadDatabase(lastBackUpDatabase.getCreatTime());
                        emitter.onNext("-data-");
                    }
                });
                Consumer<String> consumer = new Consumer<String>() {
                    @Override
                    public void accept(String dataName) throws Exception {
                        MyLog.log(ValueOfTag.Tag_Init, "complete the task of bakcup ",4);
                    }
                };
                // Both subscribing and observing on the computation scheduler keep the sort,
                // deletes and upload check off the calling thread; the consumer only logs once an
                // item is emitted.
                observable.subscribeOn(Schedulers.computation()).observeOn(Schedulers.computation()).subscribe(consumer);

            }

            @Override
            public void onFailed(String error) {
                MyLog.log(ValueOfTag.Tag_Init, "get server data failed" + error,4);
            }
        });
    }

    private void deleteServerData(final String objectFile){
        // Any object name containing this fixed string returns here, so those server files are
        // never deleted by this method.
        if(objectFile.contains("sampleuser42")){//不删除作者文件
            return;
        }
        ProxyOssFileManager proxyOssFileManager = new ProxyOssFileManager();
        proxyOssFileManager.deleteOssFile(objectFile, new SubjectOssFileManager.OssDeleteFileCallback() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_Init, "success delete database  " + objectFile,6);
            }

            @Override
            public void onFailed(String error) {
                MyLog.log(ValueOfTag.Tag_Init, "delete failed  ¬"+error,6);
            }
        });
    }

    /**
     * Uploads only when at least one day has passed since the given time; e.g. a last backup 20
     * hours ago gives 72,000,000 ms, below 86,400,000 ms, so it returns, while 26 hours
     * (93,600,000 ms) goes ahead.
     */
    private void uploadDatabase(long lastBackDatabaseTimeFromNote){
        //备份本地数据库文件 更新

        //上次备份时间
        long lastBackDatabaseTime = lastBackDatabaseTimeFromNote;
        //当前时间
        long now = System.currentTimeMillis();
        //时间差
        long time = now - lastBackDatabaseTime;
        //最小更新时间
        long minTime = 24 * 60 * 60 * 1000L;

        if (time < minTime) {//时间差小于1天
            MyLog.log(ValueOfTag.Tag_Init, "not to time server backup",4);
            return;
        }
        MyLog.log(ValueOfTag.Tag_Init, "time to server backup",4);
        // checkOutDatabase yields a file name that is expected under external storage in
        // /review/database/; a missing file logs and stops without uploading.
        new BackUpUtils().checkOutDatabase(new BackUpUtils.TransFileListenser() {

            @Override
            public void onSuccess(String fileName) {
                String path = Environment.getExternalStorageDirectory().toString() + "/review/database/" + fileName;
                File file = new File(path);
                if (!file.exists()) {
                    MyLog.log(ValueOfTag.Tag_Init, "database not exist",6);
                    return;
                }
                ProxyOssFileManager proxyOssFileManager = new ProxyOssFileManager();
                // Upload outcome and progress are only logged, so a failed upload is retried only
                // when a later run finds the time gap large enough again.
                proxyOssFileManager.uploadDatabase(file, new IUploadImageStatus() {
                    @Override
                    public void onSuccess(String fileUrlPath) {
                        MyLog.log(ValueOfTag.Tag_Init, "database backup success",6);
                    }

                    @Override
                    public void onFailed(String error) {
                        MyLog.log(ValueOfTag.Tag_Init, "database backup failed",6);
                    }

                    @Override
                    public void onProgress(long progress) {
                        MyLog.log(ValueOfTag.Tag_Init, "database progress ..."+progress,6);
                    }
                });
            }

            @Override
            public void onFail(String reason, int erroCode) {
                MyLog.log(ValueOfTag.Tag_Init, " trans failed",6);
            }


        });
    }

    /**
     * Each type returned by getNeedToInitTypes gets its sort value copied from its creation time;
     * a null creation time is first set to the fixed date 2010/12/21 (parsed with pattern
     * yyyy/MM/dd), so every updated type gets a non-null sort.
     */
    private void initSortTypeData(){

        List<Type> typeListNew = new ArrayList<>();
        //先获取需要初始化的数据
        List<Type> typeList = QueryManager.getManager().getTypeQuery().getNeedToInitTypes();
        MyLog.log(ValueOfTag.Tag_Init, "update_"+typeList.size(),4);
        for (Type type:typeList) {
            if(type.getType_ctime()==null){
                type.setType_ctime(TimeUtilsNew.getLongFromStrinig("2010/12/21","yyyy/MM/dd"));
            }
            type.setType_sort(type.getType_ctime());
            typeListNew.add(type);
        }
        QueryManager.getManager().getTypeQuery().updateAll(typeListNew);
        MyLog.log(ValueOfTag.Tag_Init, "update_"+typeListNew.size()+"_success",4);
    }

    /**
     * Each note needing setup gets its sort value copied from its note time, then all are written
     * back in one updateAll call.
     */
    private void initSortNoteData() {
        List<Note> noteListNew = new ArrayList<>();
        List<Note> noteList = QueryManager.getManager().getNoteQuery().getAllNeedInitSortData();
        MyLog.log(ValueOfTag.Tag_Init, "update_note_"+noteList.size(),4);
        for (Note note:noteList) {
            note.setNote_sort(note.getNote_time());
            noteListNew.add(note);
        }
        QueryManager.getManager().getNoteQuery().updateAll(noteListNew);
        MyLog.log(ValueOfTag.Tag_Init, "update_note_"+noteListNew.size()+"_success",4);
    }

    //初始化提醒时期
    private void initRemind() {
        MyLog.log(ValueOfTag.Tag_Calendar, "initRemind",1);
        //初始化明天 3日内复习计划
        long timeBegin = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        long timeNext24Day = timeBegin + 24 * 60 * 60 * 1000;//明天
        long timeNext48Day = timeNext24Day + 3 * 24 * 60 * 60 * 1000;
        //清除该时间段内的复习日期提醒
        CalendarRemindManagerUtils.getInsertReminderUtils().deleteRemindersBetween(timeNext24Day, timeNext48Day);
        //提醒复习时期～！！！！
        List<ReviewNote> list = QueryManager.getManager().getReviewNoteQuery().getReviewDuringData(timeNext24Day, timeNext48Day);
        //获取复习数据列表 不需要按各天分类
        CalendarRemindManagerUtils.getInsertReminderUtils().insertReminders(list);


    }

}
