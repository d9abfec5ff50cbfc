/*
 * On each alarm broadcast the receiver first reads the reminder hour and minute and fetches the
 * query singletons. It then shows a notification when getRemindEveryScan finds entries, and a
 * to-do notification when reminders are on, the clock matches and today has items. Finally it
 * starts TodayRemindIntendServerce to re-arm the alarm. The helpers read context, manager, hour
 * and minute, so they must run after onReceive assigns them.
 */
package com.melrovan.review.intentservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jj.reviewnote.app.utils.NotificationUtils;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.utils.TimeUtilsNew;

/**
 * 描述:XX 分钟提醒一次
 */
public class TodayRemindReceiver extends BroadcastReceiver {

    private Context context;
    /**
     * Alarm interval in milliseconds, two minutes; TodayRemindIntendServerce reads it too, and it
     * sizes the scan window.
     */
    public static int refreshDuring = 2 * 60 * 1000;
    public static final String TODAY_REMIND_RECEIVE = "com.melrovan.review.TODAY_REMIND_RECEIVE";
    private static int  hour ;
    private static int minute ;

    public QueryManager manager;
    private OperationDao operate;

    @Override
    public void onReceive(Context context, Intent intent) {

        this.context = context;
        hour= SharedPreferencesUtils.getInfoInt(context,"hour","setting");
        minute = SharedPreferencesUtils.getInfoInt(context,"minute","setting");

        operate = OperationDao.getOperation();
        manager = QueryManager.getManager();

        // 检查是否可以显示通知栏
        handleTheTask(context);
        // Starting the scheduling service after every delivery keeps the alarm chain going.
        context.startService(new Intent(context,TodayRemindIntendServerce.class));
    }

    // 处理通知栏显示任务
    private void handleTheTask(Context context){
        int size = getDataSize();
        if (size>0){
            NotificationUtils.showNotification(context);
        }

        // 待办事项
        if (checkRemind()&&checkInRemindTime()){
            if (getToReviewData()>0){
                NotificationUtils.showNotificationRemind(context);
            }
        }
    }


    /**
     * 描述: 获取今天该搜索的条目数
     */
    private int getDataSize(){
        // 获取当前时间的long
        long time = System.currentTimeMillis();
        // The first pair reaches two intervals back from now, 240000 ms with the default; the
        // second runs from the start of day given by TimeUtilsNew to now.
        return manager.getReviewNoteQuery().getRemindEveryScan
                (time-2*refreshDuring,time,TimeUtilsNew.getTimeBeginOfDay(time),time).list().size();
    }

    /**
     * 描述: 获取待办事项数量
     */
    private int getToReviewData(){
        // 获取今天00:00的时间
        long time = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        // The window is exactly one day: from the day start to 86400000 ms later.
        return manager.getReviewNoteQuery().getTodayHasTodo(time,time+24 * 60 * 60 * 1000).list().size();
    }

    // 如果不提醒就直接不发就可以了
    private boolean checkRemind(){

        int remind = SharedPreferencesUtils.getInfoInt(context,"Set_OpenRemind","setting");
        // Reminders are off only when the stored Set_OpenRemind value equals 100.
        return remind != 100;
    }

    // 检查当前时间 是否在提醒的时间内
    private boolean checkInRemindTime(){
        String hourTime = TimeUtilsNew.getStringTimeByLong(System.currentTimeMillis(), "HH");
        String minuteTime = TimeUtilsNew.getStringTimeByLong(System.currentTimeMillis(), "mm");
        int h = Integer.parseInt(hourTime);
        int m = Integer.parseInt(minuteTime);
        // True when the hour matches and the minutes differ by at most one. With 8:30 set, 8:29 to
        // 8:31 pass. There is no wrap across hours, so 8:59 set never matches 9:00.
        return  h==hour&&Math.abs(m-minute)<2;
    }
}
