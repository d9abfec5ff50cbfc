/*
 * Runs GetAllFilesNew.getAllOfficeFile(false) off the main thread and logs how long it took.
 * onHandleIntent only builds and subscribes an RxJava chain: the scan runs on the computation
 * scheduler, then one item is emitted and the elapsed time is logged on the main thread. The start
 * time lives in the time field, which the two callbacks share.
 */
package com.melrovan.review.intentservice;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述:扫描磁盘 服务
 */
public class ScanDiskIntendService extends IntentService {

    private long time;

    public ScanDiskIntendService() {
        super("ScanDiskIntendService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        MyLog.log(ValueOfTag.Tag_Select_File,"Start--ScanDiskIntendService--ScanDiskSuccess",4);

        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Set on the computation thread just before the scan starts; the consumer reads it
                // after the emission to work out the duration.
                time = System.currentTimeMillis();
                //执行扫描
                GetAllFilesNew filesNew = new GetAllFilesNew();
                filesNew.getAllOfficeFile(false);
                e.onNext("next");
            }
        });

        Consumer<String> consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Integer division drops the remainder, so a 4500 ms scan is logged as 4s.
                long useTime = System.currentTimeMillis()-time;
                //搜索完毕，记录耗时
                MyLog.log(ValueOfTag.Tag_Select_File,"Stop--ScanDiskIntendService--ScanDiskSuccess--UseTime--"+useTime/1000+"s",4);
                return;
            }
        };

        // subscribe returns at once, so onHandleIntent finishes before the scan does.
        observable.subscribeOn(Schedulers.computation()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(consumer);

    }


}
