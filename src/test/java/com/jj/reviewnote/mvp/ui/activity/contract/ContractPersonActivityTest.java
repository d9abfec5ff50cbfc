/*
 * Covers the contacts screen and the screen that receives a note shared as JSON. Both the
 * computation and main-thread RxJava schedulers are replaced with the trampoline so chained work
 * runs inline during clicks, and both are restored after each test. openShared builds
 * AddNoteMessageActivity with the note body in an intent extra and opens its menu. The second test
 * uses it twice: once with an image URL, which on a free account brings up the upgrade dialog and
 * saves nothing, and once with text only, where picking the first type in the dialog saves the
 * note with a review plan and closes the screen.
 */
package com.jj.reviewnote.mvp.ui.activity.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.ClickGuard;

import com.jj.reviewnote.app.utils.ValueOfIntent;
import com.jj.reviewnote.mvp.ui.activity.AddNoteMessageActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SettingScreensTest;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ContractPersonActivityTest {
    @Before
    public void enableClicks() {
        ClickGuard.reset();
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }


    @Test
    public void unreadRequestsShowTheDotAndTheActionOpensAddPerson() {
        // Two unread invites in the im_db_invites preferences should make the screen show its
        // status dot; commit writes synchronously, so the value is stored before the activity
        // reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("im_db_invites", Context.MODE_PRIVATE)
                .edit().putInt("unread_count", 2).commit();

        ContractPersonActivity activity = Robolectric.buildActivity(ContractPersonActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_status).getVisibility());
        // The title-bar action leads to the add-person screen.
        activity.findViewById(R.id.re_suTitle).performClick();
        assertEquals(ContractAddPersonActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Wraps the JSON as [note...], so {"a":1} is sent as [note{"a":1}] in the Intent_NoteBody
     * extra; clicking the menu icon starts the save.
     */
    private static ActivityController<AddNoteMessageActivity> openShared(String json) {
        ActivityController<AddNoteMessageActivity> shared = Robolectric.buildActivity(AddNoteMessageActivity.class,
                new Intent().putExtra(ValueOfIntent.Intent_NoteBody, "[note" + json + "]")).setup();
        shared.get().findViewById(R.id.iv_note_menu).performClick();
        return shared;
    }

    @Test
    public void aSharedNoteIsSavedIntoTheChosenTypeUnlessItsImagesNeedAnUpgrade() {
        SettingScreensTest.signUp("share@test.com");
        QueryManager manager = QueryManager.getManager();
        // The note count before sharing, so the refused share can be shown to add nothing.
        int notes = manager.getNoteQuery().getAllNotes().size();

        // A share with one image URL on the signed-up free account shows the dialog titled with
        // the noteDetailUpdate text and stores no note.
        ActivityController<AddNoteMessageActivity> refused = openShared("{\"note\":{\"title\":\"pic\"},\"imageUrls\":[\"a.png\"]}");
        assertEquals(refused.get().getString(R.string.noteDetailUpdate),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_diaTitle)).getText().toString());
        assertEquals(notes, manager.getNoteQuery().getAllNotes().size());

        ActivityController<AddNoteMessageActivity> saved = openShared("{\"note\":{\"title\":\"shared\",\"content\":\"text\"},\"imageUrls\":[]}");
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_dia)).performItemClick(null, 0, 0);
        // Clicking row 0 of the type dialog saves the note, which is then found by its title.
        Note note = manager.getNoteQuery().getAllNotes().stream().filter(n -> "shared".equals(n.getNote_title())).findFirst().get();
        // Row 0 matches the first type from getAllType, and the note also gets at least one
        // planned review.
        assertEquals(((Type) manager.getTypeQuery().getAllType().list().get(0)).getId(), note.getTypeId());
        assertTrue(manager.getReviewNoteQuery().getReviewNotePlan(note.getId()).list().size() > 0);
        assertTrue(saved.get().isFinishing());
        // Both controllers are destroyed so the activities' lifecycles end within the test.
        refused.destroy();
        saved.destroy();
    }
}
