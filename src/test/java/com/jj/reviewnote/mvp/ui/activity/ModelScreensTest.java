/*
 * Checks the review-model screens: the model list shows the single model FirstInitData seeds, and
 * CreatModelActivity appends interval times to a model and recomputes its count and total length.
 * The setup switches to one account's database and seeds it before any activity is built, and the
 * model under edit is inserted by the test itself and passed to the screen only by id.
 */
package com.jj.reviewnote.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import butterknife.internal.ClickGuard;

import com.melrovan.review.R;
import com.melrovan.review.activity.helper.FirstInitData;
import com.melrovan.review.activity.model.CreatModelActivity;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Time;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModelScreensTest {
    private QueryManager manager;

    @Before
    public void seed() {
        ClickGuard.reset();
        OperationDao.getOperation().sWitchOperation("u1@test.com");
        manager = QueryManager.getManager();
        new FirstInitData(RuntimeEnvironment.getApplication()).putData();
    }

    @Test
    public void modelsAreListedAndANewModelGetsItsTimes() {
        ModelTActivity models = Robolectric.buildActivity(ModelTActivity.class).setup().get();
        // Runs work posted to the main looper so the list is filled before its rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ListView) models.findViewById(R.id.lv_type)).getAdapter().getCount());

        // The model row must exist before CreatModelActivity opens, because the screen receives
        // only its id through the modelId extra.
        Model model = new Model();
        model.setId("m-new");
        model.setModel_name("两次");
        manager.getModelQuery().insert(model);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreatModelActivity.class);
        CreatModelActivity creat = Robolectric.buildActivity(CreatModelActivity.class,
                intent.putExtra("modelId", "m-new")).setup().get();
        ((EditText) creat.findViewById(R.id.et_count)).setText("30");
        // First interval: 30 in the spinner's default unit, which the total below shows to be
        // minutes.
        creat.findViewById(R.id.btn_add).performClick();
        ((Spinner) creat.findViewById(R.id.sp_unit)).setSelection(2);
        ((EditText) creat.findViewById(R.id.et_count)).setText("2");
        // Second interval: 2 at spinner position 2, stored as time_type 2 and counted as days in
        // the total.
        creat.findViewById(R.id.btn_add).performClick();
        // The title-bar action commits the model; the count and total checked below are read back
        // from the database afterwards.
        creat.findViewById(R.id.re_suTitle).performClick();

        List<Time> times = manager.getTimeQuery().getTimeListQueryByModelId("m-new").list();
        assertEquals(2, times.size());
        assertEquals(2, times.get(1).getTime_type());
        Model saved = manager.getModelQuery().getModelEntityById("m-new");
        assertEquals(2, saved.getModel_count());
        // Total in minutes: 30 + 2 days * 24 h * 60 min = 30 + 2880 = 2910.
        assertEquals(30 + 2 * 24 * 60, saved.getModel_alltime());
    }
}
