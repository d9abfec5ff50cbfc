/*
 * Shows the subscription purchase page with two plan rows. onCreateView inflates the layout and
 * lets xUtils inject the views and click handlers. Each onResume then rewrites the two price
 * labels from constants and reads the current user's type through ProxyNetUerManager and
 * BinaryUtils. Tapping a row starts payment via PayExcuterUtils with that row's fixed code.
 * onAttach stores the host activity in context.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jj.reviewnote.app.futils.wxpay.PayExcuterUtils;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.mvp.ui.activity.account.UpdateAccountActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.melrovan.review.R;
import com.melrovan.review.fragment.BaseFragment;
import com.melrovan.review.utils.BinaryUtils;

public class BuyPayAccountFragment extends BaseFragment {

    @ViewInject(R.id.tv_pay_year)
    private TextView tv_pay_year;
    @ViewInject(R.id.tv_pay_mon)
    private TextView tv_pay_mon;
    @ViewInject(R.id.lin_pay)
    private LinearLayout lin_pay;
    private Activity context;
    public static final BuyPayAccountFragment newInstance() {
        return new BuyPayAccountFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
           View view = inflater.inflate(R.layout.fragn_account_pay, null);
           // Injection fills the three text and layout fields. inItView, run from onResume, needs
           // them to be non-null.
           ViewUtils.inject(this,view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the labels are set again each time the page comes back to the
        // foreground.
        inItView();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.lin_pay_3mon)
    public void payMonth(View v) {
        // The lin_pay_3mon row sends the fixed code "101".
        PayExcuterUtils.payMoney(getContext(),"101");
    }

    @OnClick(R.id.lin_pay_year)
    public void payYear(View v) {
        // The lin_pay_year row sends the fixed code "102".
        PayExcuterUtils.payMoney(getContext(),"102");
    }
    private void inItView(){
        tv_pay_mon.setText(ValueOfConstant.Note_Price_6Mon);
        tv_pay_year.setText(ValueOfConstant.Note_Price_12Mon);
        // getCurrentUser() must return a user here, or this line throws a NullPointerException.
        int statue = ProxyNetUerManager.getInstance().getCurrentUser().getUserType();
        int userType= 0;
        BinaryUtils.getStatueOfInt(statue,userType);
    }
    /**
     * Turns the monthly label off and asks the host activity to switch its indicator to 1.
     */
    private void hidTheMonView(){
        tv_pay_mon.setEnabled(false);
        tv_pay_mon.setClickable(true);
        changeActivity();
    }
    private void changeActivity(){
        // The host must be an UpdateAccountActivity, or this cast throws a ClassCastException.
        UpdateAccountActivity activity = (UpdateAccountActivity)getActivity();
        activity.inItCirclekView(1);
    }
}
