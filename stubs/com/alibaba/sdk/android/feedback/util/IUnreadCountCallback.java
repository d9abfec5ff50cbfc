// Stand-in for Aliyun feedback: told the number of unread feedback replies, or the error.
package com.alibaba.sdk.android.feedback.util;

public interface IUnreadCountCallback {
    void onSuccess(int count);

    void onError(int errorCode, String message);
}
