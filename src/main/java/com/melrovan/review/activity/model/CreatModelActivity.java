/*
 * Builds the schedule of an existing model. addTime turns the count field and unit spinner into a
 * Time that is kept in memory and listed on screen. subTitleOne writes all of them, sets the
 * model's step count and total span, and finishes. Nothing is saved before subTitleOne, so leaving
 * another way drops the times. times and rows grow together, and row i describes times.get(i).
 */
package com.melrovan.review.activity.model;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.DataUtils;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Time;

import java.util.ArrayList;
import java.util.List;

/**
 * The review times of a model just made ("modelId"): each is a count of a unit after the last
 * review; saving stores the Time rows and the model's count and whole span in minutes.
 */
public class CreatModelActivity extends BaseTwoActivity {
    /**
     * Unsaved Time rows in the order they were added.
     */
    private List<Time> times = new ArrayList<>();
    /**
     * Labels backing the ListView, one for each entry in times.
     */
    private List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private Model model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creat_model);
        // The "modelId" extra must name an existing model, because addTime and subTitleOne
        // dereference it.
        model = QueryManager.getManager().getModelQuery().getModelEntityById(getIntent().getStringExtra("modelId"));
        inItHead(R.drawable.menu_back_white, getString(R.string.creat_model));
        // The spinner position is stored as the Time type, so units[i] must be the name of type i,
        // for types 0 to 4.
        String[] units = new String[5];
        for (int i = 0; i < units.length; i++) {
            units[i] = DataUtils.getTypeNameByType(i);
        }
        ((Spinner) findViewById(R.id.sp_unit)).setAdapter(
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, units));
        // Wraps rows by reference, so adding to rows and calling notifyDataSetChanged refreshes
        // the list.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        ((ListView) findViewById(R.id.lv_type)).setAdapter(adapter);
    }

    public void addTime(View view) {
        String count = ((EditText) findViewById(R.id.et_count)).getText().toString().trim();
        // Empty input is ignored; text Long.parseLong cannot read makes it throw
        // NumberFormatException.
        if (count.length() == 0) {
            return;
        }
        Time time = new Time();
        time.setId(UUIDUtils.getUUId());
        time.setModelID(model.getId());
        time.setTime_type(((Spinner) findViewById(R.id.sp_unit)).getSelectedItemPosition());
        time.setTime_during(Long.parseLong(count));
        // Adding the count keeps ctimes distinct and in add order even within one millisecond: two
        // adds at t give t and t+1.
        time.setTime_ctime(System.currentTimeMillis() + times.size());
        times.add(time);
        // Numbered after the add, so the third time with a count of 5 reads "3. 5 " followed by
        // the unit name.
        rows.add(times.size() + ". " + count + " " + DataUtils.getTypeNameByType(time.getTime_type()));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void subTitleOne(View view) {
        // Saving requires at least one time; otherwise a toast is shown and the screen stays.
        if (times.size() == 0) {
            toast("请添加复习时间");
            return;
        }
        long allTime = 0;
        for (Time time : times) {
            // Sums each step's span as converted by DataUtils.getAllTime into the model's total.
            allTime += DataUtils.getAllTime(time.getTime_during(), time.getTime_type(), 0);
        }
        // Times are inserted before the model is updated, so the stored count matches rows that
        // exist.
        QueryManager.getManager().getTimeQuery().insertAll(times);
        model.setModel_count(times.size());
        model.setModel_alltime(allTime);
        QueryManager.getManager().getModelQuery().update(model);
        finish();
    }

    @Override
    public void subTitleTwo(View view) {
    }
}
