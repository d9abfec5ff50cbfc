/*
 * Shows the shared contract layout with no content of its own. The first title action only
 * finishes the screen, and the second is left as a no-op.
 */
package com.jj.reviewnote.mvp.ui.activity.contract;

import android.os.Bundle;
import android.view.View;

import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;

/**
 * One contact.
 */
public class ContractDetailActivity extends BaseTwoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aarm_activity_contract);
    }

    @Override
    public void subTitleOne(View view) {
        finish();
    }

    @Override
    public void subTitleTwo(View view) {
    }
}
