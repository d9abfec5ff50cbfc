package com.melrovan.review.cloud.service;

import android.app.IntentService;
import android.content.Intent;

import com.jj.reviewnote.app.service.funUtils.UploadAllFileToServer;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;

/**
 * Uploads every attachment not yet stored in the cloud.
 */
public class ImageUploadIntentService extends IntentService {

    public ImageUploadIntentService() {
        super("ImageUploadIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        new UploadAllFileToServer().begin(getApplicationContext(), new UploadAllFileToServer.UploadFileExcuteStatue() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_FileUplaodCommand, "image upload finish", 3);
            }
        });
    }
}
