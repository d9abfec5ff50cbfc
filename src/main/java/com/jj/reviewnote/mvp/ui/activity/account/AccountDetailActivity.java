/*
 * Shows the signed-in user's account page: name, start-of-use line, membership icons and expiry,
 * learned-item totals and the avatar. Views are bound in onCreate, but all content is filled in
 * onResume through inItView. Returning from EditAccountActivity or UpdateAccountActivity therefore
 * redraws the page with whatever the user manager reports at that moment. The item counts are
 * computed off the main thread and posted back to two text views; everything else is set
 * synchronously.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseNoActivity;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.utils.BinaryUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.MyImageLoadUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;

public class AccountDetailActivity extends BaseNoActivity {
    @BindView(R.id.tv_restflow_detail)
    TextView tv_restflow_detail;
    @BindView(R.id.iv_account)
    ImageView iv_account;
    @BindView(R.id.iv_account2)
    ImageView iv_account2;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_begin_use)
    TextView tv_begin_use;
    @BindView(R.id.tv_all_item)
    TextView tv_all_item;
    @BindView(R.id.tv_all_percent)
    TextView tv_all_percent;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.iv_headImageCrop)
    ImageView iv_headImageCrop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_detail);
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        inItView();
    }

    private void inItView() {
        // Every setter below reads user without a null check, so a user must be signed in whenever
        // this screen resumes.
        MyUserServer user = ProxyNetUerManager.getInstance().getCurrentUser();
        setRestFlowDetail(user);
        setChecked(user);
        setPersonDetail(user);
        // The avatar comes from the application's author record, not from user.
        MyImageLoadUtils.getInstance(this).displayFromSd(MyApplication.getAuthor().getImageUrl(), iv_headImageCrop);
    }

    private void setPersonDetail(MyUserServer user) {
        tv_username.setText(user.getUsername());
        // Takes the first four characters as the year and the characters at index 5 and 6 as the
        // month, skipping one separator. A creation string shorter than seven characters throws
        // StringIndexOutOfBoundsException.
        String year = user.getUserCreatedAt().substring(0, 4);
        String month = user.getUserCreatedAt().substring(5, 7);
        tv_begin_use.setText(InternationalUtils.getString(R.string.ac_code_from) + " " + year + "/" + month + " " + InternationalUtils.getString(R.string.ac_code_begin_use_note));

        Observable.create(new ObservableOnSubscribe<String[]>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String[]> e) throws Exception {
                // The count for argument 1 is the learned items, and the total adds the count for
                // argument 0 to it.
                int hasLearned = manager.getReviewNoteQuery().getAllItemCount(1);
                int allData = manager.getReviewNoteQuery().getAllItemCount(0) + hasLearned;
                String percent;
                // An empty library shows 100% instead of dividing by zero.
                if (allData == 0) {
                    percent = 100 + "%";
                } else {
                    // Integer division truncates. For example, 3 learned of 12 gives 300 / 12 =
                    // 25%, and 1 of 3 gives 100 / 3 = 33%.
                    percent = hasLearned * 100 / allData + "%";
                }
                // Index 0 holds the total and index 1 the percent string, and the consumer below
                // reads them in that order.
                e.onNext(new String[]{allData + "", percent});
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String[]>() {
            // Runs on the main thread because of observeOn, which is what allows it to set the
            // text views.
            @Override
            public void accept(@NonNull String[] allData) throws Exception {
                tv_all_item.setText(allData[0]);
                tv_all_percent.setText(allData[1]);
            }
        });
    }

    /**
     * Chooses which of the two membership icons shows its selected variant. A non-VIP user gets
     * ic_free_ed with ic_year, and a VIP user gets ic_free with ic_year_ed.
     */
    private void setChecked(MyUserServer user) {
        // bit 0 of the user type marks a VIP account
        if (!BinaryUtils.getStatueOfInt(user.getUserType(), 0)) {
            iv_account.setImageResource(R.drawable.ic_free_ed);
            iv_account2.setImageResource(R.drawable.ic_year);
        } else {
            iv_account.setImageResource(R.drawable.ic_free);
            iv_account2.setImageResource(R.drawable.ic_year_ed);
        }
    }

    private void setRestFlowDetail(MyUserServer user) {
        double flow = user.getFlowCount();
        BigDecimal bg = new BigDecimal(flow);
        double f1 = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // For a non-VIP user the line is hidden with INVISIBLE, which keeps its layout space.
        if (!BinaryUtils.getStatueOfInt(user.getUserType(), 0)) {
            tv_restflow_detail.setVisibility(View.INVISIBLE);
        } else {
            // bit 4 marks a time-limited VIP account
            if (BinaryUtils.getStatueOfInt(user.getUserType(), 4)) {
                tv_restflow_detail.setVisibility(View.VISIBLE);
                // The expiry comes from the author record's end time, formatted down to the
                // minute.
                String time = TimeUtilsNew.getStringTimeByLong(MyApplication.getAuthor().getEndTime(), "yyyy年MM月dd日 HH:mm");
                tv_restflow_detail.setText("会员到期时间：" + time);
            } else {
                // A VIP without bit 4 gets the permanent-membership text. Visibility is left
                // unchanged on this branch.
                tv_restflow_detail.setText("永久高级会员");
            }
        }
    }

    @OnClick(R.id.re_back)
    public void back(View view) {
        finish();
    }

    @OnClick(R.id.re_edit)
    public void editProfit(View view) {
        startActivity(new Intent(this, EditAccountActivity.class));

    }

    /**
     * Opens the upgrade screen with the "position" extra set to "free"; payAccount does the same
     * with "payMonth6". UpdateAccountActivity tells the two apart by that key.
     */
    public void freeAccount(View view) {
        Intent intent = new Intent(AccountDetailActivity.this, UpdateAccountActivity.class);
        intent.putExtra("position", "free");
        startActivity(intent);
    }

    public void payAccount(View view) {
        Intent intent = new Intent(AccountDetailActivity.this, UpdateAccountActivity.class);
        intent.putExtra("position", "payMonth6");
        startActivity(intent);
    }
}
