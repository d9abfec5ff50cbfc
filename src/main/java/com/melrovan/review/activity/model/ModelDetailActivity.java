/*
 * Read-only screen for one model. It loads the model named by "modelId" for the title, then its
 * Time rows, and lists each as a 1-based number, its duration and its unit name. Both title
 * actions do nothing.
 */
package com.melrovan.review.activity.model;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.DataUtils;

import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Time;

import java.util.ArrayList;
import java.util.List;

/**
 * One review model ("modelId"): its review times in order.
 */
public class ModelDetailActivity extends BaseTwoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_model_detail);
        String modelId = getIntent().getStringExtra("modelId");
        QueryManager manager = QueryManager.getManager();
        Model model = manager.getModelQuery().getModelEntityById(modelId);
        // The model must exist; a missing id fails here.
        inItHead(R.drawable.menu_back_white, model.getModel_name());
        List<Time> times = manager.getTimeQuery().getTimeListQueryByModelId(modelId).list();
        List<String> rows = new ArrayList<>();
        for (Time time : times) {
            // rows.size() is read before the add, so numbering starts at 1, for example "1. 2 "
            // followed by the unit name.
            rows.add((rows.size() + 1) + ". " + time.getTime_during() + " " + DataUtils.getTypeNameByType(time.getTime_type()));
        }
        ((ListView) findViewById(R.id.lv_type)).setAdapter(
                new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }

    @Override
    public void subTitleOne(View view) {
    }

    @Override
    public void subTitleTwo(View view) {
    }
}
