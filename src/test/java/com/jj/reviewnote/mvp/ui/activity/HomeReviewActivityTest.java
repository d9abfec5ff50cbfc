/*
 * Drives the home review screen against an account database seeded by FirstInitData, answering the
 * top card with the know and forget buttons and checking the remaining counter and the ReviewNote
 * rows left behind. The setup switches the DAO to one account, seeds it, installs the
 * SystemCalendar helper and forces computation work onto the trampoline scheduler before the
 * activity is built, so the cards and counter are filled by the time setup() returns. Each test
 * then reads review rows through the shared ReviewNoteQuery, using day-aligned windows measured
 * from today.
 */
package com.jj.reviewnote.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import butterknife.internal.ClickGuard;

import com.jj.reviewnote.app.futils.calendar.SystemCalendar;
import com.jj.reviewnote.app.futils.flashview.SwipeFlingAdapterView;
import com.jj.reviewnote.mvp.ui.adapter.InnerAdapter;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.dao.query.ReviewNoteQuery;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeReviewActivityTest {
    /**
     * Milliseconds in one day: 24 * 60 * 60 * 1000 = 86,400,000, with the L keeping the product a
     * long.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    /**
     * Start of the current day as given by TimeUtilsNew, so the windows from today to today + n *
     * DAY in the assertions line up with day boundaries rather than with the moment the test ran.
     */
    private final long today = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
    private HomeReviewActivity activity;
    private InnerAdapter cards;
    private TextView rest;
    private ReviewNoteQuery reviews;

    @Before
    public void openWithTodaysReviews() {
        ClickGuard.reset();
        SystemCalendar.install();
        OperationDao.getOperation().sWitchOperation("u1@test.com");
        new FirstInitData(RuntimeEnvironment.getApplication()).putData();
        // Computation-scheduler work runs synchronously on the calling thread, so loading the
        // cards finishes inside setup(); resetRx clears the handler so later tests get the normal
        // scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.trampoline());
        activity = Robolectric.buildActivity(HomeReviewActivity.class).setup().get();
        rest = activity.findViewById(R.id.tv_rest);
        // The swipe view's adapter holds the cards; getItem(0) is the top card, the one the answer
        // buttons act on.
        cards = (InnerAdapter) ((SwipeFlingAdapterView) activity.findViewById(R.id.swipe_view)).getAdapter();
        reviews = QueryManager.getManager().getReviewNoteQuery();
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    /**
     * Clicks an answer button, then advances the main looper by one second so work the click
     * posted, including delayed posts up to that second, runs before the assertions.
     */
    private void answer(int buttonId) {
        activity.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void knowCompletesTheTopCardAndForgetPlansANewReview() {
        // The seeded data leaves four reviews for today, so the counter starts at 4 and drops by
        // one per answer.
        assertEquals("4", rest.getText().toString());

        Note known = cards.getItem(0).note;
        answer(R.id.tv_know);
        assertEquals("3", rest.getText().toString());
        // After know, the note has no review row at all in the next four days.
        assertEquals(0, reviews.getReviewDuringAndNoteCount(today, today + 4 * DAY, known.getId()));

        Note forgotten = cards.getItem(0).note;
        answer(R.id.tv_forget);
        assertEquals("2", rest.getText().toString());
        // After forget, nothing is planned for the note before tomorrow, but exactly one review
        // falls between tomorrow and four days out.
        assertEquals(0, reviews.getReviewDuringAndNoteCount(today, today + DAY, forgotten.getId()));
        assertEquals(1, reviews.getReviewDuringAndNoteCount(today + DAY, today + 4 * DAY, forgotten.getId()));
        // The second test reaches the same total of 5 by inserting one planned row itself, so
        // together they show that know removes no row and this forget added exactly one.
        assertEquals(5, reviews.laodAll().size());
    }

    @Test
    public void forgetAddsNoReviewWhenOneIsPlannedInTheNextDays() {
        ReviewNote planned = new ReviewNote();
        planned.setId("planned");
        planned.setNote(cards.getItem(0).note);
        planned.setReviewNote_time(today + 2 * DAY);
        reviews.insert(planned);

        answer(R.id.tv_forget);
        assertEquals(5, reviews.laodAll().size());
    }
}
