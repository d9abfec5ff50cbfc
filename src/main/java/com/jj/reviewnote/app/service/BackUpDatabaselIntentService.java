package com.jj.reviewnote.app.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.jj.reviewnote.app.utils.BackUpUtils;
import com.jj.reviewnote.app.utils.FileUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.SortListUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;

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

/**
 * 说明:备份数据库文件,需要IO操作，后台线程
 */
public class BackUpDatabaselIntentService extends IntentService {
    public BackUpDatabaselIntentService() {
        super("BackUpDatabaselIntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        backupDatabase();
    }

    //备份数据库
    private void backupDatabase()  {
        //如果与最新的本地备份相同(MD5) 不拷贝
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                BackUpUtils.makeRootDirectory(ValueOfConstant.LocalDatabasePath);
                File file = new File(ValueOfConstant.LocalDatabasePath);
                File[] files = file.listFiles(new FileFilter() {
                    @Override
                    public boolean accept(File pathname) {
                        // Hidden files (names starting with a dot and holding no whitespace) are
                        // never counted as backups.
                        Pattern pattern = Pattern.compile("^\\.\\S+$");
                        Matcher matcher = pattern.matcher(pathname.getName());
                        if (matcher.matches()) {
                            return false;
                        }

                        String userName = MyApplication.getAuthor().getEmail();
                        String name = MatcherUtils.getNameFromEmail(userName);
                        // Only backups named after the name part of the current user's email
                        // (that name and a dot) are compared.
                        return pathname.getName().startsWith(name + ".");
                    }
                });
                List<File> fileList = new ArrayList<File>();
                // listFiles returns null when the path is not a readable directory, and this loop
                // then throws inside the observable.
                for (File filtFileTmp : files) {
                    fileList.add(filtFileTmp);
                }

                // The backup at index 0 is taken as the latest, so this depends on SortByFileTime
                // ordering newest first.
                Collections.sort(fileList, new SortListUtils.SortByFileTime());
                if (fileList.size()>0){
                    final File file1 = fileList.get(0);
                    String md5First = FileUtils.getFileMD5(file1);
                    String md5Sencond = FileUtils.getFileMD5(MyApplication.getContext().getDatabasePath(MyApplication.getAuthor().getEmail()));
                    // When the latest local backup has the same MD5 as the live database, no new
                    // copy is made; an empty folder always leads to a copy.
                    if(md5First.equals(md5Sencond)){
                        emitter.onNext("success");
                        return;
                    }
                }

                final long begin = System.currentTimeMillis();
                new BackUpUtils().checkOutDatabase(new BackUpUtils.TransferDataListenser() {
                    @Override
                    public void onFail(String reason, int code) {
                        MyLog.log(ValueOfTag.Tag_BackUp, "database backup failed ",4);
                        emitter.onNext("failed" + reason);
                    }

                    @Override
                    public void onSuccess() {
                        long end = System.currentTimeMillis();
                        MyLog.log(ValueOfTag.Tag_BackUp, "database backup success cast -- " + (end - begin),4);
                        emitter.onNext("success");
                    }
                });
            }
        });
        Consumer<String> consumer = new Consumer<String>() {
            @Override
            public void accept(String o) throws Exception {
            }
        };
        // The service may stop once onHandleIntent returns, because this work runs on a
        // computation thread and nothing waits for it.
        observable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

}
