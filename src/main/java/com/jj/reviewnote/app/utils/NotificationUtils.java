/*
 * Posts review reminders that open HomeTActivity when tapped. Each reminder method returns early
 * unless both settings pass isSetOk. It then builds a notification with a fixed title and a random
 * line from StaticValue.musicName and hands it to the general showNotification. That method
 * registers the channel on Android 8.0 and later and posts under ID 1, so a newer reminder
 * replaces one still shown.
 */
package com.jj.reviewnote.app.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import com.jj.reviewnote.mvp.ui.activity.HomeTActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.value.StaticValue;

/**
 * Helpers that post review reminders on one notification channel; a reminder shows only while both
 * the reminder switch "Set_OpenRemind" and the notification-bar switch "Set_Remind_Phone" are on.
 */
public class NotificationUtils {
    /**
     * Used both to create the channel and on the builder; a new value makes a separate channel on
     * the next post.
     */
    public static String NOTICE_ID="com.melrovan.review";
    public static String NOTICE_NAME="提醒复习通知";

    public static void showNotification(Context context){
        // isSetOk reports off only for a stored 100, so any other stored value lets the reminder
        // through.
        if(!isSetOk("Set_OpenRemind")||!isSetOk("Set_Remind_Phone"))
            return;
        Intent intent=new Intent(context, HomeTActivity.class);
        Notification.Builder builder=getDefaultBuider(context,"有新的复习任务",getText(),intent);
        showNotification(context,builder,1);
    }

    public static void showNotificationRemind(Context context) {
        if (!isSetOk("Set_OpenRemind") || !isSetOk("Set_Remind_Phone"))
            return;
        Intent intent=new Intent(context, HomeTActivity.class);
        Notification.Builder builder=getDefaultBuider(context,"今天有任务要完成",getText(),intent);
        showNotification(context,builder,1);
    }

    public static void showNotification(Context context, Notification.Builder builder, int notifition_id){
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If the channel already exists, this call leaves its importance, lights and vibration
            // unchanged, so edits here reach only devices where it was never created.
            final NotificationChannel channel=new NotificationChannel(NOTICE_ID,NOTICE_NAME,NotificationManager.IMPORTANCE_HIGH);
            channel.canBypassDnd();
            channel.enableLights(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            channel.setLightColor(Color.RED);
            channel.canShowBadge();
            channel.enableVibration(true);
            channel.setBypassDnd(true);
            // Durations in milliseconds alternate off and on, starting with a pause: wait 100,
            // vibrate 100, wait 200.
            channel.setVibrationPattern(new long[]{100, 100, 200});
            channel.shouldShowLights();
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId(NOTICE_ID);
        }
        final Notification notification=builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(notifition_id,notification);
    }

    private static String getText(){
        // Math.random() is in [0, 1), so the truncated index runs from 0 to length - 1; with 5
        // names, 0.99 gives 4.95 and index 4. The array needs at least one entry.
        int i=(int) (Math.random() * (StaticValue.musicName.length));
        return StaticValue.musicName[i];
    }

    private static boolean isSetOk(String tag){
        int integer= SharedPreferencesUtils.getInfoInt(MyApplication.getContext(),tag,"setting");
        if(integer==100){
            return false;
        }
        return true;
    }

    private static Notification.Builder getDefaultBuider(Context context,String title,String text,Intent intent){
        Notification.Builder mBuilder=new Notification.Builder(context);
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(text);
        mBuilder.setWhen(System .currentTimeMillis());
        mBuilder.setSmallIcon(R.drawable.luncher_x);
        mBuilder.setContentIntent(PendingIntent.getActivity(context
                , 0, intent, 0));
        return mBuilder;
    }
}
