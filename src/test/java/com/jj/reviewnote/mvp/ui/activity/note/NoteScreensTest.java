/*
 * Exercises creating, editing and partly editing notes on an account database the test fills by
 * hand rather than through FirstInitData: one default type t1 and one default model m1 with two
 * times, 30 minutes and then one day. The preferences set in seed pick the plain-text editor, skip
 * the guide and fix the remind time. Both RxJava schedulers run inline, so a save completes within
 * the click plus one looper idle. Notes are saved through NoteCreatTActivity or NoteEditActivity.
 * The tests then read the note, its ReviewNote plan, its text blocks (Image rows linked through
 * NotewithImage) and the events the SystemCalendar helper recorded.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import butterknife.internal.ClickGuard;

import com.jj.reviewnote.app.futils.calendar.SystemCalendar;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.ShareSaveUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NoteDao;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Time;
import de.greenrobot.daoreview.Type;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NoteScreensTest {
    /**
     * One minute in milliseconds, used to rebuild the expected review times.
     */
    private static final long MINUTE = 60 * 1000L;
    private QueryManager manager;

    @Before
    public void seed() {
        ClickGuard.reset();
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        OperationDao.getOperation().sWitchOperation("notes@test.com");
        manager = QueryManager.getManager();
        ShareSaveUtils.saveIntInTable("Rich_sv_open_rich", 1); // plain-text editor
        ShareSaveUtils.saveStringInTable(ValueOfTag.Tea_Touch_Type, "used"); // guide already seen
        ShareSaveUtils.saveIntInTable("hour", 8, "setting"); // remind time 8:30, as the first start stores it
        ShareSaveUtils.saveIntInTable("minute", 30, "setting");
        Type type = new Type();
        type.setId("t1");
        type.setType_name("英语");
        type.setType_default(true);
        manager.getTypeQuery().insert(type);
        Model model = new Model();
        model.setId("m1");
        model.setModel_name("两次复习");
        model.setModel_tip("");
        model.setModel_default(true);
        manager.getModelQuery().insert(model);
        addTime("a", 0, 30, 1);   // 30 minutes
        addTime("b", 2, 1, 2);    // then 1 day
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Every time added here belongs to model m1, the default model that new notes are planned
     * with.
     */
    private void addTime(String id, int type, long during, long ctime) {
        Time time = new Time();
        time.setId(id);
        time.setModelID("m1");
        time.setTime_type(type);
        time.setTime_during(during);
        time.setTime_ctime(ctime);
        manager.getTimeQuery().insert(time);
    }

    /**
     * Runs the work queued on the main looper, so saves started by clicks finish before the
     * assertions.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The content editor is a compound view whose inner et_content_view holds the text; the outer
     * id chooses which editor is filled.
     */
    private static void setContent(Activity activity, int contentViewId, String text) {
        ((EditText) activity.findViewById(contentViewId).findViewById(R.id.et_content_view)).setText(text);
    }

    /**
     * Opens a new-note screen with an empty intent, fills the title and text, saves and idles; the
     * activity is returned so callers can check that it finished.
     */
    private NoteCreatTActivity createNote(String title) {
        NoteCreatTActivity activity = Robolectric.buildActivity(NoteCreatTActivity.class, new Intent()).setup().get();
        ((EditText) activity.findViewById(R.id.et_note_title)).setText(title);
        setContent(activity, R.id.cv_content, "apple 苹果");
        activity.findViewById(R.id.re_save).performClick();
        idle();
        return activity;
    }

    @Test
    public void createNoteSavesNoteReviewPlanAndCalendarEvents() {
        // install returns the recording calendar, so events added during saves can be counted.
        SystemCalendar calendar = SystemCalendar.install();
        NoteCreatTActivity activity = createNote("单词");

        List<Note> notes = manager.getNoteQuery().getAllNote().list();
        assertEquals(1, notes.size());
        Note note = notes.get(0);
        assertEquals("单词", note.getNote_title());
        assertEquals("apple 苹果", note.getNote_content());
        assertEquals("t1", note.getTypeId());
        List<ReviewNote> plan = note.getReviewNotes();
        assertEquals(2, plan.size());
        // Expected plan: the first review is 30 minutes after the note time, and the second is 24
        // * 60 = 1440 minutes after that.
        long first = note.getNote_time() + 30 * MINUTE;
        long second = first + 24 * 60 * MINUTE;
        // The plan rows may come back in either order, so the test looks for the first time in
        // either slot and checks that the two times add up to first + second.
        assertTrue(plan.get(0).getReviewNote_time() == first || plan.get(1).getReviewNote_time() == first);
        assertEquals(first + second, plan.get(0).getReviewNote_time() + plan.get(1).getReviewNote_time());
        assertTrue(activity.isFinishing());
        // One calendar event per planned review, titled with the note title.
        assertEquals(2, calendar.events.size());
        assertEquals("单词", calendar.events.get(0).getAsString(CalendarContract.Events.TITLE));

        // With the calendar setting switched off, a second note adds no events and the count stays
        // at 2.
        ShareSaveUtils.saveIntInTable("Set_Calendar", ValueOfConstant.SwitchClose, "setting");
        createNote("短语");
        assertEquals(2, calendar.events.size());

        // calendar access refused at the home's request, switches on: saved without reminders
        ShareSaveUtils.saveIntInTable("Set_Calendar", 0, "setting");
        // With calendar permissions denied, the save must still plan two reviews and finish; the
        // error handler collects any error RxJava could not deliver, and none may arrive.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        List<Throwable> errors = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(errors::add);
        activity = createNote("noun");
        // Found by title, since the test does not know the generated note.
        Note noun = (Note) manager.getNoteQuery().getAllNote().where(NoteDao.Properties.Note_title.eq("noun")).unique();
        assertEquals(2, noun.getReviewNotes().size());
        assertTrue(activity.isFinishing());
        assertEquals(2, calendar.events.size());
        assertEquals(0, errors.size());
    }

    @Test
    public void createNoteWithoutTitleIsRefused() {
        NoteCreatTActivity activity = Robolectric.buildActivity(NoteCreatTActivity.class, new Intent()).setup().get();
        setContent(activity, R.id.cv_content, "没有标题");
        activity.findViewById(R.id.re_save).performClick();
        idle();

        assertEquals(0, manager.getNoteQuery().getAllNote().list().size());
        assertEquals(activity.getString(R.string.ho_title_notnull), ShadowToast.getTextOfLatestToast());

        // back with no title or text but an attached file asks before leaving
        setContent(activity, R.id.cv_content, "");
        ArrayList<String> files = new ArrayList<>();
        // A path prefixed with FILE_PATHTAG, posted under the Ev_SelectFile tag, reaches the open
        // screen as an attached file.
        files.add(GetAllFilesNew.FILE_PATHTAG + "/sdcard/Download/notes.pdf");
        EventBus.getDefault().post(files, "Ev_SelectFile");
        activity.onBackPressed();
        idle();
        // The back press asks for confirmation first, so the activity is not finishing yet.
        assertFalse(activity.isFinishing());
    }

    /**
     * Seeds note n1 with one text block: an Image whose md5 is ADD_TEXT and whose path_trans is
     * the paragraph followed by ADD_TEXT, linked to n1 through a NotewithImage row.
     */
    private Note seedNoteWithTextBlock() {
        Note note = new Note();
        note.setId("n1");
        note.setNote_title("旧标题");
        note.setNote_content("旧内容");
        note.setTypeId("t1");
        note.setNote_time(System.currentTimeMillis());
        manager.getNoteQuery().insert(note);
        Image image = new Image();
        image.setId("i1");
        image.setImage_md5(CreatNoteTPresenter.ADD_TEXT);
        image.setImage_path("");
        image.setImage_path_trans("旧段落" + CreatNoteTPresenter.ADD_TEXT);
        manager.getImageQuery().insert(image);
        NotewithImage link = new NotewithImage();
        link.setId("abcde-link");
        link.setNotewithImage_imageId("i1");
        link.setNotewithImage_noteId("n1");
        manager.getNoteWithImageQuery().insert(link);
        return note;
    }

    @Test
    public void editNoteUpdatesNoteRow() {
        seedNoteWithTextBlock();
        NoteEditActivity activity = Robolectric.buildActivity(NoteEditActivity.class,
                new Intent().putExtra("noteId", "n1")).setup().get();
        EditText title = activity.findViewById(R.id.et_note_title);
        assertEquals("旧标题", title.getText().toString());
        title.setText("新标题");
        setContent(activity, R.id.cv_content, "Cold water"); // holds "old", yet is a new block
        // The add-text action, confirmed with OK in its dialog, turns the current content into a
        // new block; the editor is then refilled with the note's final text.
        activity.findViewById(R.id.iv_add_text_image_high).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        setContent(activity, R.id.cv_content, "新内容");
        activity.findViewById(R.id.re_save).performClick();
        idle();

        Note saved = manager.getNoteQuery().getNoteEntityById("n1");
        assertEquals("新标题", saved.getNote_title());
        assertEquals("新内容", saved.getNote_content());
        List<NotewithImage> blocks = manager.getNoteWithImageQuery().getNoteShowData("n1");
        // There are now two blocks, the seeded one and the one just added; their order is not
        // fixed, so the new text may start either one.
        assertEquals(2, blocks.size());
        assertTrue(blocks.get(0).getImage().getImage_path_trans().startsWith("Cold water")
                || blocks.get(1).getImage().getImage_path_trans().startsWith("Cold water"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editOneTextBlockThroughEditPart() {
        seedNoteWithTextBlock();
        NoteEditActivity activity = Robolectric.buildActivity(NoteEditActivity.class,
                new Intent().putExtra("noteId", "n1")).setup().get();
        // Idles so the horizontal list is filled before its first row is clicked.
        idle();
        clickRow(activity, R.id.id_recyclerview_horizontal_use);   // opens the sort view
        clickRow(activity, R.id.rv_sortView);                       // opens the text block
        ShadowActivity shadow = shadowOf(activity);
        Intent request = shadow.getNextStartedActivityForResult().intent;
        // The request carries the paragraph without its trailing ADD_TEXT marker.
        assertEquals("旧段落", request.getStringExtra("data"));

        NoteEditPartActivity part = Robolectric.buildActivity(NoteEditPartActivity.class, request).setup().get();
        setContent(part, R.id.lin_edit_content, "新段落");
        part.findViewById(R.id.re_sure_edit_concent).performClick();
        assertTrue(part.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(part).getResultCode());

        // The part screen's result is handed to the edit screen explicitly, because Robolectric
        // does not route results between the two activities; handling it rewrites Image i1.
        shadow.receiveResult(request, Activity.RESULT_OK, shadowOf(part).getResultIntent());
        Image image = manager.getImageQuery().getImageById("i1");
        assertTrue(image.getImage_path_trans().contains("新段落"));
        // The rewritten text still carries the ADD_TEXT marker.
        assertTrue(image.getImage_path_trans().contains(CreatNoteTPresenter.ADD_TEXT));
    }

    /**
     * Lays the list out at 1000 by 1000 so the first row's holder exists, clicks its re_item view,
     * and idles so the work the click posted runs.
     */
    private static void clickRow(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.re_item).performClick();
        idle();
    }
}
