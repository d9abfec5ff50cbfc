/*
 * Runs file operations against one Aliyun OSS bucket: it uploads a database file through
 * AliUplodImage, streams an object into a local file while reporting progress, deletes an object,
 * and lists the signed-in user's backups. Each operation other than the upload is asynchronous and
 * answers only through the caller's listener, from inside the SDK's completion callback. All of
 * them turn a failed request into a short message through failure, so callers see the same message
 * format for download, delete and list errors.
 */
package com.jj.reviewnote.app.proxy.subject;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest;
import com.alibaba.sdk.android.oss.model.DeleteObjectResult;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.ListObjectsRequest;
import com.alibaba.sdk.android.oss.model.ListObjectsResult;
import com.alibaba.sdk.android.oss.model.OSSObjectSummary;
import com.jj.reviewnote.app.proxy.action.ProxyOssFileManager;
import com.jj.reviewnote.app.uientity.OssFileManagerEntity;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.melrovan.review.MyApplication;
import com.melrovan.review.part.aliyun.AliOss;
import com.melrovan.review.part.aliyun.AliUplodImage;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * File work on Aliyun OSS (bucket reviewimage), reached through ProxyOssFileManager. Database
 * backups are the objects under "data/" named after the user's email.
 */
public class SubjectOssFileManager {
    /**
     * Every request built here names this bucket, so downloads, deletes and listings all address
     * the same store.
     */
    private static final String BUCKET = "reviewimage";

    /**
     * Receives download results: onProgress may be called many times, followed by exactly one of
     * onSuccess or onFailed.
     */
    public interface DownlandFileListenser {
        void onSuccess();

        void onFailed(String msg);

        /**
         * The value is an integer percent from done * 100 / total, so it only moves in whole
         * steps.
         */
        void onProgress(long percent);
    }

    public interface OssDeleteFileCallback {
        void onSuccess();

        void onFailed(String error);
    }

    public void uploadDatabase(File file, IUploadImageStatus status) {
        new AliUplodImage().upLoadFile(MyApplication.getContext(), file, status);
    }

    /**
     * Writes the object to the file, reporting the percent written as it goes.
     */
    public void downLnadFile(String objectKey, final File file, final DownlandFileListenser listenser) {
        AliOss.getOss().asyncGetObject(new GetObjectRequest(BUCKET, objectKey), new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
            @Override
            public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                // Clamping to at least 1 keeps the percent division from dividing by zero when the
                // reported length is 0 or negative; with 20000 bytes, a first 8192-byte chunk
                // gives 8192 * 100 / 20000 = 40.
                long total = Math.max(1, result.getContentLength());
                // Try-with-resources closes both streams before onSuccess or onFailed runs, and
                // FileOutputStream replaces any earlier contents of the file.
                try (InputStream in = result.getObjectContent(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        // Progress is reported once per chunk read, after that chunk has been
                        // written.
                        listenser.onProgress(done * 100 / total);
                    }
                } catch (Exception e) {
                    // Any read or write exception ends the copy here, and the return keeps
                    // onSuccess from also being called.
                    listenser.onFailed(e.getMessage());
                    return;
                }
                // Reached only when the whole stream was copied and both streams closed without
                // error.
                listenser.onSuccess();
            }

            @Override
            public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                listenser.onFailed(failure(clientException, serviceException));
            }
        });
    }

    public void deleteOssFile(String objectKey, final OssDeleteFileCallback callback) {
        AliOss.getOss().asyncDeleteObject(new DeleteObjectRequest(BUCKET, objectKey), new OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult>() {
            @Override
            public void onSuccess(DeleteObjectRequest request, DeleteObjectResult result) {
                callback.onSuccess();
            }

            @Override
            public void onFailure(DeleteObjectRequest request, ClientException clientException, ServiceException serviceException) {
                callback.onFailed(failure(clientException, serviceException));
            }
        });
    }

    /**
     * Lists the signed-in user's database backups; each entry's name is its object key.
     */
    public void getUserFileEntity(final ProxyOssFileManager.OssFileCallback callback) {
        // Without a signed-in user there is no name to build the prefix from, so the request is
        // never sent.
        if (MyApplication.getAuthor() == null) {
            callback.onFailed("no user");
            return;
        }
        ListObjectsRequest request = new ListObjectsRequest(BUCKET);
        // The trailing dot limits the match to one user's name: for the name u1 the prefix
        // data/u1. matches data/u1.3.database but not data/u10.3.database.
        request.setPrefix("data/" + MatcherUtils.getNameFromEmail(MyApplication.getAuthor().getEmail()) + ".");
        AliOss.getOss().asyncListObjects(request, new OSSCompletedCallback<ListObjectsRequest, ListObjectsResult>() {
            @Override
            public void onSuccess(ListObjectsRequest request, ListObjectsResult result) {
                List<OssFileManagerEntity> entities = new ArrayList<>();
                for (OSSObjectSummary summary : result.getObjectSummaries()) {
                    // Each key becomes the entity's name, and the object's last-modified Date
                    // becomes milliseconds.
                    OssFileManagerEntity entity = new OssFileManagerEntity(summary.getKey(), summary.getLastModified().getTime());
                    entity.setSize(summary.getSize());
                    // The server flag marks these entries as remote copies, unlike entries built
                    // elsewhere from local files.
                    entity.setServer(true);
                    entities.add(entity);
                }
                // An empty listing still succeeds, passing an empty list.
                callback.getDatabaseDataSuccess(entities);
            }

            @Override
            public void onFailure(ListObjectsRequest request, ClientException clientException, ServiceException serviceException) {
                callback.onFailed(failure(clientException, serviceException));
            }
        });
    }

    private static String failure(ClientException clientException, ServiceException serviceException) {
        // A client-side error wins when present; otherwise the service's error code is appended,
        // so a service failure reads as ServerError: followed by its code.
        return clientException != null ? "localError" : "ServerError:" + serviceException.getErrorCode();
    }
}
