/*
 * Hosts a ContractPersonFragment inside the fl_contract container of the shared layout. Its first
 * title action starts ContractAddPersonActivity while this screen stays in the back stack.
 */
package com.jj.reviewnote.mvp.ui.activity.contract;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jj.reviewnote.mvp.ui.activity.acfragment.ContractPersonFragment;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;

/**
 * Contacts: the contact list with its request header; the title action adds a contact.
 */
public class ContractPersonActivity extends BaseTwoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aarm_activity_contract);
        // setContentView must come first so that R.id.fl_contract exists when this transaction
        // runs.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_contract, new ContractPersonFragment()).commit();
    }

    @Override
    public void subTitleOne(View view) {
        startActivity(new Intent(this, ContractAddPersonActivity.class));
    }

    @Override
    public void subTitleTwo(View view) {
    }
}
