/*
 * Passes account calls unchanged to one SubjectNetUserManager held by a singleton that is built on
 * first use, so every caller shares it; outcomes come back through the status callback each call
 * takes.
 */
package com.jj.reviewnote.app.proxy.action;

import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.melrovan.review.cloud.bean.MyUserServer;

import cn.bmob.v3.BmobObject;

/**
 * The one way the app reaches the signed-in account; hands on to SubjectNetUserManager.
 */
public class ProxyNetUerManager {
    private static ProxyNetUerManager instance;
    private final SubjectNetUserManager subject = new SubjectNetUserManager();

    /**
     * Synchronized so that first calls made at the same moment still end with one instance.
     */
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

    /**
     * The statue callback gets the outcome; this class checks neither the email nor the password.
     */
    public void login(String email, String password, SubjectNetUserManager.BaseStatue statue) {
        subject.login(email, password, statue);
    }

    public void signUp(String email, String password, SubjectNetUserManager.BaseStatue statue) {
        subject.signUp(email, password, statue);
    }

    public void logOut() {
        subject.logOut();
    }

    public void updatePassword(String oldPwd, String newPwd, SubjectNetUserManager.UpdatePwdStatue statue) {
        subject.updatePassword(oldPwd, newPwd, statue);
    }

    public void requestEmailVerify(String email, SubjectNetUserManager.VerifyEmailStatue statue) {
        subject.requestEmailVerify(email, statue);
    }

    /**
     * The key and the value are passed on as they are; which keys are accepted isn't decided here.
     */
    public void updateUser(String key, String value, SubjectNetUserManager.UpdateStatue statue) {
        subject.updateUser(key, value, statue);
    }

    public void updateUserFlow(double size, SubjectNetUserManager.BaseStatue statue) {
        subject.updateUserFlow(size, statue);
    }

    /**
     * Any BmobObject row can be given, and it goes on unchanged.
     */
    public void saveDataToserver(BmobObject row, SubjectNetUserManager.SaveStatue statue) {
        subject.saveDataToserver(row, statue);
    }
}
