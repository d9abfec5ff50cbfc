/*
 * Catches uncaught exceptions process-wide, writes a JSON crash record to a file under the app's
 * storage directory, then hands the exception to the previous handler. registerHandler installs
 * this singleton as the default handler and remembers whichever handler it replaced.
 * uncaughtException calls handleException, which flattens the throwable chain into text and passes
 * it through ExceptionInfo to writeToFile. The crash file path is resolved lazily from AppInfo and
 * cached in crashFile. If no other handler is available, or chaining throws, the process is
 * killed.
 */
package com.fentenix.crash;

import android.os.Environment;
import android.util.Log;

import com.fentenix.core.AppInfo;
import com.fentenix.stat.ExceptionInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.Thread.UncaughtExceptionHandler;
import java.util.ArrayList;

public class CrashHandler implements UncaughtExceptionHandler {

    private static CrashHandler INSTANCE = new CrashHandler();
    /**
     * Captured when the class initializes, before registerHandler runs, so it is the handler that
     * was in place at that moment.
     */
    private static final UncaughtExceptionHandler defaultHandler = Thread
            .getDefaultUncaughtExceptionHandler();
    /**
     * The handler that was replaced in registerHandler. uncaughtException forwards crashes to it.
     */
    private volatile UncaughtExceptionHandler previousHandler;

    private File crashFile = null;

    // 标记是否正在处理崩溃提交
    private volatile boolean isHandlingCrash = false;

    /**
     * Appended to AppInfo's storage directory in getCrashFile.
     */
    private String crashFileName = "/iapp_crash.txt";


    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Tries Process.killProcess first and falls back to System.exit with status 10 if the process
     * is still running.
     */
    private static void killProcess() {
        // kill current process and its threads
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(10);
    }

    public void registerHandler() {
        // Unlocked fast path for when this handler is already installed.
        if (this == Thread.getDefaultUncaughtExceptionHandler()) {
            return;
        }

        synchronized (this) {
            UncaughtExceptionHandler current = Thread
                    .getDefaultUncaughtExceptionHandler();

            // Checked again under the lock, because another thread may have registered between the
            // first check and here.
            if (this == current) {
                return;
            }

            if (current != this) {
                previousHandler = current;
            }

            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    /**
     * Writes only when data has non-blank text and external storage is mounted. limit is a size
     * cap in bytes: if the file already holds limit or more bytes, it is overwritten; otherwise
     * data is appended. For example, with limit 2048, a 2100-byte file is replaced by this record
     * alone, while a 1500-byte file grows.
     */
    public synchronized void writeToFile(String data, int limit) {
        if (data != null && data.trim().length() > 0) {
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {

                FileOutputStream outStream = null;

                File file = getCrashFile();
                if (file == null) {
                    return;
                }

                try {
                    if (!file.exists()) {
                        if (file.getParentFile() != null) {
                            file.getParentFile().mkdirs();
                        }
                        file.createNewFile();
                    }

                    try {
                        if (file.length() >= limit) {
                            outStream = new FileOutputStream(file, false);
                        } else {
                            outStream = new FileOutputStream(file, true);
                        }

                        outStream.write(data.getBytes("UTF-8"));

                        outStream.flush();
                        outStream.close();

                        // Set to null after the explicit close so the finally block does not close
                        // the stream a second time.
                        outStream = null;

                    } catch (Throwable e) {
                        Log.e("UncaughtExceptionManager", "write to file fail!");
                    } finally {
                        if (outStream != null) {
                            outStream.close();
                        }
                    }

                } catch (Throwable e) {
                    // Failures from creating the file or from the close in finally are printed and
                    // then swallowed.
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Each pass copies one throwable's frames and adds a "cause by:" marker before the next cause.
     * At most 4 throwables are read, because loop runs from 0 to 3. A pass starts only while the
     * list holds 100 or fewer lines, so one array can push the list past 100. Example: 30 frames
     * plus a marker gives 31 lines; a cause with 80 frames makes 111, so the text is built there
     * and later causes are dropped.
     */
    protected void handleException(final Thread thread, final Throwable ex) {

        ArrayList<String> stackTrace = new ArrayList<String>();
        int stackSize = 100;
        int causeByCount = 3;

        Throwable cause = ex;

        String crashMsg = null;

        int loop = 0;

        while (cause != null && loop++ <= causeByCount && stackTrace.size() <= stackSize) {
            StackTraceElement[] stackArray = cause.getStackTrace();

            if (stackArray != null) {
                for (StackTraceElement e : stackArray) {
                    stackTrace.add(e.toString());
                }
            }

            cause = cause.getCause();

            // crashMsg is built on the last pass, when the chain ends or the count or size cap
            // is reached.
            if (cause != null && loop <= causeByCount && stackTrace.size() <= stackSize) {
                stackTrace.add("cause by:" + cause);
            } else {
                StringBuffer sb = new StringBuffer();
                for (String e : stackTrace) {
                    sb.append(e).append("\n");
                }
                crashMsg = sb.toString();
            }
        }

        // Uses a 2048-byte limit, so the file is rewritten once it reaches that size.
        writeToFile(new ExceptionInfo(ex.toString(), String.valueOf(System.currentTimeMillis()), crashMsg).toJsonString(), 2048);
    }

    /**
     * On an exception it returns null and leaves crashFile unset, so the next call tries again.
     */
    public File getCrashFile() {
        if (crashFile == null) {
            try {
                AppInfo appInfo = AppInfo.getInstance();
                crashFile = new File(appInfo.getStorageDir(), crashFileName);
            } catch (Exception e) {
                return null;
            }
        }

        return crashFile;
    }

    public File getCrashFileCached() {
        if (crashFile == null) {
            crashFile = getCrashFile();
        }

        return crashFile;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Set once and never cleared. Any later crash, on any thread, returns here without being
        // logged or forwarded.
        if (isHandlingCrash) {
            return;
        }
        isHandlingCrash = true;

        // Errors from recording the crash are ignored so that forwarding below still happens.
        try {
            handleException(thread, ex);
        } catch (Throwable ignore) {
        }

        try {
            // Prefers the handler replaced at registration. If there is none, or it is this
            // object, it falls back to the handler captured at class load.
            UncaughtExceptionHandler handler = previousHandler == null || previousHandler == this ? defaultHandler : previousHandler;

            if (handler == null || handler == this) {
                killProcess();
                return;
            }

            handler.uncaughtException(thread, ex);
        } catch (Throwable ignore) {
            killProcess();
        }

    }

}
