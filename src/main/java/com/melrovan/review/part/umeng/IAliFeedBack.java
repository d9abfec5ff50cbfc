/*
 * Contract for app feedback: initialise with an Application and key, open the feedback screen, and
 * fetch unread counts.
 */
package com.melrovan.review.part.umeng;

import android.app.Application;

public interface IAliFeedBack {
    void initFeedBack(Application application, String appKey);

    void openActivity();

    void getMessageCount(IFeedMessageCallback callback);
}
