/*
 * Implemented by callers of an upload to learn the stored url, the failure message or the
 * progress.
 */
package com.melrovan.review.part.bmobutils;

/**
 * Outcome of one upload: the stored file's url on success, the percent done on progress.
 */
public interface IUploadImageStatus {
    void onSuccess(String url);

    void onFailed(String message);

    void onProgress(long progress);
}
