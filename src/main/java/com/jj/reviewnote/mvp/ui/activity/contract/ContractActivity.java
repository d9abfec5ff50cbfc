/*
 * Sets only the shared aarm_activity_contract layout and adds no fragment. subTitleOne starts
 * ContractPersonActivity on top of this screen, so back returns here, and subTitleTwo is an empty
 * override.
 */
package com.jj.reviewnote.mvp.ui.activity.contract;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;

/**
 * Messages (the IM conversations); the title action opens the contacts.
 */
public class ContractActivity extends BaseTwoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aarm_activity_contract);
    }

    @Override
    public void subTitleOne(View view) {
        startActivity(new Intent(this, ContractPersonActivity.class));
    }

    @Override
    public void subTitleTwo(View view) {
    }
}
