/*
 * Abstracts uploading a local File with an Android Context, with both uploadImage and upLoadFile
 * reporting their result through an IUploadImageStatus listener.
 */
package com.melrovan.review.part.partinterface;

import android.content.Context;

import com.melrovan.review.part.bmobutils.IUploadImageStatus;

import java.io.File;

/**
 * 上传图片的抽象描述
 */

public interface IUploadImage {
    void uploadImage(final Context context, File file,
                     IUploadImageStatus uploadImageStatus);

    void upLoadFile(final Context context, File file,
                     IUploadImageStatus uploadImageStatus);

}
