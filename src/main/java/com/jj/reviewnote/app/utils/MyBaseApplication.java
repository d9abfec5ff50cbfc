/*
 * Creates the AppComponent once in onCreate and serves that same instance afterwards, then
 * initialises FeedbackAPI with this application.
 */
package com.jj.reviewnote.app.utils;

import android.app.Application;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;

/**
 * The MVPArms application of the app: builds the AppComponent that every screen's component is
 * given, and sets up the feedback context that MyApplication reads.
 */
public class MyBaseApplication extends Application implements App {
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppComponent = new AppComponent(this);
        FeedbackAPI.init(this);
    }

    @Override
    public AppComponent getAppComponent() {
        // Null until onCreate has run.
        return mAppComponent;
    }
}
