package com.jj.reviewnote.mvp.ui.activity.contract;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import butterknife.internal.ClickGuard;

import com.melrovan.review.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ContractPersonActivityTest {
    @Before
    public void enableClicks() {
        ClickGuard.reset();
    }


    @Test
    public void unreadRequestsShowTheDotAndTheActionOpensAddPerson() {
        RuntimeEnvironment.getApplication().getSharedPreferences("im_db_invites", Context.MODE_PRIVATE)
                .edit().putInt("unread_count", 2).commit();

        ContractPersonActivity activity = Robolectric.buildActivity(ContractPersonActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_status).getVisibility());
        activity.findViewById(R.id.re_suTitle).performClick();
        assertEquals(ContractAddPersonActivity.class.getName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
