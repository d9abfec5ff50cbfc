/*
 * Decides between a local database backup and an upload to remote storage, and reports results
 * through UpLoadFileStatue. The automatic path, handBackupDatabase, starts one of two intent
 * services. The manual path, backUpDatabaseAndUpload, checks out a backup file, then uploads it,
 * first asking the user when the connection is not Wi-Fi and the file exceeds 4 MB. The listener
 * field is assigned only in backUpDatabaseAndUpload, and every other method reports through it, so
 * that call must come first on the same instance.
 */
package com.jj.reviewnote.app.futils;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.jj.reviewnote.app.proxy.action.ProxyOssFileManager;
import com.jj.reviewnote.app.service.BackUpDatabaselIntentService;
import com.jj.reviewnote.app.service.UploadDatabaseIntentService;
import com.jj.reviewnote.app.utils.BackUpUtils;
import com.jj.reviewnote.app.utils.FileUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.SortListUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.WifeStatueUtils;
import com.melrovan.review.value.ValueOfSp;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackUpDatabaseUtils {


    /**
     * Shared callback target, written only by backUpDatabaseAndUpload.
     */
    private UpLoadFileStatue upLoadFileStatue;

    /**
     * With no network, the local backup service starts. With a network and more than a day since
     * the last recorded upload, the upload service starts. Otherwise the local backup service
     * runs. The upload branch reports success right after starting the service, not when the
     * upload finishes.
     */
    public void handBackupDatabase(Context context) {
        if (!WifeStatueUtils.isNetworkAvailable(context)) {
            context.startService(new Intent(context, BackUpDatabaselIntentService.class));
        } else {
            if (isTimeUploadDatabase()) {
                context.startService(new Intent(context, UploadDatabaseIntentService.class));
                upLoadFileStatue.onSuccess("");
            } else {
                context.startService(new Intent(context, BackUpDatabaselIntentService.class));
            }
        }
    }

    /**
     * 判断是否需要进行文件上传，根据时间间隔判断
     */
    private boolean isTimeUploadDatabase() {
        // 24 * 60 * 60 * 1000 is 86,400,000 ms, which fits in an int. The stored time is updated
        // as soon as the check passes, so a second call within the next day returns false even if
        // the upload failed.
        long currentUploadTime = ShareSaveUtils.getLongFromTable(ValueOfSp.UUPLOAD_DATABASE);
        //相差一天
        if (System.currentTimeMillis() - currentUploadTime > 24 * 60 * 60 * 1000) {
            ShareSaveUtils.saveLongInTable(ValueOfSp.UUPLOAD_DATABASE, System.currentTimeMillis());
            return true;
        }
        return false;
    }


    /**
     * 备份本地数据库；最近的备份文件与当前数据库md5相同时不再备份
     */
    private void backupDatabase() {

        // Runs on the computation scheduler. It lists the backup folder, skips existing work when
        // the first file after sorting has the same MD5 as the live database, and otherwise checks
        // out a fresh copy.
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                //没有文件夹则创键
                BackUpUtils.makeRootDirectory(ValueOfConstant.LocalDatabasePath);
                File[] files = new File(ValueOfConstant.LocalDatabasePath).listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File pathname) {
                        //是否是隐藏文件
                        Pattern pattern = Pattern.compile("^\\.\\S+$");
                        Matcher matcher = pattern.matcher(pathname.getName());
                        if (matcher.matches()) {
                            return false;
                        }
                        // Only files whose names contain the part derived from the current user's
                        // email count as that user's backups.
                        String name = MatcherUtils.
                                getNameFromEmail(MyApplication.getAuthor().getEmail());
                        return pathname.getName().contains(name);
                    }
                });

                List<File> inFileList = new ArrayList<>();
                for (File file : files) {
                    inFileList.add(file);
                }
//排序
                Collections.sort(inFileList, new SortListUtils.SortByFileTime());
