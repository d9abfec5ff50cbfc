/*
 * Bottom tool bar with up to four icon slots. initView takes one to four drawable ids, shows a
 * slot for each id and hides the rest, with -1 marking an absent slot; the shorter overloads fill
 * in -1. Taps on the slots go to the OnBottomItemClickCallback from setOnItemClickListenser, which
 * must be set before the first tap because the listeners call it without a null check.
 */
package com.jj.reviewnote.app.view;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.melrovan.review.R;

public class ToolBottomBarView extends LinearLayout {
    private RelativeLayout rv_one,rv_two,rv_three,rv_four;
    private ImageView iv_1,iv_2,iv_3,iv_4;
    private LinearLayout lin_tool_bottom_view;

    public ToolBottomBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.view_tool_bottom_view, this);
        lin_tool_bottom_view = (LinearLayout) view.findViewById(R.id.lin_tool_bottom_view);

        rv_one = (RelativeLayout) view.findViewById(R.id.rv_one);
        rv_two = (RelativeLayout) view.findViewById(R.id.rv_two);
        rv_three = (RelativeLayout) view.findViewById(R.id.rv_three);
        rv_four = (RelativeLayout) view.findViewById(R.id.re_four);
        iv_1 = (ImageView) view.findViewById(R.id.iv_1);
        iv_2 = (ImageView) view.findViewById(R.id.iv_2);
        iv_3 = (ImageView) view.findViewById(R.id.iv_3);
        iv_4 = (ImageView) view.findViewById(R.id.iv_4);
    }

    public void initView(@DrawableRes int imagId_one){
        initView(imagId_one,-1,-1,-1);
    }
    /**
     * For example, initView(a, b) passes (a, b, -1, -1), which shows slots one and two and hides
     * three and four.
     */
    public void initView(@DrawableRes int imagId_one ,@DrawableRes  int imagId_two){
        initView(imagId_one,imagId_two,-1,-1);
    }
    public void initView(@DrawableRes int imagId_one ,@DrawableRes  int imagId_two,@DrawableRes  int imagId_three ){
        initView(imagId_one,imagId_two,imagId_three,-1);
    }
    public void initView(@DrawableRes int imagId_one ,@DrawableRes  int imagId_two,@DrawableRes  int imagId_three,@DrawableRes  int imagId_four ){
        // A missing first icon hides the whole bar, not just the slot. Icons given with -1 first
        // therefore stay out of sight even though their own slots are set visible.
        if(imagId_one == -1) {
            rv_one.setVisibility(GONE);
            lin_tool_bottom_view.setVisibility(GONE);
        }else {
            lin_tool_bottom_view.setVisibility(VISIBLE);
            rv_one.setVisibility(VISIBLE);
            iv_1.setImageResource(imagId_one);
        }

        if(imagId_two == -1) rv_two.setVisibility(GONE);
        else {
            iv_2.setImageResource(imagId_two);
            rv_two.setVisibility(VISIBLE);
        }

        if(imagId_three == -1) rv_three.setVisibility(GONE);
        else {
            iv_3.setImageResource(imagId_three);
            rv_three.setVisibility(VISIBLE);
        }

        if(imagId_four == -1) rv_four.setVisibility(GONE);
        else {
            iv_4.setImageResource(imagId_four);
            rv_four.setVisibility(VISIBLE);
        }

        // Listeners go on all four slots, hidden ones included, and each calls its matching
        // callback method. Calling initView again only replaces them.
        rv_one.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBottomItemClickCallback.onItemOneClick();
            }
        });
        rv_two.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBottomItemClickCallback.onItemTwoClick();
            }
        });
        rv_three.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBottomItemClickCallback.onItemThreeClick();
            }
        });

        rv_four.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBottomItemClickCallback.onItemFourClick();
            }
        });
    }

    /**
     * Null until setOnItemClickListenser is called, so a tap before then fails inside the slot
     * listener.
     */
    private OnBottomItemClickCallback onBottomItemClickCallback;
    public void setOnItemClickListenser(OnBottomItemClickCallback onItemClickCallback){
        this.onBottomItemClickCallback = onItemClickCallback;
    }
    /**
     * A class rather than an interface, with empty default methods, so callers override only the
     * slots they show.
     */
    public static class OnBottomItemClickCallback{
        public void onItemOneClick() { }
        public void onItemTwoClick() { }
        public void onItemThreeClick() { }
        public void onItemFourClick() { }

    }

}
