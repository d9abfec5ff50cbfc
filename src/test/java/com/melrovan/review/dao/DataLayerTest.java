/*
 * Checks the local database layer through QueryManager and HomeDataHelper, with each test starting
 * on user u1's database seeded by FirstInitData. The seeded notes appear as today's review list,
 * and their rows link note, category, review record and model times. Marking a review done or a
 * note deleted moves it out of today's list, and switching users swaps the rows that the queries
 * see.
 */
package com.melrovan.review.dao;

import static org.junit.Assert.assertEquals;

import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.fragment.helper.ReviewData;
import com.melrovan.review.fragment.home.HomeDataHelper;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    /**
     * Milliseconds in one day, used to ask for the window that starts at tomorrow's beginning.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private QueryManager manager;

    @Before
    public void openUserDatabase() {
        OperationDao.getOperation().sWitchOperation("u1@test.com");
        manager = QueryManager.getManager();
        // Seeding runs before every test on the same user; the counts below assume it leaves four
        // notes, all due today.
        new FirstInitData(RuntimeEnvironment.getApplication()).putData();
    }

    @Test
    public void seededNotesAreTodaysReviews() {
        // Argument 0 asks for today's pending reviews. With four seeded notes this gives five
        // entries: first 默认分类 4, the default category with its count, then the note rows of type
        // 1.
        List<ReviewData> today = HomeDataHelper.getInstance().creatReviewListData(0);
        assertEquals(5, today.size());
        assertEquals("默认分类 4", today.get(0).getShowName());
        assertEquals(1, today.get(1).getType());
        long begin = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        // The overload with a time window finds nothing in the day after today, so every seeded
        // review falls within today.
        assertEquals(0, HomeDataHelper.getInstance().creatReviewListData(0, begin + DAY, begin + 2 * DAY).size());

        Note note = manager.getNoteQuery().getNoteEntityById(today.get(1).getNoteId());
        assertEquals("默认分类", note.getType().getType_name());
        assertEquals(today.get(1).getReviewNoteId(), note.getReviewNotes().get(0).getId());
        Model model = (Model) manager.getModelQuery().getDefaultModel().list().get(0);
        // The default model carries 13 review times.
        assertEquals(13, manager.getTimeQuery().getTimeListQueryByModelId(model.getId()).list().size());
    }

    @Test
    public void doneAndDeletedRowsLeaveTodaysList() {
        List<ReviewData> today = HomeDataHelper.getInstance().creatReviewListData(0);
        ReviewNote done = manager.getReviewNoteQuery().getReviewNoteEntitybyId(today.get(1).getReviewNoteId());
        done.setReviewNote_done(1);
        manager.getReviewNoteQuery().update(done);
        Note deleted = manager.getNoteQuery().getNoteEntityById(today.get(2).getNoteId());
        deleted.setNote_del(true);
        manager.getNoteQuery().update(deleted);

        // From the five entries, the done review and the deleted note's entry both leave, which
        // gives three.
        assertEquals(3, HomeDataHelper.getInstance().creatReviewListData(0).size());
        // Argument 1 lists done reviews: the category entry plus the one review just marked done.
        List<ReviewData> doneList = HomeDataHelper.getInstance().creatReviewListData(1);
        assertEquals(2, doneList.size());
        // Index 1, because index 0 is the category entry, as in today's list.
        assertEquals(done.getId(), doneList.get(1).getReviewNoteId());
    }

    @Test
    public void switchingUsersKeepsTheirRowsApart() {
        OperationDao.getOperation().sWitchOperation("temp");
        // The guest user "temp" starts empty although u1 was seeded, so seeded rows belong to one
        // user only.
        assertEquals(0, manager.getNoteQuery().getAllNotes().size());
        Note guestNote = new Note();
        guestNote.setId("guest-note");
        manager.getNoteQuery().insert(guestNote);

        OperationDao.getOperation().sWitchOperation("u1@test.com");
        // After switching back, u1 still sees exactly its four seeded notes and not the guest
        // note.
        assertEquals(4, BaseDao.manager.getNoteQuery().getAllNotes().size());
        OperationDao.getOperation().sWitchOperation("temp");
        assertEquals("guest-note", BaseDao.manager.getNoteQuery().getAllNotes().get(0).getId());
    }
}
