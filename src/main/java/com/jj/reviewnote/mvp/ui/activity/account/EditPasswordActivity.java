/*
 * Changes the signed-in user's password. reSetPassword shows a progress bar and checks the new
 * password locally. Only after that check passes does it ask the user manager to update the
 * password with the old and new values. Every exit path hides the bar again: a failed check, or
 * either server callback. A successful change also closes the screen.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;

public class EditPasswordActivity extends BaseTwoActivity {

    @ViewInject(R.id.et_pwd)
    private TextView et_pwd;

    @ViewInject(R.id.et_pwd_two)
    private TextView et_pwd_two;

    @ViewInject(R.id.et_original_password)
    private TextView et_original_password;

    @ViewInject(R.id.progressBar1)
    private ProgressBar progressBar1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_edit_password);
        inItHead(R.drawable.ic_back_light, InternationalUtils.getString(R.string.ace_xml_editpwd));
        // Injection runs after inItHead, and the fields are first read only when a click reaches
        // reSetPassword.
        ViewUtils.inject(this);
    }

    public void reSetPassword(View v) {
        progressBar1.setVisibility(View.VISIBLE);
        checkNewPassword();
    }

    private void checkNewPassword() {
        // A new password shorter than 6 characters is rejected first, and a mismatch with the
        // confirmation field second. For example, "abcde" fails the length check even when both
        // fields match.
        if (et_pwd.getText().toString().length() < 6) {
            Toast.makeText(this, InternationalUtils.getString(R.string.less_6), Toast.LENGTH_SHORT).show();
            progressBar1.setVisibility(View.INVISIBLE);
        } else if (!et_pwd.getText().toString().equals(et_pwd_two.getText().toString())) {
            Toast.makeText(this, InternationalUtils.getString(R.string.second_wrong),
                    Toast.LENGTH_SHORT).show();
            progressBar1.setVisibility(View.INVISIBLE);
        } else {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the soft keyboard with HIDE_NOT_ALWAYS before the request starts.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            upDate();
        }
    }

    private void upDate() {
        // The original-password field is not checked locally; only the server judges it, and a
        // rejection arrives through onFailed.
        ProxyNetUerManager.getInstance().updatePassword(et_original_password.getText().toString(), et_pwd.getText().toString(),
                new SubjectNetUserManager.UpdatePwdStatue() {
                    @Override
                    public void onSuccess() {
                        // Stores the new password through SharedPreferencesUtils before closing
                        // the screen.
                        SharedPreferencesUtils.saveInfo(MyApplication.getContext(), "sb", et_pwd.getText().toString(), "test");
                        toast(InternationalUtils.getString(R.string.edit_success));
                        progressBar1.setVisibility(View.INVISIBLE);
                        finish();
                    }

                    @Override
                    public void onFailed(String e) {
                        // The server's message is appended to the failure text, and the screen
                        // stays open for another try.
                        toast(InternationalUtils.getString(R.string.edit_failed) + e);
                        progressBar1.setVisibility(View.INVISIBLE);
                    }
                });
    }

    @Override
    public void subTitleOne(View view) {
    }

    @Override
    public void subTitleTwo(View view) {
    }

}
