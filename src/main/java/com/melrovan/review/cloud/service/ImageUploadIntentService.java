/*
 * Runs on the IntentService worker thread and only hands off to CloudMessageHandler.upLoadImage,
 * which starts another service; the upload itself happens in that service.
 */
package com.melrovan.review.cloud.service;

import android.app.IntentService;
import android.content.Intent;

import com.melrovan.review.cloud.centrehandler.CloudMessageHandler;

/**
 * Uploads every attachment not yet stored in the cloud.
 */
public class ImageUploadIntentService extends IntentService {

    public ImageUploadIntentService() {
        super("ImageUploadIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        CloudMessageHandler.getInstance().upLoadImage();
    }
}
