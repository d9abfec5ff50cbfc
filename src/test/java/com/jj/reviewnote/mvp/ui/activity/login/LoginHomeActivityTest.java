/*
 * Drives the login screen through registering, signing out and back in, a wrong password, and the
 * guest path, and checks which database the DAO layer has open afterwards. fillAndClick builds a
 * fresh activity, types the email and password, and presses one button. A success is the
 * HomeTActivity intent plus the login screen finishing. The open database is identified by the
 * file name of the raw SQLite database, which the tests expect to be the signed-in email, or temp
 * for a guest.
 */
package com.jj.reviewnote.mvp.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.EditText;

import butterknife.internal.ClickGuard;

import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.mvp.ui.activity.HomeTActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginHomeActivityTest {
    @Before
    public void enableClicks() {
        ClickGuard.reset();
    }


    private LoginHomeActivity fillAndClick(String email, String pwd, int button) {
        LoginHomeActivity activity = Robolectric.buildActivity(LoginHomeActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_email)).setText(email);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText(pwd);
        activity.findViewById(button).performClick();
        return activity;
    }

    /**
     * Takes the text after the last slash of the database path, so a path ending in /temp gives
     * temp.
     */
    private static String openDatabase() {
        SQLiteDatabase db = (SQLiteDatabase) OperationDao.getOperation().getDaoSession().getDatabase().getRawDatabase();
        return db.getPath().substring(db.getPath().lastIndexOf('/') + 1);
    }

    private static void assertHomeStarted(LoginHomeActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeTActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void registerSignOutAndSignInAgainOpensTheUsersSeededDatabase() {
        // Registering signs the new user in and goes straight home.
        assertHomeStarted(fillAndClick("ann@test.com", "secret1", R.id.btn_regiest));
        assertEquals("ann@test.com", MyApplication.getAuthor().getEmail());

        // as MySettingActivity.logOut does
        ProxyNetUerManager.getInstance().logOut();
        // Pointing the DAO at the temp database as well completes the sign-out; afterwards no
        // author is set.
        OperationDao.getOperation().sWitchOperation("temp");
        assertNull(MyApplication.getAuthor());

        assertHomeStarted(fillAndClick("ann@test.com", "secret1", R.id.btn_login));
        assertEquals("ann@test.com", MyApplication.getAuthor().getEmail());
        // Signing in again reopens the database named after the email, which still holds the four
        // seeded notes.
        assertEquals("ann@test.com", openDatabase());
        assertEquals(4, QueryManager.getManager().getNoteQuery().getAllNotes().size());
    }

    @Test
    public void wrongPasswordShowsAnErrorAndSignsNobodyIn() {
        // The account is registered first, so the failure below comes from the password alone.
        fillAndClick("bob@test.com", "secret1", R.id.btn_regiest);
        ProxyNetUerManager.getInstance().logOut();

        LoginHomeActivity activity = fillAndClick("bob@test.com", "wrong99", R.id.btn_login);
        // A wrong password shows the error toast, leaves no author set and keeps the login screen
        // open.
        assertEquals("用户名或密码不正确", ShadowToast.getTextOfLatestToast());
        assertNull(MyApplication.getAuthor());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void guestGoesHomeOnTheSeededTempDatabase() {
        // Guest ignores the empty fields, signs nobody in, and works on the seeded temp database.
        LoginHomeActivity activity = fillAndClick("", "", R.id.tv_guest);
        assertHomeStarted(activity);
        assertNull(MyApplication.getAuthor());
        assertEquals("temp", openDatabase());
        assertEquals(4, QueryManager.getManager().getNoteQuery().getAllNotes().size());
    }
}
