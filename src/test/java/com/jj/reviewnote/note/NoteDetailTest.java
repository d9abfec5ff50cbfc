package com.jj.reviewnote.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import butterknife.internal.ClickGuard;

import com.jj.reviewnote.app.futils.calendar.SystemCalendar;
import com.jj.reviewnote.mvp.model.NoteDetailModel;
import com.jj.reviewnote.mvp.ui.activity.note.NoteDetailActivity;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.activity.note.NoteReviewPlanActivity;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.fragment.helper.ReviewData;
import com.melrovan.review.fragment.home.HomeDataHelper;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Time;

import java.util.List;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class NoteDetailTest {
    private QueryManager manager;
    private List<ReviewData> today;

    @Before
    public void seed() {
        ClickGuard.reset();
        SystemCalendar.install();
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        // New-thread work is redirected too, so detail-screen work on that scheduler also runs
        // inline.
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        OperationDao.getOperation().sWitchOperation("u1@test.com");
        manager = QueryManager.getManager();
        new FirstInitData(RuntimeEnvironment.getApplication()).putData();
        today = HomeDataHelper.getInstance().creatReviewListData(0);
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Opens the entry at position in NOTE_NEXT_NEED_DONE mode. Its window runs from the start of
     * today to 24 × 60 × 60 × 1000 = 86,400,000 ms later, which is one day.
     */
    private Activity openTodaysNote(int position) {
        long begin = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoteDetailActivity.class)
                .putExtra("noteId", today.get(position).getNoteId())
                .putExtra("type", NoteDetailModel.NOTE_NEXT_NEED_DONE)
                .putExtra("position", position)
                .putExtra("beginTime", begin)
                .putExtra("endTime", begin + 24 * 60 * 60 * 1000L);
        return Robolectric.buildActivity(NoteDetailActivity.class, intent).setup().get();
    }

    /**
     * Opens the note menu and clicks the item at that index on the newest alert dialog. The tests
     * use 4 to show the plan, 3 to switch model, 2 to stop the plan, 1 to delete and 0 to restore.
     */
    private void menu(Activity activity, int item) {
        activity.findViewById(R.id.iv_note_menu).performClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(menu).clickOnItem(item);
    }

    /**
     * Presses OK on the dialog that opened last, which is the confirmation raised by a menu
     * action.
     */
    private void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
    }

    @Test
    public void nextCompletesTheReviewThenTheMenuShowsAndStopsThePlan() {
        Activity activity = openTodaysNote(1);
        activity.findViewById(R.id.iv_tea_image).performClick();
        // The tea image completes only the open entry: row 1 becomes done while row 2 stays
        // undone.
        assertEquals(1, manager.getReviewNoteQuery().getReviewNoteEntitybyId(today.get(1).getReviewNoteId()).getReviewNote_done());
        assertEquals(0, manager.getReviewNoteQuery().getReviewNoteEntitybyId(today.get(2).getReviewNoteId()).getReviewNote_done());

        // After completing, the screen moves on to the next entry, so the menu actions from here
        // on apply to entry 2's note.
        String shown = today.get(2).getNoteId();
        menu(activity, 4);
        Intent plan = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoteReviewPlanActivity.class.getName(), plan.getComponent().getClassName());
        ListView list = Robolectric.buildActivity(NoteReviewPlanActivity.class, plan).setup().get().findViewById(R.id.lv_note_plan);
        assertEquals(manager.getReviewNoteQuery().getReviewNotePlan(shown).list().size(), list.getAdapter().getCount());
        assertEquals(1, list.getAdapter().getCount());

        assertEquals(1, manager.getReviewNoteQuery().getNoReviewNoteById(shown).list().size());
        menu(activity, 2);
        // Stopping the plan removes the note's remaining unreviewed row, taking the count from 1
        // to 0.
        confirm();
        assertEquals(0, manager.getReviewNoteQuery().getNoReviewNoteById(shown).list().size());
    }

    @Test
    public void deleteMarksTheRowsLoadedWithTheirNoteClosesTheScreenAndRecoverRestoresTheNote() {
        Activity activity = openTodaysNote(1);
        String shown = today.get(1).getNoteId();
        // Loading each review row's note first matters, because delete must also handle rows that
        // already hold their note.
        for (ReviewNote row : manager.getNoteQuery().getNoteEntityById(shown).getReviewNotes()) {
            row.getNote(); // as reminders or a card review leave them
        }
        menu(activity, 1);
        confirm();
        assertTrue(manager.getNoteQuery().getNoteEntityById(shown).getNote_del());
        assertEquals(0, manager.getReviewNoteQuery().getNoReviewNoteById(shown).list().size());
        // Deletion finishes the screen, yet the menu can still be clicked in the test, which is
        // how restore is reached.
        assertTrue(activity.isFinishing());
        menu(activity, 0);
        assertFalse(manager.getNoteQuery().getNoteEntityById(shown).getNote_del());
    }

    @Test
    public void switchingThePlanStartsAtTheChosenStepOfTheModel() throws InterruptedException {
        Model model = new Model();
        model.setId("m3");
        model.setModel_name("三步");
        model.setModel_tip("");
        manager.getModelQuery().insert(model);
        // Builds a three-step model whose time_during and time_ctime both equal the step number,
        // so the steps last 1, 2 and 3 days.
        for (int step = 1; step <= 3; step++) {
            Time time = new Time();
            time.setId("m3-" + step);
            time.setModelID("m3");
            time.setTime_type(2); // days
            time.setTime_during(step);
            time.setTime_ctime(step);
            manager.getTimeQuery().insert(time);
        }
        Activity activity = openTodaysNote(1);
        String shown = today.get(1).getNoteId();
        menu(activity, 3);
        // Picks the new model by its position in the model list, then picks position 1 of the step
        // list, which is its second step.
        pick(manager.getModelQuery().getAllModel().list().indexOf(model));
        pick(1); // step 2
        Dialog progress = ShadowDialog.getLatestDialog();
        // Waits up to 500 × 20 ms = 10 s for the progress dialog to close, idling the main looper
        // each round so its posted results are delivered.
        for (int wait = 0; progress.isShowing() && wait < 500; wait++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<ReviewNote> plan = manager.getReviewNoteQuery().getNoReviewNoteById(shown).list();
        // Starting at step 2 of 3 leaves two plan rows, one for step 2 and one for step 3.
        assertEquals(2, plan.size());
        // Now plus one day and one minute: a row timed by step 1's single day would not pass this
        // check.
        long oneDay = System.currentTimeMillis() + 24 * 60 * 60 * 1000L + 60 * 1000L;
        assertTrue(plan.get(0).getReviewNote_time() > oneDay && plan.get(1).getReviewNote_time() > oneDay);
    }

    /**
     * Clicks the item at position in the lv_dia list of the newest dialog, which is the form the
     * model and step choosers take.
     */
    private static void pick(int position) {
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_dia)).performItemClick(null, position, 0);
    }
}
