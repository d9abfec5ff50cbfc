/*
 * Wraps the Alibaba feedback SDK's FeedbackAPI behind IAliFeedBack as a single shared instance.
 * openActivity opens the SDK's feedback screen. getMessageCount asks the SDK for the unread reply
 * count and hands it to an IFeedMessageCallback.
 */
package com.melrovan.review.part.umeng;

import android.app.Application;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.sdk.android.feedback.util.IUnreadCountCallback;

public class AliFeedBack implements IAliFeedBack {
    private static AliFeedBack aliFeedBack;

    /**
     * The instance is created on the first call and reused afterwards; the private constructor
     * leaves this method as the only way to obtain one.
     */
    public static AliFeedBack getInstance() {
        if (aliFeedBack == null) {
            aliFeedBack = new AliFeedBack();
        }
        return aliFeedBack;
    }

    private AliFeedBack() {

    }


    @Override
    public void initFeedBack(Application application, String appkey) {
    }

    @Override
    public void openActivity() {
        FeedbackAPI.openFeedbackActivity();
    }

    @Override
    public void getMessageCount(final IFeedMessageCallback callback) {
        FeedbackAPI.getFeedbackUnreadCount(new IUnreadCountCallback() {
            @Override
            public void onSuccess(int count) {
                // The count is passed through unchanged, so zero means no unread feedback.
                callback.getCount(count);
            }

            // On failure the callback is not invoked, so a caller waiting for a count receives
            // nothing.
            @Override
            public void onError(int errCode, String msg) {

            }
        });

    }
}
