package com.jj.reviewnote.mvp.ui.activity.contract;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;

/**
 * Contact requests.
 */
public class ContractRequestDetailActivity extends BaseTwoActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aarm_activity_contract);
        ((ImageView) findViewById(R.id.iv_head1)).setImageResource(R.mipmap.ic_clear);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.title_contract_request);
    }

    @Override
    public void subTitleOne(View view) {
        finish();
    }

    @Override
    public void subTitleTwo(View view) {
    }
}
