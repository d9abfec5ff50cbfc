/*
 * Covers two account screens on an account created through SettingScreensTest.signUp. The first
 * changes the password and then signs in with the new one; the second taps a pay option that ends
 * without payment. Each test signs up its own email, and ClickGuard is reset before each one.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import butterknife.internal.ClickGuard;

import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.mvp.ui.activity.setting.SettingScreensTest;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.UpdateAccountHelper;
import com.melrovan.review.utils.BinaryUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    @Before
    public void enableClicks() {
        ClickGuard.reset();
    }

    @Test
    public void editedPasswordSignsTheUserIn() {
        SettingScreensTest.signUp("pwd@test.com");
        EditPasswordActivity activity = Robolectric.buildActivity(EditPasswordActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_original_password)).setText("secret1");
        ((EditText) activity.findViewById(R.id.et_pwd)).setText("newpass9");
        ((EditText) activity.findViewById(R.id.et_pwd_two)).setText("newpass9");
        // Saving with the current password and two matching new ones finishes the screen.
        activity.findViewById(R.id.tv_save).performClick();
        assertTrue(activity.isFinishing());

        // Signing out first makes the following login a fresh check of the stored credentials, not
        // a reuse of the session signUp opened.
        ProxyNetUerManager.getInstance().logOut();
        // A one-element array lets the anonymous callback set a flag; the assertion right after
        // relies on login calling back before it returns.
        final boolean[] signedIn = new boolean[1];
        ProxyNetUerManager.getInstance().login("pwd@test.com", "newpass9", new SubjectNetUserManager.BaseStatue() {
            @Override
            public void onSuccess() {
                signedIn[0] = true;
            }

            @Override
            public void onFailed(String e) {
            }
        });
        assertTrue(signedIn[0]);
    }

    @Test
    public void payingLeavesTheAccountUnpaid() {
        SettingScreensTest.signUp("pay@test.com");
        UpdateAccountActivity activity = Robolectric.buildActivity(UpdateAccountActivity.class,
                new Intent().putExtra("position", "payMonth6")).setup().get();
        // The screen opens with the payMonth6 position extra, and the yearly row is tapped; the
        // payment cannot be completed here.
        activity.findViewById(R.id.lin_pay_year).performClick();

        assertEquals("微信支付不可用，未完成支付", ShadowToast.getTextOfLatestToast());
        // Besides the failure toast, bit 0 of the user type as read by BinaryUtils.getStatueOfInt
        // stays clear, and the account still has no paid rights.
        assertFalse(BinaryUtils.getStatueOfInt(MyApplication.getAuthor().getUserType(), 0));
        assertFalse(UpdateAccountHelper.checkHasRight());
    }
}
