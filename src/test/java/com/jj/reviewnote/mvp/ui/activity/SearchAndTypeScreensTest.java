/*
 * Exercises search, the type list, the type title bar, and the type detail and recycle-bin screens
 * over the four notes and default type that FirstInitData seeds. Each test starts from a freshly
 * seeded account database with computation work on the trampoline scheduler, so queries run on
 * that scheduler finish inside the click or setup that starts them. A RecyclerView creates view
 * holders only once it is measured and laid out, so laidOut idles the looper and lays the list out
 * by hand before rows are looked up. The tests then click rows and dialog buttons and check the
 * database through the shared QueryManager.
 */
package com.jj.reviewnote.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.internal.ClickGuard;

import com.jj.reviewnote.mvp.ui.activity.note.NoteDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SettingScreensTest;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.UpdateAccountHelper;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.InternationalUtils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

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

@RunWith(RobolectricTestRunner.class)
public class SearchAndTypeScreensTest {
    private QueryManager manager;

    @Before
    public void seed() {
        ClickGuard.reset();
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        OperationDao.getOperation().sWitchOperation("u1@test.com");
        manager = QueryManager.getManager();
        new FirstInitData(RuntimeEnvironment.getApplication()).putData();
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    /**
     * Runs pending main-looper work, then measures and lays the list out at 1000 by 3000 px so
     * rows exist; without this, findViewHolderForAdapterPosition returns null.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        shadowOf(Looper.getMainLooper()).idle();
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return rv;
    }

    @Test
    public void searchListsTheMatchAndOpensItsDetail() {
        // Searching the seeded note's exact title must match that note alone, giving one row.
        String title = InternationalUtils.getString(R.string.first_title1);
        HomeSearchActivity activity = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_search)).setText(title);
        RecyclerView rv = laidOut((RecyclerView) activity.findViewById(R.id.lv_type));
        assertEquals(1, rv.getAdapter().getItemCount());

        // Clicking the match should start NoteDetailActivity with the note's id in the noteId
        // extra; Robolectric records the started intent instead of launching it.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoteDetailActivity.class.getName(), next.getComponent().getClassName());
        Note note = manager.getNoteQuery().getNoteEntityById(next.getStringExtra("noteId"));
        assertEquals(title, note.getNote_title());
    }

    @Test
    public void typesAreListedCreatedAndDeletedIntoTheRecycleBin() {
        SettingScreensTest.signUp("u1@test.com"); // a signed-in free account: a type name grants no rights
        TypeTActivity activity = Robolectric.buildActivity(TypeTActivity.class).setup().get();
        RecyclerView rv = laidOut((RecyclerView) activity.findViewById(R.id.lv_type));
        assertEquals(2, rv.getAdapter().getItemCount()); // the default type and the recycle bin

        // The title-bar action opens a dialog whose view is the name field, and the positive
        // button creates the type.
        activity.findViewById(R.id.re_suTitle).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Lesson 106 109");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getAllTypes now returns the default type plus the new one, with the new one first; the
        // recycle bin row shown in the list is not among them.
        assertEquals(2, manager.getTypeQuery().getAllTypes().size());
        Type type = manager.getTypeQuery().getAllTypes().get(0);
        assertEquals("Lesson 106 109", type.getType_name());
        assertFalse(UpdateAccountHelper.checkHasRight());
        // The seeded four notes are untouched; n-en is added under the new type so that deleting
        // the type has a note to affect.
        assertEquals(4, manager.getNoteQuery().getAllNotes().size());
        Note note = new Note();
        note.setId("n-en");
        note.setTypeId(type.getId());
        manager.getNoteQuery().insert(note);

        // Row 0 is the new type; item 1 of its menu deletes it, which removes the type and marks
        // its note deleted instead of removing it.
        laidOut(rv).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.re_type_click).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(1, manager.getTypeQuery().getAllTypes().size());
        assertTrue(manager.getNoteQuery().getNoteEntityById("n-en").getNote_del());
        // The list is back to its two rows, the default type and the recycle bin.
        assertEquals(2, rv.getAdapter().getItemCount());
    }

    @Test
    public void typeListGetsItsTitleBarFromToolBarUtils() {
        TypeTActivity activity = Robolectric.buildActivity(TypeTActivity.class).setup().get();
        assertEquals(activity.getString(R.string.title_type), ((TextView) activity.findViewById(R.id.tv_title)).getText());
        assertEquals(R.drawable.menu_back_white,
                shadowOf(((ImageView) activity.findViewById(R.id.iv_head0)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_menu_add,
                shadowOf(((ImageView) activity.findViewById(R.id.iv_head1)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void typeDetailListsItsNotesAndTheRecycleBinRecovers() {
        // The default type holds all four seeded notes.
        Type type = manager.getTypeQuery().getDefaultTypeEntity();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TypeTDetailActivity.class);
        TypeTDetailActivity detail = Robolectric.buildActivity(TypeTDetailActivity.class,
                intent.putExtra("typeId", type.getId())).setup().get();
        assertEquals(4, ((RecyclerView) detail.findViewById(R.id.lv_type)).getAdapter().getItemCount());

        // A deleted type holding one deleted note gives the recycle bin something to list; the
        // typeId value delete opens the bin instead of a real type.
        Type gone = new Type();
        gone.setId("t-gone");
        gone.setType_del(true);
        manager.getTypeQuery().insert(gone);
        Note note = new Note();
        note.setId("n-gone");
        note.setTypeId("t-gone");
        note.setNote_del(true);
        manager.getNoteQuery().insert(note);
        TypeTDetailActivity bin = Robolectric.buildActivity(TypeTDetailActivity.class,
                new Intent(intent).putExtra("typeId", "delete")).setup().get();
        // After the first title-bar click, the selection list holds the single deleted note;
        // checking its row and clicking the title bar again recovers it.
        bin.findViewById(R.id.re_suTitle).performClick();
        ListView select = (ListView) bin.findViewById(R.id.lv_type_detail);
        assertEquals(1, select.getAdapter().getCount());
        select.getAdapter().getView(0, null, select).findViewById(R.id.re_checked).performClick();
        bin.findViewById(R.id.re_suTitle).performClick();

        // Recovering the note also clears the deleted flag on its type, and afterwards the bin's
        // own list is empty.
        assertFalse(manager.getNoteQuery().getNoteEntityById("n-gone").getNote_del());
        assertFalse(manager.getTypeQuery().getTheTypeEntityById("t-gone").getType_del());
        assertEquals(0, ((RecyclerView) bin.findViewById(R.id.lv_type)).getAdapter().getItemCount());
    }
}
