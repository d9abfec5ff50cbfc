/*
 * On each start, queries every Image the database marks as needing upload and hands each one in
 * turn to the shared TransUploadFile instance, which moves it into the backup folder, all on the
 * IntentService worker thread.
 */
package com.jj.reviewnote.app.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.jj.reviewnote.app.utils.TransUploadFile;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Image;

import java.util.List;

/**
 * 说明:创建完note之后 开始转移文件
 */
public class CreatNoteCompleteIntentService extends IntentService {
    public CreatNoteCompleteIntentService() {
        super("CreatNoteCompleteIntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        transFileToBackUpFolder();

    }


    //转移备份文件到指定文件夹
    private void transFileToBackUpFolder() {
        //获取状态下所有的文件
        List<Image> imageList = QueryManager.getManager().getImageQuery().getImageListNeedUpload();
        TransUploadFile transUploadFile = TransUploadFile.getInstance();
        // An empty query result leaves this loop with nothing to do.
        for (Image image : imageList) {
           transUploadFile.transFile(image);
        }
    }
}
