/*
 * Builds a two-page pager, with the paid plans at index 0 and the permanent plan at index 1, and
 * keeps two dot images in step with the selected page. The page listener is added before the start
 * page is set. inItCirclekView is still called by hand afterwards, because starting on page 0
 * changes nothing and so fires no selection event.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.jj.reviewnote.mvp.ui.activity.acfragment.BuyForeverAccountFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.BuyPayAccountFragment;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;
import com.melrovan.review.adapter.list.MyFragmentAdapter;

import java.util.ArrayList;

/**
 * Account upgrade: a pager of the paid plans and the permanent plan, with a dot under each page.
 * The "position" extra "payMonth6" opens the paid plans, any other the permanent one.
 */
public class UpdateAccountActivity extends BaseTwoActivity {
    private ImageView iv_1, iv_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_account);
        inItHead(R.drawable.ic_back_light, getString(R.string.account_notice_update));
        iv_1 = (ImageView) findViewById(R.id.iv_1);
        iv_2 = (ImageView) findViewById(R.id.iv_2);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(BuyPayAccountFragment.newInstance());
        fragments.add(BuyForeverAccountFragment.newInstance());
        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_home);
        viewPager.setAdapter(new MyFragmentAdapter(getSupportFragmentManager(), fragments));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                inItCirclekView(position);
            }
        });
        // An extra of "payMonth6" gives page 0; a missing extra or any other value gives page 1.
        // equals is called on the literal, so a null extra does not throw.
        int position = "payMonth6".equals(getIntent().getStringExtra("position")) ? 0 : 1;
        viewPager.setCurrentItem(position);
        inItCirclekView(position);
    }

    public void inItCirclekView(int position) {
        // Exactly one dot is highlighted for positions 0 and 1; any other value would grey both.
        iv_1.setImageResource(position == 0 ? R.drawable.ic_selected : R.drawable.ic_circle_gray);
        iv_2.setImageResource(position == 1 ? R.drawable.ic_selected : R.drawable.ic_circle_gray);
    }

    /**
     * Neither header action does anything on this screen.
     */
    @Override
    public void subTitleOne(View view) {
    }

    @Override
    public void subTitleTwo(View view) {
    }
}
