/*
 * Builds the app's notifications. getNotification returns an ongoing upload notification without
 * posting it, so the caller must show it; on Android 8.0 and later it first registers the channel
 * that notification names. The two showNoteice overloads build a notification from a title and a
 * message, then pass the builder and the caller's id to NotificationUtils.showNotification. One
 * overload also sets a tap action. Both take the application context from MyApplication, so
 * callers pass no context.
 */
package com.jj.reviewnote.app.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;

import com.jj.reviewnote.mvp.ui.activity.FileUploadManagerActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

public class NoticeUtils {
    public static String NOTICE_ID="RemindNormalNoticeID";
    public static String NOTICE_NAME="提醒状态通知";
    public static int NORMAL=1;


    /**
     * On API 26 and later, a notification names its channel by id, so the channel is created
     * before the builder uses it. The code does this on every call; registering an id that already
     * exists does not add a second channel.
     */
    public static Notification getNotification(Context context){
        if(Build.VERSION.SDK_INT>=26){
            NotificationChannel channel = new NotificationChannel("com.melrovan.review", "附件上传通知", NotificationManager.IMPORTANCE_NONE);
            channel.setLightColor(Color.BLUE);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager notificationManager = (NotificationManager) MyApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(channel);
            Intent intent=new Intent(context, FileUploadManagerActivity.class);
            // Request code 0 with no flags, so each call asks for the same PendingIntent for this
            // activity; tapping the notification opens the upload manager screen.
            PendingIntent pendingIntent=  PendingIntent.getActivity(context,0,intent,0);
            // The channel id here must match the one registered above. setOngoing stops the user
            // from swiping the notification away while the upload runs.
            Notification builder = new Notification.Builder(MyApplication.getContext(),"com.melrovan.review")
                    .setOngoing(true)
                    .setSmallIcon(R.drawable.greenicon_128)
                    .setContentTitle("附件在上传中 ...")
                    .setCategory(Notification.CATEGORY_SERVICE)
                    .setContentIntent(pendingIntent)
                    .build();
            return builder;
        }else{
            // Below API 26 there are no channels, so the builder takes only a context. No tap
            // action is set on this branch.
            Notification.Builder builder=new Notification.Builder(context);
            builder.setWhen(System.currentTimeMillis());
            builder.setAutoCancel(false);
            builder.setSmallIcon(R.drawable.greenicon_128);
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),R.drawable.greenicon_128));
            builder.setContentText("数据上传");
            builder.setContentTitle("this is title");
            return builder.build();
        }
    }


    /**
     * 普通通知
     * @param title
     * @param msg
     * @param id
     */
    public static void showNoteice(String title, String msg, int id, boolean cancle) {
        Context context= MyApplication.getContext();
        //创建一个通知
        Notification.Builder builder=new Notification.Builder(context);
        builder.setWhen(System.currentTimeMillis());
        // cancle decides whether tapping the notification dismisses it.
        builder.setAutoCancel(cancle);
        builder.setSmallIcon(R.mipmap.ic_music_icon);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),R.drawable.greenicon_128));
        builder.setContentText(msg);
        builder.setContentTitle(title);
        NotificationUtils.showNotification(context,builder,id);
    }


    /**
     * 提醒通知
     * @param title
     * @param msg
     * @param id
     */
    public static void showNoteice(String title, String msg, int id, boolean cancle,PendingIntent pendingIntent) {
        Context context= MyApplication.getContext();
        //创建一个通知
        Notification.Builder builder=new Notification.Builder(context);
        builder. setWhen(System.currentTimeMillis());
        builder. setAutoCancel(cancle);
        // This tap action is the only difference from the overload above; a null pendingIntent
        // leaves the notification with no tap action.
        builder.setContentIntent(pendingIntent);
        builder.setSmallIcon(R.mipmap.ic_music_icon);
        builder. setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.greenicon_128));
        builder.setContentText(msg);
        builder.setContentTitle(title);
        NotificationUtils.showNotification(context,builder,id);
    }




}
