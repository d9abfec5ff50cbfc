/*
 * Checks that starting the app under Robolectric makes CrashHandler the default uncaught-exception
 * handler, and that handleException writes a report file. The report must hold the exception's
 * text and "cause by:" lines for its causes. It then checks that a cause chain longer than the
 * kept three still has its third cause written.
 */
package com.fentenix.crash;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    @Test
    public void appStartRegistersHandlerThatWritesTheReportFile() throws IOException {
        // Nothing in the test installs the handler, so this passes only if app start already
        // registered it.
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        // Storage is marked mounted before any report is written to the file that getCrashFile
        // returns.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);

        CrashHandler.getInstance().handleException(Thread.currentThread(),
                new IllegalStateException("boom", new IOException("disk")));

        String report = new String(Files.readAllBytes(CrashHandler.getInstance().getCrashFile().toPath()),
                StandardCharsets.UTF_8);
        assertTrue(report, report.contains("java.lang.IllegalStateException: boom"));
        // Each cause line is "cause by:" followed directly by the cause's toString.
        assertTrue(report, report.contains("cause by:java.io.IOException: disk"));

        // a chain longer than the three causes kept still gets its detail written
        Throwable chain = new RuntimeException("c4");
        // Builds c0 → c1 → c2 → c3 → c4: c0 is the thrown exception, c1 its first cause and c3 its
        // third, the last of the three kept.
        for (int i = 3; i >= 0; i--) {
            chain = new RuntimeException("c" + i, chain);
        }
        CrashHandler.getInstance().handleException(Thread.currentThread(), chain);
        report = new String(Files.readAllBytes(CrashHandler.getInstance().getCrashFile().toPath()),
                StandardCharsets.UTF_8);
        assertTrue(report, report.contains("cause by:java.lang.RuntimeException: c3"));
    }
}
