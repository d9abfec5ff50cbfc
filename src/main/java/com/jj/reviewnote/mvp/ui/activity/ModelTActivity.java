/*
 * Hosts ModelFragment in center_frame and forwards the first title-bar action to the fragment's
 * creatModelDia. The second title-bar action does nothing.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;
import com.melrovan.review.fragment.ModelFragment;

/**
 * The review models: ModelFragment lists them, the add icon creates one.
 */
public class ModelTActivity extends BaseTwoActivity {
    /**
     * Kept so that subTitleOne reaches the same fragment instance that onCreate placed.
     */
    private ModelFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aarm_activity_model);
        fragment = ModelFragment.newInstance();
        // replace removes whatever center_frame already holds. After the activity is recreated,
        // the restored fragment gives way to this new instance, and the field points to the new
        // one.
        getSupportFragmentManager().beginTransaction().replace(R.id.center_frame, fragment).commit();
    }

    @Override
    public void subTitleOne(View view) {
        // Relies on onCreate having already set fragment; before that, the field is null.
        fragment.creatModelDia();
    }

    @Override
    public void subTitleTwo(View view) {
    }
}
