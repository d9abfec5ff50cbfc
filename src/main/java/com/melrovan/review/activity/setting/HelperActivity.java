/*
 * Static help screen: the content comes from activity_helper, and both title actions are empty.
 */
package com.melrovan.review.activity.setting;

import android.os.Bundle;
import android.view.View;

import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;

/**
 * Help page: how notes are reviewed.
 */
public class HelperActivity extends BaseTwoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helper);
        inItHead(R.drawable.ic_back_light, "帮助");
    }

    @Override
    public void subTitleOne(View view) {
    }

    @Override
    public void subTitleTwo(View view) {
    }
}
