/*
 * Wraps Bmob account calls: each public method builds or fetches a MyUserServer, makes one cloud
 * call, and routes the outcome through answer(), which maps a null error to onSuccess and any
 * message to onFailed. Calls that change the account first read Bmob's current user and fail at
 * once when there is none, so login or signUp must have run before updateUser or updateUserFlow.
 * The instance keeps no state of its own; the only shared state is Bmob's current user.
 */
package com.jj.reviewnote.app.proxy.subject;

import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.utils.TimeUtilsNew;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.BmobUser;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;

/**
 * Account work over Bmob, reached through ProxyNetUerManager. Each call answers its callback with
 * onSuccess, or onFailed with Bmob's error.
 */
public class SubjectNetUserManager {

    /**
     * Common callback shape for every call here; each call reports exactly one of these two
     * methods.
     */
    public interface BaseStatue {
        void onSuccess();

        void onFailed(String error);
    }

    /**
     * The sub-interfaces add no methods and only let each call site name the kind of result it
     * waits for.
     */
    public interface SaveStatue extends BaseStatue {
    }

    public interface UpdateStatue extends BaseStatue {
    }

    public interface UpdatePwdStatue extends BaseStatue {
    }

    public interface VerifyEmailStatue extends BaseStatue {
    }

    /**
     * Returns the user Bmob holds for this device, typed as MyUserServer; null means nobody is
     * signed in, which the update methods check for.
     */
    public MyUserServer getCurrentUser() {
        return BmobUser.getCurrentUser(MyUserServer.class);
    }

    /**
     * The email is the account's user name.
     */
    public void login(String email, String password, BaseStatue statue) {
        MyUserServer user = new MyUserServer();
        user.setUsername(email);
        user.setPassword(password);
        // login() yields null on success or an error message, and answer() turns that into the
        // callback.
        answer(user.login(), statue);
    }

    public void signUp(String email, String password, BaseStatue statue) {
        MyUserServer user = new MyUserServer();
        user.setUsername(email);
        // The same email fills both the user name and the email field, so login(email, ...) finds
        // this account.
        user.setEmail(email);
        user.setPassword(password);
        // The creation time is stored as text in a year-month-day hour:minute:second pattern on a
        // 24-hour clock.
        user.setUserCreatedAt(TimeUtilsNew.getStringTimeByLong(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        answer(user.signUp(), statue);
    }

    public void logOut() {
        // Ends the local session without any callback.
        BmobUser.logOut();
    }

    public void updatePassword(String oldPwd, String newPwd, UpdatePwdStatue statue) {
        // Acts on the current user's password, so the old one must match; any error message is
        // passed on unchanged.
        answer(BmobUser.updateCurrentUserPassword(oldPwd, newPwd), statue);
    }

    public void requestEmailVerify(String email, VerifyEmailStatue statue) {
        answer(BmobUser.requestEmailVerify(email), statue);
    }

    /**
     * key is ValueOfConstant.UserDataUrl (the uploaded database) or UserDataImageUrl (the avatar).
     */
    public void updateUser(String key, String value, UpdateStatue statue) {
        MyUserServer user = getCurrentUser();
        // Checked before any field is touched, so a device with no signed-in user never sends an
        // update.
        if (user == null) {
            statue.onFailed("未登录");
            return;
        }
        // Any other key changes no field, yet update() is still sent with the user as read.
        if (ValueOfConstant.UserDataUrl.equals(key)) {
            user.setDataUrl(value);
        } else if (ValueOfConstant.UserDataImageUrl.equals(key)) {
            user.setImageUrl(value);
        }
        answer(user.update(), statue);
    }

    /**
     * Adds the size of an uploaded file to the user's flow.
     */
    public void updateUserFlow(double size, BaseStatue statue) {
        MyUserServer user = getCurrentUser();
        if (user == null) {
            statue.onFailed("未登录");
            return;
        }
        // The new total is the stored count plus size, e.g. 10.5 already counted and a 2.0 file
        // gives 12.5; the unit is whatever the caller passes.
        user.setFlowCount(user.getFlowCount() + size);
        answer(user.update(), statue);
    }

    /**
     * Saves a usage-table row (Table2429, Table2430) to the cloud tables.
     */
    public void saveDataToserver(BmobObject row, final SaveStatue statue) {
        row.save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
                // The new row's objectId is dropped; only whether an exception came back decides
                // success.
                answer(e == null ? null : e.getMessage(), statue);
            }
        });
    }

    /**
     * A null error means success; any other value goes to onFailed.
     */
    private void answer(String error, BaseStatue statue) {
        if (error == null) {
            statue.onSuccess();
        } else {
            statue.onFailed(error);
        }
    }
}
