/*
 * Arms the repeating wake-up alarm that broadcasts TODAY_REMIND_RECEIVE. TodayRemindReceiver
 * handles that broadcast and starts this service again after every delivery.
 */
package com.melrovan.review.intentservice;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.melrovan.review.utils.SharedPreferencesUtils;

/**
 * 描述:设置定时提醒的闹钟
 */
public class TodayRemindIntendServerce extends IntentService {

    private AlarmManager alarmManager;
    private PendingIntent alarmIntent;

    public TodayRemindIntendServerce() {
        super("TodayRemindIntendServerce");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        SharedPreferencesUtils.getInfoInt(TodayRemindIntendServerce.this,"scan","service");

        alarmManager = (AlarmManager)getSystemService(Context.ALARM_SERVICE);

        Intent intent1 = new Intent(TodayRemindReceiver.TODAY_REMIND_RECEIVE);
        // The same action, request code 0 and no flags give an equal PendingIntent each time, so
        // AlarmManager replaces the earlier alarm rather than adding one.
        alarmIntent = PendingIntent.getBroadcast(TodayRemindIntendServerce.this,0,intent1,0);

        // XX 分钟提醒一次
        long firstTime = SystemClock.elapsedRealtime()+TodayRemindReceiver.refreshDuring;
        // Both the first delay and the repeat use refreshDuring (120000 ms by default) on the
        // elapsed-realtime clock, and inexact repeating lets the system shift deliveries.
        alarmManager.setInexactRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, firstTime,
                TodayRemindReceiver.refreshDuring, alarmIntent);

    }
}
