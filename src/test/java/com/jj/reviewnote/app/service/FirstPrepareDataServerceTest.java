/*
 * Robolectric tests for FirstPrepareDataServerce, each run synchronously through handleIntent. The
 * first signs a user up against a local ReviewServer with a per-run file-based object root, and
 * checks that exactly one backup of that user's database is written locally and to the server,
 * while another user's files are left alone. The second starts as a guest and checks the sort
 * fields given to the default type and to every note. Before each test the review folder is
 * removed so the service sees a fresh install.
 */
package com.jj.reviewnote.app.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;

import com.jj.reviewnote.app.futils.net.NetConstant;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.mvp.ui.activity.login.LoginHomeActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SettingScreensTest;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.UUID;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import reviewserver.ReviewServer;

@RunWith(RobolectricTestRunner.class)
public class FirstPrepareDataServerceTest {
    @Before
    public void freshInstall() throws IOException {
        // A fresh install has no review/ folder (ValueOfConstant keeps the storage of the first test that read it)
        Path review = new File(ValueOfConstant.LocalDatabasePath).getParentFile().toPath();
        // Reverse order lists children before their parents, so each directory is already empty
        // when its own delete runs.
        if (Files.exists(review)) {
            try (Stream<Path> paths = Files.walk(review)) {
                paths.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
    }

    @Test
    public void aSignedInUsersFirstStartBacksUpTheDatabaseLocallyAndOnTheServer() throws Exception {
        ReviewServer server = ReviewServer.start();
        // Network calls go to the in-process server, and the object store is a fresh directory for
        // each run so objects never carry over between runs.
        NetConstant.BaseHostIP = server.baseUrl();
        File oss = new File(RuntimeEnvironment.getApplication().getCacheDir(), "oss-" + UUID.randomUUID());
        System.setProperty("oss.root", oss.getAbsolutePath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        SettingScreensTest.signUp("u1@test.com");
        // Signing up queues the service; this asserts it is the next service started, and the test
        // then runs it by hand below.
        assertEquals(FirstPrepareDataServerce.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        // Backups of another user whose email's name part begins with "u1", beyond both caps (6 local, 31 on the server)
        File data = new File(oss, "reviewimage/data");
        File local = new File(Environment.getExternalStorageDirectory(), "review/database");
        assertTrue(data.mkdirs() && local.mkdirs());
        // The u10 names share the u1 prefix without the dot, so they test that pruning touches
        // only the signed-in user's own files: 32 on the server and 7 locally.
        for (int i = 0; i < 32; i++) {
            assertTrue(new File(data, "u10." + i + ".database").createNewFile());
            if (i < 7) assertTrue(new File(local, "u10." + i + ".database").createNewFile());
        }

        // handleIntent runs the service on the test thread, but the server upload finishes later,
        // hence the polling loop below.
        Robolectric.buildIntentService(FirstPrepareDataServerce.class, new Intent()).handleIntent();

        // Polls for at most 250 × 20 ms, about 5 seconds, until the user's first object appears.
        for (int i = 0; i < 250 && data.list((dir, name) -> name.startsWith("u1.")).length == 0; i++) {
            Thread.sleep(20);
        }
        assertEquals(1, data.list((dir, name) -> name.startsWith("u1.")).length);
        // All of the other user's files survive, both remotely and locally, even though each count
        // is over its cap.
        assertEquals(32, data.list((dir, name) -> name.startsWith("u10.")).length);
        assertEquals(1, local.list((dir, name) -> name.startsWith("u1.")).length);
        assertEquals(7, local.list((dir, name) -> name.startsWith("u10.")).length);
        server.stop();
    }

    @Test
    public void aGuestsStartStillGivesTypesAndNotesTheirSortFields() {
        // Choosing guest login on the login screen sets up the guest before the service runs.
        Robolectric.buildActivity(LoginHomeActivity.class).setup().get().findViewById(R.id.tv_guest).performClick();

        Robolectric.buildIntentService(FirstPrepareDataServerce.class, new Intent()).handleIntent();

        Type type = (Type) QueryManager.getManager().getTypeQuery().getDefaultType().list().get(0);
        // The default type's sort key is the fixed date 2010/12/21, expressed in milliseconds.
        assertEquals(TimeUtilsNew.getLongFromStrinig("2010/12/21", "yyyy/MM/dd"), type.getType_sort());
        for (Note note : QueryManager.getManager().getNoteQuery().getAllNotes()) {
            // Every note's sort key must equal its time.
            assertEquals(note.getNote_time(), note.getNote_sort());
        }
    }
}
