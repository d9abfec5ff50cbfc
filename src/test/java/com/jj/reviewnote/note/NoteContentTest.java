package com.jj.reviewnote.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.internal.ClickGuard;

import com.even.mricheditor.RichEditorCallback;
import com.jj.reviewnote.app.view.FastEditContenView;
import com.jj.reviewnote.mvp.presenter.note.NoteManagerPresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowTextFragment;
import com.jj.reviewnote.mvp.ui.activity.note.NoteManagerActivity;
import com.jj.reviewnote.mvp.ui.activity.note.TextEditActivity;
import com.jj.reviewnote.mvp.ui.activity.note.TextReviewActivity;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Note;

import java.lang.reflect.Field;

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

@RunWith(RobolectricTestRunner.class)
public class NoteContentTest {

    @Before
    public void seed() {
        ClickGuard.reset();
        // Trampoline schedulers make work that the screens send to the computation or main thread
        // run synchronously, so the asserts see finished results.
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        OperationDao.getOperation().sWitchOperation("u1@test.com");
        new FirstInitData(RuntimeEnvironment.getApplication()).putData();
    }

    @After
    public void reset() {
        // Undoes the scheduler overrides made in seed.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void pagerShowsTheTextWhichIsEditedAndMaskedForRecitation() throws Exception {
        Note note = QueryManager.getManager().getNoteQuery().getAllNotes().get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoteManagerActivity.class)
                .putExtra(NoteManagerPresenter.NOTEMANAGER_TYPE, NoteManagerPresenter.NOTE_SHOW)
                .putExtra("data", note.getId());
        Activity pager = Robolectric.buildActivity(NoteManagerActivity.class, intent).setup().get();
        ViewPager viewPager = pager.findViewById(R.id.year_viewPager);
        // In NOTE_SHOW mode the pager holds one page, which is the text fragment for the note
        // passed in data.
        assertEquals(1, viewPager.getAdapter().getCount());
        assertTrue(((android.support.v7.app.AppCompatActivity) pager).getSupportFragmentManager()
                .getFragments().get(0) instanceof AttachShowTextFragment);

        pager.findViewById(R.id.rv_one).performClick();
        Intent edit = shadowOf(pager).getNextStartedActivityForResult().intent;
        Activity editor = Robolectric.buildActivity(TextEditActivity.class, edit).setup().get();
        // The editor's HTML callback is private, so it is fetched by reflection and called
        // directly with plain text, as the rich editor would when it returns the content.
        Field editorCallback = FastEditContenView.class.getDeclaredField("getHtmlListener");
        editorCallback.setAccessible(true);
        ((RichEditorCallback.OnGetHtmlListener) editorCallback.get(editor.findViewById(R.id.fv_fragment_edit_note)))
                .getHtml("床前明月光，疑是地上霜。");
        assertEquals("床前明月光，疑是地上霜。", QueryManager.getManager().getNoteQuery().getNoteEntityById(note.getId()).getNote_content());
        // Receiving the text saves it to the note at once and sets result code 2, which the pager
        // receives next.
        assertEquals(2, shadowOf(editor).getResultCode());

        shadowOf(pager).receiveResult(edit, 2, shadowOf(editor).getResultIntent());
        pager.findViewById(R.id.rv_two).performClick(); // recites the edited text
        Activity review = Robolectric.buildActivity(TextReviewActivity.class,
                shadowOf(pager).getNextStartedActivity()).setup().get();
        String masked = ((TextView) review.findViewById(R.id.tv_text_review_content)).getText().toString();
        String remind = ((TextView) review.findViewById(R.id.tv_text_review_content_remind)).getText().toString();
        // Masking traced on the first line: 床前明月光 becomes 床, *, 明, *, 光, each padded with spaces,
        // so the second and fourth characters are hidden while the remind view still contains 月.
        assertTrue(masked.startsWith(" 床  *  明  *  光 ，") && !masked.contains("月"));
        assertTrue(remind.contains("月"));
        // Tapping rv_one shows the sv_remind view.
        review.findViewById(R.id.rv_one).performClick();
        assertFalse(review.findViewById(R.id.sv_remind).getVisibility() != android.view.View.VISIBLE);
    }
}
