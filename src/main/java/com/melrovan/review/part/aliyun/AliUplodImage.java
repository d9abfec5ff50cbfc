/*
 * Uploads local files to the reviewimage bucket and reports progress, the resulting URL or a
 * failure reason to an IUploadImageStatus. The public methods only choose the object key.
 * upLoadExcuter builds the put request, attaches a progress callback and sends it asynchronously
 * through a client from AliOss.getOss(). The callbacks run on threads chosen by the OSS SDK, not
 * on the caller's thread.
 */
package com.melrovan.review.part.aliyun;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.socks.library.KLog;
import com.melrovan.review.MyApplication;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.part.partinterface.IUploadImage;
import com.melrovan.review.utils.TimeUtilsNew;

import java.io.File;

/**
 * 描述:图片上传
 */

public class AliUplodImage implements IUploadImage{

    // bucket名字：reviewimage


    /***
     * 上传图片
     */
    @Override
    public void uploadImage(Context context, File file, IUploadImageStatus uploadImage) {

        // The key is NoteFile, then the value MatcherUtils.getNameFromEmail derives from the
        // current author's email, then the file name, so the same file name from one author reuses
        // the same key.
        String  objectFile = "NoteFile/"+
                MatcherUtils.getNameFromEmail(MyApplication.getAuthor().getEmail())+"/"+file.getName();

        upLoadExcuter(file,objectFile,uploadImage);

    }

    /***
     * 上传文件
     */
    @Override
    public void upLoadFile(Context context, File file, IUploadImageStatus uploadImage) {

        // The key joins the file name, a yyMMddHHmm timestamp, the literal UserDatabase and the
        // current millis, so repeated uploads of one file get distinct keys even within the same
        // minute.
        String objectFile = "data/"+file.getName()+ TimeUtilsNew.getStringTimeByLong(System.currentTimeMillis(),"yyMMddHHmm")+"UserDatabase"+System.currentTimeMillis();
        upLoadExcuter(file,objectFile,uploadImage);

    }

    public void upLoadFileGuid(Context context, File file, IUploadImageStatus uploadImage) {
        // A fixed key, so every call writes to the same object.
        String objectFile = "data/sb53.database.180105";
        MyLog.log(ValueOfTag.Tag_DataCloud,objectFile,5);
        upLoadExcuter(file,objectFile,uploadImage);

    }

    // 上传文件执行者
    private void upLoadExcuter( File file ,final String objectFile ,IUploadImageStatus uploadImage){

        final IUploadImageStatus uploadImage1 =uploadImage ;
        PutObjectRequest put = new PutObjectRequest("reviewimage",objectFile,file.getPath());
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d("PutObject", "currentSize: " + currentSize + " totalSize: " + totalSize);

                // A truncated integer percentage: 1023 of 2048 bytes gives 49.
                long progress = currentSize*100/totalSize;
                uploadImage1.onProgress(progress);

            }
        });
        AliOss.getOss().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // 上传成功
                KLog.i("url-imagehttp://reviewimage.oss-cn-shanghai.aliyuncs.com/"+objectFile);
                // Reports a URL built from the bucket host and objectFile, the same key the put
                // used.
                uploadImage1.onSuccess("http://reviewimage.oss-cn-shanghai.aliyuncs.com/"+objectFile);
            }

            // A client exception takes precedence and is reported as localError; otherwise the
            // message carries the service error code.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    uploadImage1.onFailed("localError");
                } else {
                    // 服务异常
                    uploadImage1.onFailed("ServerError:"+serviceException.getErrorCode());
                }
            }
        });
    }


}
