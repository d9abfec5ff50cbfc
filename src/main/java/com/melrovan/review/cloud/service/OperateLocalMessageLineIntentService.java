/*
 * Handles one pass per intent: it reads the rows still marked for upload, converts each one with
 * MessageLineUtils, points it at the current user's table and saves it through Bmob. A row is
 * marked uploaded only in its own success callback, so a failed save leaves it unmarked. The pages
 * are told once every save has been started, not once the saves finish.
 */
package com.melrovan.review.cloud.service;

import android.app.IntentService;
import android.content.Intent;

import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.MessageLineServer;
import com.melrovan.review.cloud.datafactory.MessageLineUtils;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.value.StaticValue;

import de.greenrobot.daoreview.MessageLine;
import de.greenrobot.daoreview.MessageLineDao;

import java.util.Collections;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

/**
 * Pushes every local message not yet uploaded to the user's cloud table and marks it uploaded,
 * then tells the pages the data may have changed. The stamp rows (classtype 1001 and up) stay local.
 */
public class OperateLocalMessageLineIntentService extends IntentService {

    public OperateLocalMessageLineIntentService() {
        super("OperateLocalMessageLineIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Taken once before the loop and captured by the callbacks, which may run after this
        // method has returned.
        final MessageLineDao dao = OperationDao.getOperation().getDaoSession().getMessageLineDao();
        for (final MessageLine messageLine : QueryManager.getManager().getMessageLineQuery().getAllNeedUploadData()) {
            // Rows skipped here are never marked uploaded by this service.
            if (messageLine.getMessage_classtype() >= 1001) {
                continue;
            }
            // Wraps the single row in a list so MessageLineUtils can be reused; get(0) is that
            // row.
            MessageLineServer server = MessageLineUtils.localToServer(Collections.singletonList(messageLine)).get(0);
            // Set for each row, so every row of a pass goes to the table named at that moment.
            server.setTableName(MyApplication.getTableName());
            server.save(new SaveListener<String>() {
                @Override
                public void done(String objectId, BmobException e) {
                    // On failure nothing changes locally.
                    if (e == null) {
                        messageLine.setMessage_upload(true);
                        dao.update(messageLine);
                    }
                }
            });
        }
        // Sent as soon as the loop ends, while the save callbacks may still be pending, so a
        // refresh can run before every row is marked.
        sendBroadcast(new Intent(StaticValue.ACTION_CLOUT_UPDATE));
    }
}
