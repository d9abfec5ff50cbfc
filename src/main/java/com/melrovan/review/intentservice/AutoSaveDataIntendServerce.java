/*
 * Runs one BackUpUtils backup per start request on the IntentService worker thread and, only when
 * the listener reports success, records when that happened in the setting preferences.
 */
package com.melrovan.review.intentservice;

import android.app.IntentService;
import android.content.Intent;

import com.jj.reviewnote.app.utils.BackUpUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;

/**
 * 描述:备份数据，成功后记录保存时间
 */
public class AutoSaveDataIntendServerce extends IntentService {


    public AutoSaveDataIntendServerce() {
        super("AutoSaveDataIntendServerce");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        BackUpUtils backUpUtils = new BackUpUtils();
        backUpUtils.backUpData(getApplicationContext(), "test", new BackUpUtils.TransferDataListenser() {
            @Override
            public void onSuccess() {
                // Wall-clock millis under savetime, so the value marks the last successful backup,
                // not the last attempt; onFail leaves it unchanged.
                SharedPreferencesUtils.saveInfoLong(getApplicationContext(), "savetime", System.currentTimeMillis(), "setting");
            }

            @Override
            public void onFail(String str, int number) {

            }
        });

    }


}
