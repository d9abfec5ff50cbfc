// Stand-in for Aliyun feedback (the service can't be had): init keeps the application context.
package com.alibaba.sdk.android.feedback.impl;

import android.app.Application;
import android.content.Context;

public class FeedbackAPI {
    public static Context mContext;

    public static void init(Application application) {
        mContext = application;
    }
}
