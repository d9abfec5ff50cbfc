/*
 * Three buttons feed one path. login and regiest go through ProxyNetUerManager with the shared
 * signedIn callback, whose success saves the typed password and calls enterHome with the signed-in
 * author's email. guest logs out any account and calls enterHome directly. enterHome switches the
 * data layer to the named database before querying it, seeds defaults when no default types exist,
 * then replaces this screen with HomeTActivity.
 */
package com.jj.reviewnote.mvp.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.mvp.ui.activity.HomeTActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseNoActivity;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;

/**
 * Sign in with email and password, register, or go on as a guest. Each opens its own database
 * (the user's email, "temp" for a guest), seeded by FirstInitData when empty, and then home.
 */
public class LoginHomeActivity extends BaseNoActivity {
    private EditText et_email;
    private EditText et_pwd;

    /**
     * One callback serves both login and sign-up. It reads et_pwd when the result arrives, so it
     * relies on onCreate having bound the fields.
     */
    private final SubjectNetUserManager.BaseStatue signedIn = new SubjectNetUserManager.BaseStatue() {
        @Override
        public void onSuccess() {
            // kept for BmobLoginWorker.reLogin, as EditPasswordActivity keeps a new one
            SharedPreferencesUtils.saveInfo(MyApplication.getContext(), "sb", et_pwd.getText().toString(), "test");
            enterHome(MyApplication.getAuthor().getEmail());
        }

        @Override
        public void onFailed(String error) {
            Toast.makeText(LoginHomeActivity.this, error, Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_home);
        et_email = (EditText) findViewById(R.id.et_email);
        et_pwd = (EditText) findViewById(R.id.et_pwd);
    }

    public void login(View view) {
        ProxyNetUerManager.getInstance().login(et_email.getText().toString().trim(), et_pwd.getText().toString(), signedIn);
    }

    public void regiest(View view) {
        // Only sign-up checks the length: a 5-character password shows the less_6 message and
        // nothing is sent. login accepts any length.
        if (et_pwd.getText().toString().length() < 6) {
            Toast.makeText(this, InternationalUtils.getString(R.string.less_6), Toast.LENGTH_SHORT).show();
            return;
        }
        ProxyNetUerManager.getInstance().signUp(et_email.getText().toString().trim(), et_pwd.getText().toString(), signedIn);
    }

    public void guest(View view) {
        ProxyNetUerManager.getInstance().logOut();
        enterHome("temp");
    }

    private void enterHome(String database) {
        // The switch must run before the query below so the emptiness check and any seeding hit
        // the chosen database, not the previous one.
        OperationDao.getOperation().sWitchOperation(database);
        if (QueryManager.getManager().getTypeQuery().getDefaultType().list().isEmpty()) {
            new FirstInitData(this).putData();
        }
        startActivity(new Intent(this, HomeTActivity.class));
        // finish removes the login screen so that back from home does not return to it.
        finish();
    }
}
