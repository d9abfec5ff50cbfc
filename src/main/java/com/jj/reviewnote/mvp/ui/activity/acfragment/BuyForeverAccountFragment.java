/*
 * Shows the one-time purchase page. onCreateView inflates the donate layout, lets xUtils fill the
 * annotated view and click handler, and writes the price constant into the label. Tapping the
 * lin_1 row starts a payment through PayExcuterUtils with the fixed code "106".
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jj.reviewnote.app.futils.wxpay.PayExcuterUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.melrovan.review.R;
import com.melrovan.review.fragment.BaseFragment;

public class BuyForeverAccountFragment extends BaseFragment {
    @ViewInject(R.id.tv_pay_percent)
    private TextView tv_pay_percent;
    public static final BuyForeverAccountFragment newInstance() {
        return new BuyForeverAccountFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragn_account_donate, null);
        // Must run before the setText below, because tv_pay_percent stays null until xUtils
        // injects it.
        ViewUtils.inject(this,view);
        tv_pay_percent.setText(ValueOfConstant.Note_Price_Forever);
        return view;
    }
    @OnClick(R.id.lin_1)
    public void payYear(View v) {
        // The code string is passed unchanged to PayExcuterUtils together with the fragment's
        // context.
        PayExcuterUtils.payMoney(getContext(),"106");
    }
}
