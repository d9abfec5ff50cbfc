/*
 * A lazily created singleton that turns two requests into service starts: a push of the message
 * queue through OperateLocalMessageLineIntentService, and an upload of attachments through a
 * service started by class name from the application context.
 */
package com.melrovan.review.cloud.centrehandler;

import android.content.Context;
import android.content.Intent;

import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.service.OperateLocalMessageLineIntentService;

/**
 * Starts the cloud work: pushing the local messages, and uploading the attachments not yet
 * stored.
 */
public class CloudMessageHandler {
    private static CloudMessageHandler instance;

    /**
     * Synchronized so two threads asking at the same moment cannot each create an instance.
     */
    public static synchronized CloudMessageHandler getInstance() {
        if (instance == null) {
            instance = new CloudMessageHandler();
        }
        return instance;
    }

    public void openCloudDataService(Context context) {
        // Each call starts the service again; IntentService queues the intents and handles them
        // one at a time, so repeated calls run repeated passes.
        context.startService(new Intent(context, OperateLocalMessageLineIntentService.class));
    }

    /**
     * Starts UploadAllFileService, named here rather than referenced so this class builds without it.
     */
    public void upLoadImage() {
        Context context = MyApplication.getContext();
        context.startService(new Intent().setClassName(context, "com.jj.reviewnote.app.service.UploadAllFileService"));
    }
}
