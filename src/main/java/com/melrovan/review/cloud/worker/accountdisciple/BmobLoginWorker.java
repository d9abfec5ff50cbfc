/*
 * Reads the current user from ProxyNetUerManager and, if there is one, calls login with that
 * user's name and the saved password. The outcome only reaches the log under the login tag, so the
 * caller learns nothing back.
 */
package com.melrovan.review.cloud.worker.accountdisciple;

import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.utils.SharedPreferencesUtils;

/**
 * Signs the current user in again with the password kept at sign-in ("sb" in "test", as
 * EditPasswordActivity keeps it), so the account is fresh.
 */
public class BmobLoginWorker {

    public void reLogin() {
        MyUserServer user = ProxyNetUerManager.getInstance().getCurrentUser();
        // With no signed-in user there is nothing to refresh, so no login call is made.
        if (user == null) {
            return;
        }
        // Read from the preferences file on every call, so the value saved most recently is the
        // one sent.
        String password = SharedPreferencesUtils.getInfo(MyApplication.getContext(), "sb", "test");
        ProxyNetUerManager.getInstance().login(user.getUsername(), password, new SubjectNetUserManager.BaseStatue() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_Login, "reLogin success", 5);
            }

            @Override
            public void onFailed(String error) {
                MyLog.log(ValueOfTag.Tag_Login, "reLogin failed " + error, 5);
            }
        });
    }
}
