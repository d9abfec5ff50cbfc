package com.melrovan.review.intentservice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.dao.base.OperationDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TodayRemindTest {

    @Test
    public void alarmSetByTheServicePostsTheNewReviewsNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OperationDao.getOperation().sWitchOperation("u1@test.com");
        new FirstInitData(app).putData();

        shadowOf(app).clearStartedServices();
        Robolectric.buildIntentService(TodayRemindIntendServerce.class, new Intent()).handleIntent();
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notices = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notice = shadowOf(notices).getNotification(1);
        assertEquals("有新的复习任务", notice.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(TodayRemindIntendServerce.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
