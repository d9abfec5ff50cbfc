/*
 * Checks the daily reminder chain. One run of TodayRemindIntendServerce schedules an alarm. Firing
 * that alarm and draining the main looper posts notification 1, titled 有新的复习任务, on the
 * NotificationUtils channel, and starts the service again. Turning off Set_OpenRemind or
 * Set_Remind_Phone in the setting table stops the notification; each switch is tested on its own
 * and turned back on afterwards.
 */
package com.melrovan.review.intentservice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.jj.reviewnote.app.utils.NotificationUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.utils.ShareSaveUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TodayRemindTest {

    @Test
    public void alarmSetByTheServicePostsTheNewReviewsNotificationUnlessASwitchIsOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OperationDao.getOperation().sWitchOperation("u1@test.com");
        // Seeds u1's notes so that reviews fall due today and the reminder has something to
        // report.
        new FirstInitData(app).putData();

        // Forgets services started during setup, so getNextStartedService below sees only the
        // start caused by the alarm.
        shadowOf(app).clearStartedServices();
        Robolectric.buildIntentService(TodayRemindIntendServerce.class, new Intent()).handleIntent();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        PendingIntent alarm = shadowOf(alarms).getNextScheduledAlarm().operation;
        alarm.send();
        // Idling the main looper lets the work the alarm triggered finish before the notification
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notices = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notice = shadowOf(notices).getNotification(1);
        assertEquals("有新的复习任务", notice.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(NotificationUtils.NOTICE_ID, notice.getChannelId());
        assertEquals(TodayRemindIntendServerce.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());

        for (String off : new String[]{"Set_OpenRemind", "Set_Remind_Phone"}) {
            // Cleared on each round, so a size of 0 means this send posted nothing.
            notices.cancelAll();
            ShareSaveUtils.saveIntInTable(off, ValueOfConstant.SwitchClose, "setting");
            alarm.send();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, shadowOf(notices).size());
            ShareSaveUtils.saveIntInTable(off, ValueOfConstant.SwitchOpen, "setting");
        }
    }
}
