package com.jj.reviewnote.app.proxy.action;

import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.melrovan.review.cloud.bean.MyUserServer;

/**
 * The one way the app reaches the signed-in account; hands on to SubjectNetUserManager.
 */
public class ProxyNetUerManager {
    private static ProxyNetUerManager instance;
    private final SubjectNetUserManager subject = new SubjectNetUserManager();

    public static synchronized ProxyNetUerManager getInstance() {
        if (instance == null) {
            instance = new ProxyNetUerManager();
        }
        return instance;
    }

    /**
     * The signed-in user, or null when nobody is signed in.
     */
    public MyUserServer getCurrentUser() {
        return subject.getCurrentUser();
    }
}
