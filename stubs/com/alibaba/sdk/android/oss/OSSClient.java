// Stand-in for Aliyun OSS: keeps objects as files under a folder on this machine (system property "oss.root", else the app's files/oss), bucket/key.
package com.alibaba.sdk.android.oss;

import android.content.Context;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OSSClient implements OSS {
    private final File mRoot;
    private final ExecutorService mExecutor;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider, ClientConfiguration conf) {
        String root = System.getProperty("oss.root");
        mRoot = root != null ? new File(root) : new File(context.getFilesDir(), "oss");
        mExecutor = Executors.newFixedThreadPool(Math.max(1, conf.getMaxConcurrentRequest()));
    }

    /** Where the object of this bucket and key is kept. */
    public File getObjectFile(String bucketName, String objectKey) {
        return new File(new File(mRoot, bucketName), objectKey);
    }

    @Override
    public void asyncPutObject(final PutObjectRequest request,
                               final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        mExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    put(request);
                } catch (IOException e) {
                    OSSLog.logE("put " + request.getObjectKey() + " failed: " + e);
                    callback.onFailure(request, new ClientException(e), null);
                    return;
                }
                callback.onSuccess(request, new PutObjectResult());
            }
        });
    }

    private void put(PutObjectRequest request) throws IOException {
        File source = new File(request.getUploadFilePath());
        File target = getObjectFile(request.getBucketName(), request.getObjectKey());
        File parent = target.getParentFile();
        if (!parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        long total = source.length();
        long done = 0;
        OSSProgressCallback<PutObjectRequest> progress = request.getProgressCallback();
        File part = new File(parent, target.getName() + ".part");
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                if (progress != null) {
                    progress.onProgress(request, done, total);
                }
            }
        }
        if (!part.renameTo(target)) {
            target.delete();
            if (!part.renameTo(target)) {
                throw new IOException("cannot store " + target);
            }
        }
        OSSLog.logD("put " + request.getObjectKey() + " (" + total + " bytes)");
    }
}
