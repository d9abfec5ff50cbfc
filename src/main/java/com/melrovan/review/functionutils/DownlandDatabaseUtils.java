/*
 * Downloads a database file from cloud storage into StaticValue.DES_PATH + "DownlandDatabase",
 * then hands it to BackUpUtils to move into the database folder. Each public entry stores its
 * listener in the static listenser field, picks a remote name (the user's data URL, the origin
 * database, or a name found by listing the user's files) and starts the download. On success
 * transData runs, and only after that move succeeds is the listener told onSuccess(1) and
 * ACTION_CLOUT_UPDATE broadcast. Any download or move failure calls onFailed.
 */
package com.melrovan.review.functionutils;

import android.content.Context;
import android.content.Intent;

import com.jj.reviewnote.app.proxy.action.ProxyOssFileManager;
import com.jj.reviewnote.app.proxy.subject.SubjectOssFileManager;
import com.jj.reviewnote.app.uientity.OssFileManagerEntity;
import com.jj.reviewnote.app.utils.BackUpUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.SortListUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.interfaces.RequestListenser;
import com.melrovan.review.value.StaticValue;
import com.melrovan.review.value.ValueTest;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class DownlandDatabaseUtils {

    /**
     * This field is shared by every call, so a new entry call made before an earlier one finishes
     * replaces the listener the earlier call will report to.
     */
    private static RequestListenser<Integer> listenser;
    public static void downLandDatabse(Context context, RequestListenser<Integer> l) {
        listenser = l;
        MyLog.log(ValueOfTag.Tag_Login, MyApplication.getAuthor().getDataUrl(), 5);
        downLandDatabse(context, MyApplication.getAuthor().getDataUrl());
    }

    /**
     * Runs the same flow with the fixed origin database location, so the listener receives the
     * same callbacks.
     */
    public static void downOriginDatabase(Context context, RequestListenser<Integer> l) {
        listenser = l;
        downLandDatabse(context, ValueTest.ORIGIN_DATABASE);
    }

    public static void downLandDatabse(final Context context, String url) {

        // Only the last path segment is kept and placed under data/, so a/b/db01 becomes
        // data/db01. A URL with no slash is used whole.
        String[] allStrings = url.split("/");
        url = "data/" + allStrings[allStrings.length - 1];
        MyLog.log(ValueOfTag.Tag_FileDownland, "x" + url, 2);
        new ProxyOssFileManager().downLnadFile(url, new File(StaticValue.DES_PATH + "DownlandDatabase"), new SubjectOssFileManager.DownlandFileListenser() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_FileDownland, "success_", 3);
                transData(context);
            }

            @Override
            public void onFailed(String msg) {
                MyLog.log(ValueOfTag.Tag_FileDownland, "failed_" + msg, 3);
                toast(msg);
                if(listenser != null) {
                    listenser.onFailed();
                }
            }

            @Override
            public void onProgress(long cu) {
                MyLog.log(ValueOfTag.Tag_FileDownland, "downlandProgres--" + cu, 4);
            }
        });
    }

    private static void transData(final Context context) {
        // Reads the same folder the downloads wrote to, so it must run only after a download has
        // reported success.
        new BackUpUtils().transToDatabaseFolder(new File(StaticValue.DES_PATH + "DownlandDatabase"), new BackUpUtils.TransferDataListenser() {
            @Override
            public void onFail(String msg, int what) {
                MyLog.log(ValueOfTag.Tag_FileDownland, "failed_" + msg, 3);
                toast(msg);
                if(listenser != null) {
                    listenser.onFailed();
                }
            }

            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_FileDownland, "success_", 3);
                if(listenser != null) {
                    listenser.onSuccess(1);
                }
                toast("数据迁移成功");
                context.sendBroadcast(new Intent(StaticValue.ACTION_CLOUT_UPDATE));
            }
        });
    }

    private static void toast(String str) {
    }

    /**
     * Lists the user's stored files and downloads one of them. If the listing fails, the origin
     * database name is used instead.
     */
    public static void downlandDatabaseByOssSearch(final Context context, final RequestListenser<Integer> l) {
        listenser = l;
       new ProxyOssFileManager().getUserFileEntity(new ProxyOssFileManager.OssFileCallback() {
           @Override
           public void getDatabaseDataSuccess(final List<OssFileManagerEntity> abList) {
               // Sorting runs on a computation thread, and the chosen name is handed to
               // downlandDatabaseNew on an io thread.
               Observable.create(new ObservableOnSubscribe<String>() {
                   @Override
                   public void subscribe(ObservableEmitter<String> e) throws Exception {
                       // The list is sorted with SortByOssObjectTime and its first entry is taken.
                       // An empty list falls back to the origin database name, so exactly one name
                       // is emitted.
                       Collections.sort(abList, new SortListUtils.SortByOssObjectTime());
                       if(abList.size() > 0) {
                           e.onNext(abList.get(0).getFileName());
                       } else {
                           e.onNext(ValueTest.ORIGIN_DATABASE_NAME);
                       }
                   }
               }).subscribeOn(Schedulers.computation()).observeOn(Schedulers.io()).subscribe(new Consumer<String>() {
                   @Override
                   public void accept(String s) throws Exception {
                       MyLog.log(ValueOfTag.Tag_FileDownland, "successGetTheFileNameFirst_" + s, 3);
                       downlandDatabaseNew(s, context);
                   }
               });
           }

           @Override
           public void onFailed(String msg) {
               downlandDatabaseNew(ValueTest.ORIGIN_DATABASE_NAME, context);
           }
       });
    }

    /**
     * Unlike downLandDatabse(Context, String), this uses the name as the remote key as given,
     * without the data/ prefix. Success and failure handling are the same.
     */
    private static void downlandDatabaseNew(String fileName, final Context context) {
        MyLog.log(ValueOfTag.Tag_FileDownland, "successGetTheFileName_" + fileName, 3);
        new ProxyOssFileManager().downLnadFile(fileName, new File(StaticValue.DES_PATH + "DownlandDatabase"), new SubjectOssFileManager.DownlandFileListenser() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_FileDownland, "success_", 3);
                transData(context);
            }

            @Override
            public void onFailed(String msg) {
                MyLog.log(ValueOfTag.Tag_FileDownland, "failed_" + msg, 3);
                toast(msg);
                if(listenser != null) {
                    listenser.onFailed();
                }
            }

            @Override
            public void onProgress(long cu) {
                MyLog.log(ValueOfTag.Tag_FileDownland, "downlandProgres--" + cu, 4);
            }
        });
    }
}
