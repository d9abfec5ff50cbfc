/*
 * Checks, under Robolectric, that the status screen shows the single message line inserted into
 * the current user's database, both as the total count and as the last message id, and that a
 * button on the cloud-data screen reports that same count in a toast.
 */
package com.melrovan.review.activity.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.ClickGuard;

import com.melrovan.review.R;
import com.melrovan.review.dao.base.OperationDao;

import de.greenrobot.daoreview.MessageLine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TestUpdateStatueAcitivityTest {
    @Before
    public void enableClicks() {
        // Runs before every test so state left in ClickGuard by an earlier test does not carry
        // over into the clicks made here.
        ClickGuard.reset();
    }


    @Test
    public void testScreensShowTheLocalMessageLine() {
        // Switches to this user first, so the row inserted next and the counts both screens show
        // belong to the same user's data.
        OperationDao.getOperation().sWitchOperation("u1@test.com");
        MessageLine line = new MessageLine();
        line.setMessage_uuid("m-1");
        line.setMessage_upload(false);
        OperationDao.getOperation().getDaoSession().getMessageLineDao().insert(line);

        TestUpdateStatueAcitivity activity = Robolectric.buildActivity(TestUpdateStatueAcitivity.class).setup().get();
        String count = ((TextView) activity.findViewById(R.id.tv_count)).getText().toString();
        // startsWith is used because the text goes on past the dash; with exactly one inserted row
        // the count reads 1.
        assertTrue(count, count.startsWith("所有的数据条目：1—"));
        String last = ((TextView) activity.findViewById(R.id.tv_last_id)).getText().toString();
        assertTrue(last, last.startsWith("最后一条消息的ID：m-1"));

        TestCloudDataActivity cloud = Robolectric.buildActivity(TestCloudDataActivity.class).setup().get();
        // the fifth view is the testDownloaddata button
        ((ViewGroup) cloud.findViewById(R.id.tv_statue).getParent()).getChildAt(4).performClick();
        assertEquals("1***", ShadowToast.getTextOfLatestToast());
    }
}
