/*
 * Runs once per start intent on IntentService's worker thread: it reads the signed-in author and
 * leaves at once when there is none or bit 0 of the user type is already set. Otherwise it passes
 * the user type with bit 0 set to ProxyNetUerManager.updateUser under the key "userType". The
 * outcome is only logged; nothing is retried or reported back.
 */
package com.jj.reviewnote.app.service;

import android.app.IntentService;
import android.content.Intent;

import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.utils.BinaryUtils;

/**
 * A plan is recorded as paid on this device but the account does not show it yet: sets the paid
 * bit (bit 0) of the account's user type again.
 */
public class AccountUpdateFailedIntentService extends IntentService {

    public AccountUpdateFailedIntentService() {
        super("AccountUpdateFailedIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        MyUserServer user = MyApplication.getAuthor();
        // Either case leaves nothing to send, so no network call is made.
        if (user == null || BinaryUtils.getStatueOfInt(user.getUserType(), 0)) {
            return;
        }
        // The number is sent as decimal text, e.g. type 2 with bit 0 set becomes 3 and is passed
        // as "3".
        String userType = String.valueOf(BinaryUtils.setPositionTrue(user.getUserType(), 0));
        ProxyNetUerManager.getInstance().updateUser("userType", userType, new SubjectNetUserManager.UpdateStatue() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_AccountUpdate, "account_update_success", 3);
            }

            @Override
            public void onFailed(String e) {
                MyLog.log(ValueOfTag.Tag_AccountUpdate, "account_update_failed_" + e, 3);
            }
        });
    }
}
