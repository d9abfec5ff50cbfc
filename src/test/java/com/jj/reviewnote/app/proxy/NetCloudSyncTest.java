/*
 * Runs the cloud sync client against a local ReviewServer. One test walks the type stamp protocol:
 * the first upload, the codes for stale and current stamps, a download from stamp 0, and a
 * rejected insert with an old stamp. The other switches between two databases of one user,
 * standing for two devices, and checks that a review note added on one, and later an edit to it,
 * reach the other. Callbacks store their result in an AtomicReference that OssFileTest.await waits
 * on before the test reads it.
 */
package com.jj.reviewnote.app.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;


import com.jj.reviewnote.app.futils.cloud.CloudData;
import com.jj.reviewnote.app.futils.net.NetConstant;
import com.jj.reviewnote.app.proxy.action.ProxyNetCloudManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.utils.ValueOfEvent;
import com.jj.reviewnote.mvp.ui.activity.setting.SettingScreensTest;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Type;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import reviewserver.ReviewServer;

@RunWith(RobolectricTestRunner.class)
public class NetCloudSyncTest {
    private ReviewServer server;
    /**
     * Shared singleton; each call goes to whatever BaseHostIP holds when the call is made.
     */
    private final ProxyNetCloudManager cloud = ProxyNetCloudManager.getInstance();

    @Before
    public void startServerAndSignIn() throws Exception {
        server = ReviewServer.start();
        // Each test starts its own server and points the client at it, so stamps are those of the
        // server started here.
        NetConstant.BaseHostIP = server.baseUrl();
        // Signing up here makes both simulated devices act as the same user.
        SettingScreensTest.signUp("sync@test.com");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void typesUploadedByOneDeviceReachAnother() throws Exception {
        // With no data on the server, stamp 0 and needUpload 1 give 200.
        assertEquals("200", handType(0, 1));
        final AtomicReference<String> stamp = new AtomicReference<>();
        cloud.uploadAllType("[{\"id\":\"t1\",\"type_name\":\"英语\"}]", new SubjectNetCloud.UploadAllTypeStatue() {
            public void onSuccess(long s) {
                // On success the reference gets the server's new stamp; on failure it gets the
                // message, so the parseLong below fails at once on a non-number.
                stamp.set(String.valueOf(s));
            }

            public void onFailed(String message) {
                stamp.set(message);
            }
        });
        OssFileTest.await(stamp);
        long serverStamp = Long.parseLong(stamp.get());

        // a device that never synced is told to download, and gets the row and the stamp
        assertEquals("201", handType(0, 0));
        final AtomicReference<List<Type>> types = new AtomicReference<>();
        // An array rather than a local long because the anonymous callback can only write through
        // a final reference. It is set before types in the same callback, so once types is filled
        // downStamp is too.
        final long[] downStamp = {0};
        cloud.downlandTypeData(0, new SubjectNetCloud.DownlandTypeListCallback() {
            public void onSuccess(long s, List<Type> list) {
                downStamp[0] = s;
                types.set(list);
            }

            public void onFailed(String message) {
            }
        });
        OssFileTest.await(types);
        assertEquals(serverStamp, downStamp[0]);
        assertEquals("英语", types.get().get(0).getType_name());
        // With the server's stamp the code is 100 when nothing is to upload and 202 when something
        // is.
        assertEquals("100", handType(serverStamp, 0));
        assertEquals("202", handType(serverStamp, 1));

        final AtomicReference<String> staleInsert = new AtomicReference<>();
        // Inserting with stamp 0 after the server moved to serverStamp must be refused with the
        // message below, not applied.
        cloud.insertTypeDAta(0, "[]", new SubjectNetCloud.StampCallback() {
            public void onSuccess(long s) {
                staleInsert.set("inserted");
            }

            public void onFailed(String message) {
                staleInsert.set(message);
            }
        });
        OssFileTest.await(staleInsert);
        assertEquals("stamp out of date", staleInsert.get());
    }

    @Test
    public void reviewNotesAddedOnASecondDeviceReachTheFirst() throws Exception {
        syncAndAwaitRefresh(); // device A: the seeded data of sync@test.com
        // A separate database under another key stands for a fresh install of the same account.
        OperationDao.getOperation().sWitchOperation("deviceB"); // B: a fresh install of the same user
        syncAndAwaitRefresh();
        QueryManager manager = QueryManager.getManager();
        Note note = new Note();
        note.setId("noteB");
        // list() returns untyped rows, hence the cast; the note goes under the first default type
        // that B downloaded.
        note.setTypeId(((Type) manager.getTypeQuery().getDefaultType().list().get(0)).getId());
        note.setNote_time(System.currentTimeMillis());
        manager.getNoteQuery().insert(note);
        ReviewNote review = new ReviewNote();
        review.setId("reviewB");
        review.setNoteId("noteB");
        review.setReviewNote_time(System.currentTimeMillis());
        manager.getReviewNoteQuery().insert(review);
        syncAndAwaitRefresh();

        OperationDao.getOperation().sWitchOperation("sync@test.com");
        // A has not synced since B uploaded, so reviewB is not yet local here.
        assertNull(manager.getReviewNoteQuery().getReviewNoteByID("reviewB"));
        syncAndAwaitRefresh();
        assertEquals("noteB", manager.getReviewNoteQuery().getReviewNoteByID("reviewB").getNoteId());

        // a later edit on B reaches the row that A already holds
        OperationDao.getOperation().sWitchOperation("deviceB");
        ReviewNote edited = manager.getReviewNoteQuery().getReviewNoteByID("reviewB");
        // 60,000 ms, one minute past the stored time, so A's copy can be told apart before and
        // after the sync.
        long later = edited.getReviewNote_time() + 60000;
        edited.setReviewNote_time(later);
        manager.getReviewNoteQuery().update(edited);
        syncAndAwaitRefresh();
        OperationDao.getOperation().sWitchOperation("sync@test.com");
        syncAndAwaitRefresh();
        assertEquals(later, (long) manager.getReviewNoteQuery().getReviewNoteByID("reviewB").getReviewNote_time());
    }

    /** Runs the whole sync chain and waits for the refresh it posts when every step succeeded. */
    private void syncAndAwaitRefresh() throws Exception {
        final AtomicReference<String> end = new AtomicReference<>();
        // Registered before the sync starts so that a fast end event is not missed, and
        // unregistered afterwards so that a later call's event never sets this call's reference.
        Object screen = new Object() {
            @Subscriber(tag = ValueOfEvent.Ev_EndCloudAndRefresh)
            void onEnd(String event) {
                end.set(event);
            }
        };
        EventBus.getDefault().register(screen);
        new CloudData().excuteCloudData();
        OssFileTest.await(end);
        EventBus.getDefault().unregister(screen);
    }

    /**
     * Returns the code as text, or the failure message, so that a failed call shows its message in
     * the assertEquals output.
     */
    private String handType(long stamp, int needUpload) throws Exception {
        final AtomicReference<String> code = new AtomicReference<>();
        cloud.handTypeData(stamp, needUpload, new SubjectNetCloud.HandleTypeData() {
            public void onSuccess(int c) {
                code.set(String.valueOf(c));
            }

            public void onFailed(String message) {
                code.set(message);
            }
        });
        OssFileTest.await(code);
        return code.get();
    }
}
