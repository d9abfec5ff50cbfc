/*
 * Robolectric tests of the path through the home screen: the guide's skip button leads to login or
 * home, a review ticked in the to-do tab moves to the done tab and back, the menu icon opens
 * settings, and a fresh home asks for calendar permissions, shows the upload notice and reloads
 * after a cloud sync. The lists fill on background threads, so the helpers settle, rows and list
 * find each tab's RecyclerView, read its rows' texts, and poll the main looper until a check
 * holds. AnsweredHome records the permission answers the activity receives.
 */
package com.jj.reviewnote.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.internal.ClickGuard;

import com.jj.reviewnote.app.uientity.NoticeEntity;
import com.jj.reviewnote.app.utils.ValueOfEvent;
import com.jj.reviewnote.mvp.ui.activity.acfragment.FHasDownFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.FNeedDooneFragment;
import com.jj.reviewnote.mvp.ui.activity.login.LoginHomeActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.MySettingActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SettingScreensTest;
import com.melrovan.review.R;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.fragment.helper.ReviewData;
import com.melrovan.review.fragment.home.HomeDataHelper;

import de.greenrobot.daoreview.ReviewNote;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.simple.eventbus.EventBus;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFlowTest {
    @Before
    public void enableClicks() {
        ClickGuard.reset();
    }


    @Test
    public void skippingTheGuideWithoutUserOpensLogin() {
        HomeGuiderActivity guide = Robolectric.buildActivity(HomeGuiderActivity.class).setup().get();
        guide.findViewById(R.id.skip).performClick();
        // ButterKnife takes clicks again once the main looper has run.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // With nobody signed in, skip starts the login screen and finishes the guide.
        Intent next = Shadows.shadowOf(guide).getNextStartedActivity();
        assertEquals(LoginHomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void tickedReviewMovesToTheDoneTabAndBack() {
        Context app = RuntimeEnvironment.getApplication();
        SettingScreensTest.signUp("u1@test.com");
        // The expected rows of the to-do tab, built by the same helper the tab uses; index 1 is
        // the review this test ticks.
        List<ReviewData> due = HomeDataHelper.getInstance().creatReviewListData(0);
        final String reviewNoteId = due.get(1).getReviewNoteId();

        HomeGuiderActivity guide = Robolectric.buildActivity(HomeGuiderActivity.class).setup().get();
        // Here a user is signed in, so skip leads to the home screen; no looper run is needed,
        // because the guard was reset before the test.
        guide.findViewById(R.id.skip).performClick();
        Intent next = Shadows.shadowOf(guide).getNextStartedActivity();
        assertEquals(HomeTActivity.class.getName(), next.getComponent().getClassName());
        HomeTActivity home = Robolectric.buildActivity(HomeTActivity.class, next).setup().get();
        assertEquals(app.getString(R.string.app_name), ((TextView) home.findViewById(R.id.tv_title)).getText());

        final RecyclerView needList = list(home, FNeedDooneFragment.class);
        // Waits until the tab shows as many rows as the helper produced, so the order checks below
        // see a full list.
        settle(() -> rows(needList).size() == due.size());
        assertEquals(due.get(0).getShowName(), rows(needList).get(0));
        assertEquals(due.get(1).getShowName(), rows(needList).get(1));

        // Ticking a row's remove control marks its review as done; the wait needs both the list to
        // shrink and the stored done flag to become 1.
        needList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.click_remove).performClick();
        settle(() -> rows(needList).size() == due.size() - 1 && done(reviewNoteId) == 1);
        assertTrue(!rows(needList).contains(due.get(1).getShowName()));

        ViewPager pager = (ViewPager) home.findViewById(R.id.vp_home);
        pager.setCurrentItem(1);
        final RecyclerView doneList = list(home, FHasDownFragment.class);
        // The done tab should hold two rows, with the ticked review second.
        settle(() -> rows(doneList).size() == 2);
        assertEquals(due.get(1).getShowName(), rows(doneList).get(1));

        // Unticking in the done tab resets the flag to 0 and empties that tab; the to-do tab then
        // regains the full list with the review back at index 1.
        doneList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.click_remove).performClick();
        settle(() -> rows(doneList).isEmpty() && done(reviewNoteId) == 0);
        pager.setCurrentItem(0);
        settle(() -> rows(needList).size() == due.size());
        assertEquals(due.get(1).getShowName(), rows(needList).get(1));
    }

    @Test
    public void menuIconLeadsToTheOtherScreens() {
        HomeTActivity home = Robolectric.buildActivity(HomeTActivity.class).setup().get();
        home.findViewById(R.id.iv_head0).performClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 8 of the menu dialog opens MySettingActivity.
        menu.getListView().performItemClick(null, 8, 8);
        assertEquals(MySettingActivity.class.getName(),
                Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** The home with the permission answers it was told. */
    public static class AnsweredHome extends HomeTActivity {
        /**
         * Each permissionStatue call appends its answer here, in order.
         */
        final List<Boolean> answers = new ArrayList<>();

        @Override
        public void permissionStatue(boolean isGet) {
            answers.add(isGet);
        }
    }

    @Test
    public void homeAsksForPermissionsShowsTheUploadNoticeAndReloadsAfterTheCloudSync() {
        SettingScreensTest.signUp("u2@test.com");
        int due = HomeDataHelper.getInstance().creatReviewListData(0).size();
        AnsweredHome home = Robolectric.buildActivity(AnsweredHome.class).setup().get();
        // The first dialog's OK button is what starts the permission request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // Robolectric records the permission request as an activity started for result, with the
        // permission names as an extra.
        Intent ask = Shadows.shadowOf(home).getNextStartedActivityForResult().intent;
        String[] asked = ask.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertTrue(Arrays.asList(asked).containsAll(Arrays.asList(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)));
        // A zero-filled array marks every asked permission as PERMISSION_GRANTED, whose value is
        // 0.
        Shadows.shadowOf(home).receiveResult(ask, Activity.RESULT_OK,
                ask.putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asked.length]));
        // The activity must pass exactly one answer, true.
        assertEquals(Arrays.asList(true), home.answers);

        // Posting a NoticeEntity on the upload-service tag makes the home show a snackbar whose
        // action starts the entity's intent.
        EventBus.getDefault().post(new NoticeEntity("笔记附件上传完成", new Intent(home, FileUploadManagerActivity.class)),
                ValueOfEvent.Ev_UploadFileService);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.snackbar_action).performClick();
        assertEquals(FileUploadManagerActivity.class.getName(),
                Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        final RecyclerView needList = list(home, FNeedDooneFragment.class);
        settle(() -> rows(needList).size() == due);
        // A new review for an existing note, due now, so the reload triggered by the sync event
        // should show one more row.
        ReviewNote synced = new ReviewNote();
        synced.setId("synced");
        synced.setNote(QueryManager.getManager().getReviewNoteQuery().laodAll().get(0).getNote());
        synced.setReviewNote_time(System.currentTimeMillis());
        QueryManager.getManager().getReviewNoteQuery().insert(synced);
        EventBus.getDefault().post("success", ValueOfEvent.Ev_EndCloudAndRefresh);
        settle(() -> rows(needList).size() == due + 1);
    }

    /**
     * Reads a review's stored done flag, where 1 is done and 0 is not.
     */
    private static int done(String reviewNoteId) {
        return QueryManager.getManager().getReviewNoteQuery().getReviewNoteEntitybyId(reviewNoteId).getReviewNote_done();
    }

    /**
     * Returns the list of the first attached fragment of the given tab class, and fails the test
     * if that tab is not attached.
     */
    private static RecyclerView list(HomeTActivity home, Class<? extends Fragment> tab) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return (RecyclerView) fragment.getView().findViewById(R.id.home_recycleview);
            }
        }
        throw new AssertionError(tab.getSimpleName() + " not shown");
    }

    /** The texts of the list's rows on screen: group headers and note titles. */
    private static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row has one of two title views; a row with neither would throw a
            // NullPointerException here.
            TextView title = (TextView) list.getChildAt(i).findViewById(R.id.text);
            if (title == null) {
                title = (TextView) list.getChildAt(i).findViewById(R.id.text_two);
            }
            texts.add(title.getText().toString());
        }
        return texts;
    }

    /** Runs the main looper, while the lists load on background threads, until the check holds. */
    private static void settle(BooleanSupplier check) {
        // Up to 300 rounds, each a 10 ms real sleep plus 20 ms of looper time, so that background
        // results and delayed main-thread work can land; the final assert fails the test if the
        // check never held.
        for (int i = 0; i < 300 && !check.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(check.getAsBoolean());
    }
}
