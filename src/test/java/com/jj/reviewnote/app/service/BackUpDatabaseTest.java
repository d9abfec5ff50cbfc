/*
 * Checks that restoring a local database backup discards notes added after that backup was taken.
 * The test mounts external storage and makes Rx io and computation work run inline. It signs up a
 * user, runs the backup service directly, and inserts one more note. It then restores through the
 * first row of the backup detail screen and its confirm dialog. The scheduler hooks set here are
 * undone in @After so they do not carry over into other tests.
 */
package com.jj.reviewnote.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import butterknife.internal.ClickGuard;

import com.jj.reviewnote.mvp.ui.activity.setting.SetBackDatabaseDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SettingScreensTest;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Note;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackUpDatabaseTest {
    @Before
    public void enableClicks() {
        // Clears the click guard before each test so the clicks it performs are not ignored.
        ClickGuard.reset();
    }


    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    @Test
    public void restoringALocalBackupDropsTheNotesAddedSince() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // With trampoline schedulers the backup and the restore finish on the calling thread, so
        // their results can be checked right after each call.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        SettingScreensTest.signUp("bk@test.com");

        // The service is run directly with a null intent, without being started through the
        // framework.
        new BackUpDatabaselIntentService().onHandleIntent(null);
        File[] backups = new File(Environment.getExternalStorageDirectory(), "review/database").listFiles();
        // Exactly one backup file is expected in review/database, and its name starts with the
        // signed-up address's part before "@".
        assertEquals(1, backups.length);
        assertTrue(backups[0].getName().startsWith("bk."));

        Note late = new Note();
        late.setId("after-backup");
        QueryManager.getManager().getNoteQuery().insert(late);
        // The signed-up account holds 4 notes; with the late note that makes 5. After the restore
        // the count is expected to go back to 4.
        assertEquals(5, QueryManager.getManager().getNoteQuery().getAllNotes().size());

        SetBackDatabaseDetailActivity activity = Robolectric.buildActivity(SetBackDatabaseDetailActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.lv_type);
        // The only backup is at position 0. Clicking it opens a dialog, and btn_ok confirms the
        // restore.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(4, QueryManager.getManager().getNoteQuery().getAllNotes().size());
        assertFalse(QueryManager.getManager().getNoteQuery().getNoteById("after-backup").list().size() > 0);
    }
}