//最近数据库与当前数据库md5相等
                if (inFileList.size() > 0
                        && FileUtils.getFileMD5(inFileList.get(0)).
                        equals(FileUtils.getFileMD5(MyApplication.getContext().
                                getDatabasePath(MyApplication.getAuthor().getEmail())))) {
                    emitter.onNext("success");
                } else {
                    final long begin = System.currentTimeMillis();
                    // Asynchronous. The emitter receives "success" or "failed" plus the message
                    // from the callback thread.
                    new BackUpUtils().checkOutDatabase(new BackUpUtils.TransferDataListenser() {
                        @Override
                        public void onFail(String msg, int errorNum) {
                            MyLog.log(ValueOfTag.Tag_BackUp, "database backup failed ", 4);
                            emitter.onNext("failed" + msg);
                        }

                        @Override
                        public void onSuccess() {
                            long currentTime = System.currentTimeMillis();
                            MyLog.log(ValueOfTag.Tag_BackUp, "database backup success cast -- "
                                    + (currentTime - begin), 4);
                            emitter.onNext("success");
                        }
                    });
                }
            }
        });
        // The emitted value is ignored, so the listener receives onSuccess("data") even after a
        // failed backup.
        Consumer<String> consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                upLoadFileStatue.onSuccess("data");

            }
        };

        // Work runs off the main thread; the listener is called on the main thread.
        observable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);

    }


    /**
     * 手动备份数据库，并且上传到服务器
     */
    public void backUpDatabaseAndUpload(final Context context, UpLoadFileStatue uploadFileStatue) {
        this.upLoadFileStatue = uploadFileStatue;
        new BackUpUtils().checkOutDatabase(new BackUpUtils.TransFileListenser() {
            @Override
            public void onSuccess(String fileName) {
                // Off Wi-Fi, the file size decides whether the user is asked first. On Wi-Fi, the
                // upload starts directly.
                if (!WifeStatueUtils.isWife()) {
                    checkLength(context, fileName);
                } else {
                    uploadDatabase(fileName);
                }
            }

            @Override
            public void onFail(String msg, int errorNum) {
                upLoadFileStatue.onFailed(msg);
            }
        });
    }

    /**
     * The Observable only emits once so that the size check and any dialog run on the main thread.
     */
    private void checkLength(final Context context, final String fileName) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                emitter.onNext("success");
            }
        });
        Consumer<String> consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                String filePath = Environment.getExternalStorageDirectory().toString() + "/review/database/";
                File file = new File(filePath + fileName);
                //判断文件是否大于4M
                if (file.length() > 4194304L) {
                    // The dialog says the local backup is done and asks whether to continue over
                    // mobile data. Continue uploads the file. Cancel reports success, because the
                    // local copy already exists.
                    MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1, new MyDialogueUtilsListenser() {
                        @Override
                        public void onPositiveClick(String editText) {
                            super.onPositiveClick(editText);
                            uploadDatabase(fileName);
                        }

                        @Override
                        public void onNegetiveClick(String password) {
                            super.onNegetiveClick(password);
                            upLoadFileStatue.onSuccess("success");
                        }
                    });
                    myDialogueUtils.setFoot("取消", "继续");
                    myDialogueUtils.setTitle("提醒");
                    myDialogueUtils.setBody("数据已进行本地备份。您当前是在非WiFi环境，需要备份的数据大于4M，网络数据备份会消耗您的手机流量，您是否继续备份？");
                    myDialogueUtils.showDia();
                } else {
                    uploadDatabase(fileName);
                }
            }
        };
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    private void uploadDatabase(final String fileName) {
        // Same folder as checkLength, so fileName must be the name passed to onSuccess by
        // checkOutDatabase.
        String filePath = Environment.getExternalStorageDirectory().toString() + "/review/database/" + fileName;
        File file = new File(filePath);
        // A missing file is reported through onFailed, and no upload starts.
        if (!file.exists()) {
            upLoadFileStatue.onFailed(MyApplication.getContext().getString(R.string.home_err_no_file_exist));
            return;
        }
        ProxyOssFileManager proxyOssFileManager = new ProxyOssFileManager();
        proxyOssFileManager.uploadDatabase(file, new IUploadImageStatus() {
            @Override
            public void onSuccess(String tmpPath) {
                upLoadFileStatue.onSuccess(tmpPath);
            }

            @Override
            public void onFailed(String msg) {
                upLoadFileStatue.onFailed(msg);
            }

            @Override
            public void onProgress(long progress) {
                // Progress is passed on as its decimal string, for example 42 becomes "42".
                upLoadFileStatue.onProgress(progress + "");
            }
        });
    }

    public interface UpLoadFileStatue {
        void onSuccess(String tmpPath);

        void onFailed(String msg);

        void onProgress(String progress);
    }
}
