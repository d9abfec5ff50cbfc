/*
 * Makes sure one image record's file is on the server and reports the outcome through an
 * IUploadImageStatus callback. handleData keeps the callback and context, loads the Image by id
 * through the shared manager from BaseDao, and hands it to upLoadFile. upLoadFile either reports
 * success at once or relays every callback of a TransUploadFile upload.
 */
package com.jj.reviewnote.app.service.funUtils;

import android.content.Context;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.TransUploadFile;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.utils.BaseDao;

import de.greenrobot.daoreview.Image;

public class HandUploadImageData extends BaseDao {
    public static HandUploadImageData handUploadImageData;

    public static HandUploadImageData getInstance() {
        return new HandUploadImageData();
    }

    private IUploadImageStatus iUploadImageStatus;

    //判断该图片是否已经上传，未上传则上传
    public void handleData(String imageId, Context ctx, IUploadImageStatus iUploadImageStatus) {
        // Kept in a field because the anonymous listener in upLoadFile forwards to it later, after
        // handleData has returned.
        this.iUploadImageStatus = iUploadImageStatus;
        //请求该图片数据
        MyLog.log(ValueOfTag.Tag_ImageComand,"imageid--"+imageId,5);
        this.context = ctx;
        // Ids containing "all" load nothing and fire no callback at all.
        if (!imageId.contains("all")) {
            upLoadFile(manager.getImageQuery().getImageById(imageId));
        }

    }

    //判断图片是否已经上传，如果已经上传直接判定为成功
    private void upLoadFile(final Image image) {
        if (image.getImage_uploadImage()) {
            MyLog.log(ValueOfTag.Tag_ImageComand,"该附件已上传",8);
            // An already-uploaded image reports an empty string, whereas a fresh upload reports
            // the image id.
            iUploadImageStatus.onSuccess("");
        } else {
            //执行上传文件
            TransUploadFile.getInstance().transAndUploadExcutor(image, new IUploadImageStatus() {
                @Override
                public void onSuccess(String c) {
                    iUploadImageStatus.onSuccess(image.getId());
                }

                @Override
                public void onFailed(String message) {
                    iUploadImageStatus.onFailed(message);
                }

                @Override
                public void onProgress(long percent) {
                    iUploadImageStatus.onProgress(percent);
                }
            });
        }
    }


}
