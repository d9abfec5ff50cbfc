/*
 * Listener contract for a download's outcome: onSuccess once the file is saved, onError with a
 * message otherwise.
 */
package com.melrovan.review.part.okgo;

public interface IDownlandStatus {
    //下载成功或者失败后的回调方法
    void onSuccess();
    void onError(String error);
}
