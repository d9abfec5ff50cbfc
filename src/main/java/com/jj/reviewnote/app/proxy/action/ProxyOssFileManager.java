/*
 * Passes file uploads, downloads, deletes and listing to its own SubjectOssFileManager; it is not
 * a singleton, so each new ProxyOssFileManager gets a fresh subject.
 */
package com.jj.reviewnote.app.proxy.action;

import com.jj.reviewnote.app.proxy.subject.SubjectOssFileManager;
import com.jj.reviewnote.app.uientity.OssFileManagerEntity;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;

import java.io.File;
import java.util.List;

/**
 * The one way the app reaches OSS; hands on to SubjectOssFileManager.
 */
public class ProxyOssFileManager {
    private final SubjectOssFileManager subject = new SubjectOssFileManager();

    /**
     * Passed to the subject by getUserFileEntity to receive either the entity list or a failure
     * message.
     */
    public interface OssFileCallback {
        void getDatabaseDataSuccess(List<OssFileManagerEntity> entities);

        void onFailed(String msg);
    }

    public void uploadDatabase(File file, IUploadImageStatus status) {
        subject.uploadDatabase(file, status);
    }

    public void downLnadFile(String objectKey, File file, SubjectOssFileManager.DownlandFileListenser listenser) {
        subject.downLnadFile(objectKey, file, listenser);
    }

    public void deleteOssFile(String objectKey, SubjectOssFileManager.OssDeleteFileCallback callback) {
        subject.deleteOssFile(objectKey, callback);
    }

    public void getUserFileEntity(OssFileCallback callback) {
        subject.getUserFileEntity(callback);
    }
}
