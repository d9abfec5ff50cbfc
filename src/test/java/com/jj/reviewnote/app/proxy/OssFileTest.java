/*
 * Round-trips a database backup through the OSS proxy. It uploads a small file from the app's
 * cache folder, takes the object key from the URL passed to onSuccess, downloads that key into a
 * second file, and compares the bytes of the two files. Both calls answer through callbacks that
 * fill an AtomicReference. await keeps running the main looper until that reference is set, so
 * callbacks posted to the main thread get to run.
 */
package com.jj.reviewnote.app.proxy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jj.reviewnote.app.proxy.action.ProxyOssFileManager;
import com.jj.reviewnote.app.proxy.subject.SubjectOssFileManager;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OssFileTest {

    @Test
    public void uploadedDatabaseComesBackWhole() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File backup = new File(dir, "u.123.database");
        Files.write(backup.toPath(), "SQLite format 3 rows".getBytes("UTF-8"));
        final AtomicReference<String> url = new AtomicReference<>();
        new ProxyOssFileManager().uploadDatabase(backup, new IUploadImageStatus() {
            public void onSuccess(String u) {
                url.set(u);
            }

            public void onFailed(String message) {
                // The failure message gets a prefix so the reference is never left null by a
                // failure, and await stops waiting once it is set.
                url.set("failed " + message);
            }

            public void onProgress(long progress) {
            }
        });
        await(url);
        // The key is the URL's tail from "data/" onward. For example, a URL ending in
        // ".../data/u.123.database" gives "data/u.123.database". If "data/" is missing, indexOf
        // returns -1 and substring throws.
        String key = url.get().substring(url.get().indexOf("data/"));
        assertEquals(0, key.indexOf("data/u.123.database"));

        File copy = new File(dir, "copy.database");
        final AtomicReference<String> result = new AtomicReference<>();
        // A one-element array lets the anonymous listener write to it. Only the latest percent is
        // kept, and it must end at 100.
        final long[] lastPercent = {0};
        new ProxyOssFileManager().downLnadFile(key, copy, new SubjectOssFileManager.DownlandFileListenser() {
            public void onSuccess() {
                result.set("ok");
            }

            public void onFailed(String msg) {
                // Storing the message means a failed download fails the "ok" assertion with that
                // message rather than timing out.
                result.set(msg);
            }

            public void onProgress(long percent) {
                lastPercent[0] = percent;
            }
        });
        await(result);
        assertEquals("ok", result.get());
        assertEquals(100, lastPercent[0]);
        assertArrayEquals(Files.readAllBytes(backup.toPath()), Files.readAllBytes(copy.toPath()));
    }

    /**
     * Tries at most 500 times, each time idling the main looper and then sleeping 10 ms, so it
     * waits about 5 seconds. If the value is still null after that, the assertion fails.
     */
    static void await(AtomicReference<?> value) throws InterruptedException {
        for (int i = 0; i < 500 && value.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(value.get());
    }
}
