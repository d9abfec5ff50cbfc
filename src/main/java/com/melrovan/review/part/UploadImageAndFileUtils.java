/*
 * Static facade that sends images and files to the server through a new AliUplodImage on each
 * call.
 */
package com.melrovan.review.part;

import android.content.Context;

import com.melrovan.review.MyApplication;
import com.melrovan.review.part.aliyun.AliUplodImage;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.part.partinterface.IUploadImage;

import java.io.File;

/**
 * 描述: 用于上传图片和文件到服务器
 */

public class UploadImageAndFileUtils {

    private UploadImageAndFileUtils utils ;
    private static Context mContext;
    private static IUploadImage uploadImageExcuter;

    /**
     * Must run before uploadFile, which passes the context stored here; uploadImage uses
     * MyApplication.getContext() instead.
     */
    public static void inIt(Context context){
        uploadImageExcuter = new AliUplodImage();
        mContext = context;
    }

    public static void uploadImage(File file ,IUploadImageStatus uploadImageStatus){
        new AliUplodImage().uploadImage(MyApplication.getContext(),file,uploadImageStatus);
    }


    public static void uploadFile(File file,IUploadImageStatus uploadImageStatus){

        // If inIt has not run yet, mContext is still null at this point.
        new AliUplodImage().upLoadFile(mContext,file,uploadImageStatus);
    }
}
