/*
 * Builds one row of a settings screen from XML attributes: a title, an optional section header, an
 * optional subtitle, an optional tinted left icon, and a right side showing either an arrow image
 * or a switch. The caller picks the row's behaviour with setOnItemClick, setSwitchItemClick or
 * setSwitchItemClickWithoutChangeEvent. Each of these switches the right side and sets the click
 * listener on the row body. The switch itself is made non-clickable, so its state changes through
 * the body listener or setSwitchCheckStatue.
 */
package com.jj.reviewnote.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melrovan.review.R;
import com.suke.widget.SwitchButton;

/**
 * 设置是用的Item,统一样式和回调
 */

public class SettingItemView extends LinearLayout {

    private TextView tv_set_title, tv_head_title;
    private SwitchButton tg_seting;
    private DisPatchLinearViewLayout lin_setting_body;
    private ImageView iv_left_image,iv_set_right;
    private RelativeLayout re_image_left;
    private RelativeLayout re_subTitle;
    private TextView tv_right_title;
    private TextView tv_subTitle;
    private LinearLayout lin_head;


    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.view_setting_item, this);
        tv_set_title = (TextView) view.findViewById(R.id.tv_set_title);
        lin_head = (LinearLayout) view.findViewById(R.id.lin_title);
        tv_head_title = (TextView) view.findViewById(R.id.tv_head_title);
        tv_right_title = (TextView) view.findViewById(R.id.tv_right_title);
        iv_left_image = (ImageView) view.findViewById(R.id.tv_left_image);
        iv_set_right = (ImageView) view.findViewById(R.id.iv_set_right);
        tv_subTitle = (TextView) view.findViewById(R.id.tv_subtitle);
        re_subTitle = (RelativeLayout) view.findViewById(R.id.re_suTitle);
        lin_setting_body = (DisPatchLinearViewLayout) view.findViewById(R.id.lin_setting_body);
        tg_seting = (SwitchButton) view.findViewById(R.id.tg_seting);
        re_image_left = (RelativeLayout) view.findViewById(R.id.re_image_left);
        // Rows start in plain mode: the arrow is shown, the right text is hidden and the switch
        // ignores direct taps.
        setRightImagIsSwitch(false);
        tv_right_title.setVisibility(GONE);
        tg_seting.setClickable(false);
        // Attributes are read by index within the SettingItemView styleable: 0 title, 1 header, 2
        // subtitle, 4 left icon and 5 footer flag.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        tv_set_title.setText(typedArray.getString(0));
        // The default resource also serves as a no-icon marker. When the attribute is absent, or
        // names that same image, the whole left icon area is hidden.
        int imageId = typedArray.getResourceId(4, R.mipmap.ana_detail_back);

        if(imageId == R.mipmap.ana_detail_back)
            re_image_left.setVisibility(GONE);
        else {
            iv_left_image.setImageResource(imageId);
            iv_left_image.setImageAlpha(160);
            iv_left_image.setColorFilter(0xff365f5f);
        }



        // A missing or empty header hides the header block, and any other text shows it.
        String headTitle = typedArray.getString(1);
        if(headTitle == null || headTitle.length() == 0 )
            lin_head.setVisibility(GONE);
        else {
            lin_head.setVisibility(VISIBLE);
            tv_head_title.setText(headTitle);
        }

        String subTitle = typedArray.getString(2);
        if(subTitle == null || subTitle.length() == 0 )
            re_subTitle.setVisibility(GONE);
        else {
            re_subTitle.setVisibility(VISIBLE);
            tv_subTitle.setText(subTitle);
        }

        // Checked after the header, so it overrides it: a footer row shows the header block but
        // hides its text, leaving the block with no title.
        boolean isFooter = typedArray.getBoolean(5, false);
        if(isFooter){
            lin_head.setVisibility(VISIBLE);
            tv_head_title.setVisibility(GONE);
        }
    }

    /**
     * A body click toggles the switch, and the switch's change listener reports the result, so the
     * callback receives the state after the toggle.
     */
    public void setSwitchItemClick(OnSwitchItemClickListenser onSwitchItemClickListenser){
        setRightImagIsSwitch(true);
        lin_setting_body.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                tg_seting.toggle();
            }
        });

        tg_seting.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                onSwitchItemClickListenser.onSwitchClick(isChecked);
            }
        });
    }

    /**
     * A body click reports the switch's current state without toggling it. The switch changes only
     * when the caller calls setSwitchCheckStatue, for example after confirming the change.
     */
    public void setSwitchItemClickWithoutChangeEvent(OnSwitchItemClickListenser onSwitchItemClickListenser){
        setRightImagIsSwitch(true);
        lin_setting_body.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                onSwitchItemClickListenser.onSwitchClick(tg_seting.isChecked());
            }
        });
    }

    /**
     * Returns the row to arrow mode and replaces any listener a switch method set on the body.
     */
    public void setOnItemClick(OnClickListener onClickListener){
        setRightImagIsSwitch(false);
        lin_setting_body.setOnClickListener(onClickListener);
    }

    public void setSwitchCheckStatue(boolean checkStatue){
        tg_seting.setChecked(checkStatue);
    }

    public interface OnSwitchItemClickListenser{
        void onSwitchClick(boolean checkStatue);
    }

    public void setTitle(String title){
        tv_set_title.setText(title);
    }

    /**
     * Unlike the constructor, this shows the subtitle block even for empty text.
     */
    public void setSubTitle(String title){
        re_subTitle.setVisibility(VISIBLE);
        tv_subTitle.setText(title);
    }

    public void setHeadTitle(String title){
        lin_head.setVisibility(VISIBLE);tv_head_title.setText(title);
    }

    /**
     * Makes the right text view visible and returns it for the caller to fill or style.
     */
    public TextView getRightText(){
        tv_right_title.setVisibility(VISIBLE);
        return tv_right_title;
    }

    public void setRightText(String string){
        tv_right_title.setVisibility(VISIBLE);
        tv_right_title.setText(string);
    }

    private void setRightImagIsSwitch(boolean is){
        if(is){
            iv_set_right.setVisibility(GONE);
            tg_seting.setVisibility(VISIBLE);
        }else {
            iv_set_right.setVisibility(VISIBLE);
            tg_seting.setVisibility(GONE);
        }
    }
}
