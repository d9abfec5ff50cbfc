// Stand-in for Aliyun OSS: told how many bytes of a request are done.
package com.alibaba.sdk.android.oss.callback;

public interface OSSProgressCallback<T> {
    void onProgress(T request, long currentSize, long totalSize);
}
