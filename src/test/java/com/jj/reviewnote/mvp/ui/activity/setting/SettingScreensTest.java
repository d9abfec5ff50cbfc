/*
 * Drives three settings screens under Robolectric: importing notes from an Excel sheet, saving
 * reminder switches, and signing out. Tests that need an account first register one through the
 * login screen with signUp. They then build the settings activity and click its rows with
 * clickRow, which also drains the main looper. Results are read back from the note query, the
 * setting table and the DAO's open database, so each test depends on the state the app code leaves
 * behind.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.ClickGuard;

import com.jj.reviewnote.mvp.ui.activity.login.LoginHomeActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.ShareSaveUtils;

import de.greenrobot.daoreview.Note;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    /**
     * Runs before every test, and all of them perform view clicks, so each one starts with
     * ClickGuard reset.
     */
    @Before
    public void enableClicks() {
        ClickGuard.reset();
    }


    /**
     * Registers a new account by filling the login screen's email and password fields and pressing
     * its register button. The import and sign-out tests rely on that account being current
     * afterwards.
     */
    public static void signUp(String email) {
        LoginHomeActivity login = Robolectric.buildActivity(LoginHomeActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_pwd)).setText("secret1");
        login.findViewById(R.id.btn_regiest).performClick();
    }

    /**
     * Rows are compound views, so the click goes to the inner lin_setting_body of the row with the
     * given id. Idling the main looper for one second then runs any work the click posts or
     * delays.
     */
    private static void clickRow(Activity activity, int id) {
        activity.findViewById(id).findViewById(R.id.lin_setting_body).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void excelSheetRowsBecomeNotesOfTheDefaultType() throws Exception {
        signUp("xls@test.com"); // a free account, seeded with four notes
        File xls = new File(RuntimeEnvironment.getApplication().getCacheDir(), "words.xls");
        WritableWorkbook book = Workbook.createWorkbook(xls);
        WritableSheet sheet = book.createSheet("notes", 0);
        // The header row is not imported: the four seeded notes plus the two data rows give the
        // six notes asserted below.
        String[][] rows = {{"标题", "内容"}, {"apple", "苹果"}, {"pear", "梨"}};
        for (int r = 0; r < rows.length; r++) {
            sheet.addCell(new Label(0, r, rows[r][0]));
            sheet.addCell(new Label(1, r, rows[r][1]));
        }
        book.write();
        book.close();

        SetExcelActivity activity = Robolectric.buildActivity(SetExcelActivity.class).setup().get();
        clickRow(activity, R.id.sv_select_file);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Answers the picker the row started with the sheet's file URI, as a picker returning
        // RESULT_OK would.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(xls)));
        activity.findViewById(R.id.tv_save).performClick();

        List<Note> notes = QueryManager.getManager().getNoteQuery().getAllNotes();
        assertEquals(6, notes.size());
        Note pear = null;
        for (Note note : notes) {
            if ("pear".equals(note.getNote_title())) pear = note;
        }
        assertEquals("梨", pear.getNote_content());
        assertEquals("默认分类", pear.getType().getType_name());

        List<Note> limit = new ArrayList<>(); // past the free account's note limit
        for (int i = 0; i < 301; i++) {
            Note note = new Note();
            note.setId("limit" + i);
            limit.add(note);
        }
        // The account now holds 4 + 2 + 301 = 307 notes. Saving again must add none, so the count
        // stays 307 and the dialog body shows the upgrade message instead.
        QueryManager.getManager().getNoteQuery().insertAll(limit);
        activity.findViewById(R.id.tv_save).performClick();
        assertEquals(307, QueryManager.getManager().getNoteQuery().getAllNotes().size());
        assertEquals("导入笔记需要升级账户", ((TextView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView().findViewById(R.id.tv_body)).getText());
    }

    @Test
    public void reminderSwitchesAreSavedAndTheOffSwitchHidesTheOtherRows() {
        MySetingNoticeActivity activity = Robolectric.buildActivity(MySetingNoticeActivity.class).setup().get();
        clickRow(activity, R.id.sv_notice_calendar);
        // Switch rows save as soon as they are clicked, with no separate save step.
        assertEquals(100, ShareSaveUtils.getIntFromTable("Set_Calendar", "setting"));

        clickRow(activity, R.id.sv_open_notice);
        assertEquals(100, ShareSaveUtils.getIntFromTable("Set_OpenRemind", "setting"));
        // Turning the open-reminder switch also hides the lin_content container that holds the
        // other rows.
        assertEquals(View.GONE, activity.findViewById(R.id.lin_content).getVisibility());
    }

    @Test
    public void signOutLeadsToLoginOnTheTempDatabase() {
        signUp("out@test.com");
        MySettingActivity activity = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        activity.findViewById(R.id.tv_logout).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginHomeActivity.class.getName(), next.getComponent().getClassName());
        assertNull(MyApplication.getAuthor());
        SQLiteDatabase db = (SQLiteDatabase) OperationDao.getOperation().getDaoSession().getDatabase().getRawDatabase();
        // After sign-out the DAO session points at a database file named temp rather than the
        // account's own.
        assertEquals("temp", new File(db.getPath()).getName());
    }
}
