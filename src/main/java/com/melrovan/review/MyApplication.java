package com.melrovan.review;

import android.content.Context;

import cn.bmob.v3.Bmob;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.fentenix.crash.CrashHandler;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.utils.MyBaseApplication;
import com.lzy.okgo.OkGo;
import com.socks.library.KLog;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.functionutils.CloudUtils;
import com.melrovan.review.value.StaticValue;
import com.umeng.onlineconfig.OnlineConfigAgent;

/**
 * Process-wide holder for the app context and the cloud table counter; the statics are only filled
 * once onCreate has run, so reading them earlier gives null or zero.
 */
public class MyApplication extends MyBaseApplication {
    public static long data;
    private static MyUserServer author;
    private static Context context;

    public static void setAuthor(MyUserServer author) {
        MyApplication.author = author;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Reads the user from ProxyNetUerManager, not the field set by setAuthor, so setAuthor has no
     * effect on what this returns.
     */
    public static MyUserServer getAuthor() {
        return ProxyNetUerManager.getInstance().getCurrentUser();
    }

    public static void setCount(int count) {
        data = count;
    }

    public static String getTableName() {

        // The table name depends on both the current user and the last count stored by setCount.
        return CloudUtils.getTableName(getAuthor(), data);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that any later init step reading getContext sees a non-null value.
        context = getApplicationContext();
        CrashHandler.getInstance().registerHandler();
        initOkGo();
        Bmob.initialize(this, StaticValue.getBmobID());
        KLog.init(false);
        OnlineConfigAgent.getInstance().updateOnlineConfig(FeedbackAPI.mContext);
        OnlineConfigAgent.getInstance().setDebugMode(true);
    }

    private void initOkGo() {


        OkGo.init(this);
        try {
            // 60000 ms is one minute for connect, read and write alike.
            OkGo.getInstance().debug("OkGo")
                    .setConnectTimeout(60000L)  //全局的连接超时时间
                    .setReadTimeOut(60000L)     //全局的读取超时时间
                    .setWriteTimeOut(60000L);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
