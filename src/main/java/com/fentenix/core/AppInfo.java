/*
 * Gives the report code facts about this process and device from one instance made when the class
 * loads. The session id is made once with that instance, so every report from one process carries
 * the same id. getDeviceType joins maker and model with a space, and getStorageDir points at a
 * folder named review under external storage.
 */
package com.fentenix.core;

import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.util.UUID;

/**
 * What the reports tell about this run of the app: the device, the session and where the report
 * files are kept.
 */
public class AppInfo {

    private static final AppInfo INSTANCE = new AppInfo();

    /** One id for each start of the process. */
    private final String sessionId = UUID.randomUUID().toString();

    public static AppInfo getInstance() {
        return INSTANCE;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getDeviceType() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public File getStorageDir() {
        return new File(Environment.getExternalStorageDirectory(), "review");
    }
}
