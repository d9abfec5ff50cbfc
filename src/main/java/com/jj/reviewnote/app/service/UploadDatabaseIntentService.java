/*
 * Handles each start intent on IntentService's worker thread. BackUpUtils first copies the
 * database into the backup folder and names the copy; that copy is then located under the external
 * storage root and handed to ProxyOssFileManager for upload. Both steps report through callbacks,
 * every outcome is only logged, and the service keeps no state between intents.
 */
package com.jj.reviewnote.app.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;

import com.jj.reviewnote.app.proxy.action.ProxyOssFileManager;
import com.jj.reviewnote.app.utils.BackUpUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;

import java.io.File;

/**
 * Copies the user's database into the backup folder and uploads that copy to OSS.
 */
public class UploadDatabaseIntentService extends IntentService {

    public UploadDatabaseIntentService() {
        super("UploadDatabaseIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        new BackUpUtils().checkOutDatabase(new BackUpUtils.TransFileListenser() {
            @Override
            public void onSuccess(String fileName) {
                // This folder must match where checkOutDatabase writes, since only the file name
                // comes back.
                File file = new File(Environment.getExternalStorageDirectory().toString() + "/review/database/" + fileName);
                new ProxyOssFileManager().uploadDatabase(file, new IUploadImageStatus() {
                    @Override
                    public void onSuccess(String url) {
                        MyLog.log(ValueOfTag.Tag_BackUp, "database upload success " + url, 4);
                    }

                    @Override
                    public void onFailed(String message) {
                        MyLog.log(ValueOfTag.Tag_BackUp, "database upload failed " + message, 4);
                    }

                    @Override
                    public void onProgress(long progress) {
                    }
                });
            }

            @Override
            public void onFail(String err, int type) {
                MyLog.log(ValueOfTag.Tag_BackUp, "database backup failed " + err, 4);
            }
        });
    }
}
