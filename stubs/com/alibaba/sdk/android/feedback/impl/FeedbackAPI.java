// Stand-in for Aliyun feedback (the service can't be had): init keeps the application context; there is no conversation, so nothing is unread.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.feedback.util.IUnreadCountCallback;

public class FeedbackAPI {
    public static Context mContext;

    public static void init(Application application) {
        mContext = application;
    }

    /** The feedback screen belongs to the service, which can't be had. */
    public static void openFeedbackActivity() {
        Log.i("FeedbackAPI", "feedback service not available");
    }

    public static void getFeedbackUnreadCount(IUnreadCountCallback callback) {
        // Reports zero at once on the calling thread, without asking any service; onError is never
        // called.
        callback.onSuccess(0);
    }
}
