package com.jj.reviewnote.app.proxy.subject;

import com.melrovan.review.cloud.bean.MyUserServer;

import cn.bmob.v3.BmobUser;

/**
 * Account work over Bmob, reached through ProxyNetUerManager.
 */
public class SubjectNetUserManager {

    public MyUserServer getCurrentUser() {
        return BmobUser.getCurrentUser(MyUserServer.class);
    }
}
