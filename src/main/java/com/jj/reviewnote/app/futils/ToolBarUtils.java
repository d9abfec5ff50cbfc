/*
 * Sets up the shared header bar of an activity: setImages offers the running activity to a fixed
 * list of activity classes, each paired with one or two header icons and a title, and only entries
 * whose class matches change anything. A matching entry installs the layout's toolbar as the
 * action bar, caches the header views in the static fields, sets the icons and title, then picks
 * the left-hand image through setBackIamge. The static fields point at the views of the activity
 * most recently matched. Every view is found with findViewById, so setImages must run after that
 * activity's layout is in place.
 */
package com.jj.reviewnote.app.futils;

import android.app.Activity;
import android.os.Build;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jj.reviewnote.mvp.ui.activity.AnalyseTActivity;
import com.jj.reviewnote.mvp.ui.activity.AttachManagerActivity;
import com.jj.reviewnote.mvp.ui.activity.FileImageManagerActivity;
import com.jj.reviewnote.mvp.ui.activity.FileSelectTActivity;
import com.jj.reviewnote.mvp.ui.activity.FileUploadManagerActivity;
import com.jj.reviewnote.mvp.ui.activity.HomeTActivity;
import com.jj.reviewnote.mvp.ui.activity.ModelTActivity;
import com.jj.reviewnote.mvp.ui.activity.PlayMediaActivity;
import com.jj.reviewnote.mvp.ui.activity.TypeFilterActivity;
import com.jj.reviewnote.mvp.ui.activity.TypeTActivity;
import com.jj.reviewnote.mvp.ui.activity.contract.ContractActivity;
import com.jj.reviewnote.mvp.ui.activity.contract.ContractAddPersonActivity;
import com.jj.reviewnote.mvp.ui.activity.contract.ContractDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.contract.ContractPersonActivity;
import com.jj.reviewnote.mvp.ui.activity.contract.ContractRequestDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.MySetingNoticeActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.MySettingActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.MySettingCustomActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetBackDatabaseDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SetExcelActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.SettingCustomRichActivity;
import com.melrovan.review.R;
import com.melrovan.review.utils.InternationalUtils;

public class ToolBarUtils {
    /**
     * Header views of the last activity matched by setIcon; each match overwrites all four, so
     * they stay null until some activity has matched.
     */
    public static ImageView mImageViewFunction1;
    public static ImageView mImageViewFunction2;
    public static TextView mTitle;
    public static ImageView mImageViewBack;

    //添加Activity与icon的关系
    public static void setImages(Activity activity) {
        // Each call returns at once unless its class is the running activity's class or a subclass
        // of it. If more than one entry matches, the later one overwrites the earlier icons and
        // title. Titles come from string resources, InternationalUtils or fixed text.
        setIcon(activity, TypeTActivity.class, R.drawable.ic_menu_add, activity.getString(R.string.title_type));
        setIcon(activity, ContractActivity.class, R.drawable.ic_person_outline_white_24dp, activity.getString(R.string.title_message));
        setIcon(activity, ContractPersonActivity.class, R.drawable.ic_person_add_white_24dp, activity.getString(R.string.title_contract_person));
        setIcon(activity, ContractDetailActivity.class, R.mipmap.ic_clear, activity.getString(R.string.title_contract_person));
        setIcon(activity, ContractAddPersonActivity.class, R.mipmap.ic_clear, activity.getString(R.string.contract_add_person_title));
        setIcon(activity, ContractRequestDetailActivity.class, R.mipmap.ic_clear, activity.getString(R.string.title_contract_request));
        setIcon(activity, ModelTActivity.class, R.drawable.ic_menu_add, activity.getString(R.string.title_model));
        setIcon(activity, SetBackDatabaseDetailActivity.class, R.mipmap.ic_clear, activity.getString(R.string.title_backup_database));
        setIcon(activity, AnalyseTActivity.class, R.drawable.ic_date_range_white, InternationalUtils.getString(R.string.ho_ana));
        setIcon(activity, FileImageManagerActivity.class, R.mipmap.ic_clear, InternationalUtils.getString(R.string.image_command_title));
        setIcon(activity, SetExcelActivity.class, R.mipmap.ic_clear,"从Excel导入笔记");
        setIcon(activity, FileUploadManagerActivity.class, R.mipmap.ic_clear, activity.getString(R.string.uploadfilecommand));
        setIcon(activity, MySettingActivity.class, R.mipmap.ic_clear,"设置");
        setIcon(activity, MySetingNoticeActivity.class, R.mipmap.ic_clear,"提醒设置");
        setIcon(activity, MySettingCustomActivity.class, R.mipmap.ic_clear,"个性化设置");
        setIcon(activity, SettingCustomRichActivity.class, R.mipmap.ic_clear,"富文本编辑设置");
        setIcon(activity, PlayMediaActivity.class, R.mipmap.ic_clear, activity.getString(R.string.mediaplayer));
        setIcon(activity, AttachManagerActivity.class, R.mipmap.ic_clear,"模块");

            setIcon(activity,TypeFilterActivity.class, R.drawable.ic_done_all_white_36dp, "忽略显示类别");
            // The only entry with a second icon, so it is the one that leaves re_subTitleTwo
            // clickable.
            setIcon(activity, FileSelectTActivity.class, R.drawable.ic_hourglass_empty_white_36dp, R.drawable.ic_details_white_36dp, activity.getString(R.string.select_file_aarm));

    }

    /**
     * Single-icon form: passes 0 as the second icon, which makes the full form turn off clicks on
     * the second icon's container.
     */
    private static void setIcon(Activity activity, Class<?> c, int resId1, String title) {
        setIcon(activity, c, resId1, 0, title);
    }

    private static void setIcon(Activity activity, Class<?> c, int resId1, int resId2, String title) {
        // isAssignableFrom is true when c equals the activity's runtime class or extends it; e.g.
        // with a TypeTActivity running, the TypeTActivity entry passes this test.
        if (!activity.getClass().isAssignableFrom(c)) {
            return;
        }
        // The action bar is swapped only when the layout has lin_tool. An AppCompatActivity takes
        // the support Toolbar, and any other activity takes the framework Toolbar on API 21 and
        // up. In both cases the built-in title is hidden, so tv_title set below is the visible
        // title.
        if (activity.findViewById(R.id.lin_tool) != null) {
            if (activity instanceof AppCompatActivity) {
                ((AppCompatActivity) activity).setSupportActionBar(
                        (Toolbar) activity.findViewById(R.id.toolbar));
                ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowTitleEnabled(false);
            } else {
                //5.0的toolbar使用的是Android自带的
                if (Build.VERSION.SDK_INT >= 21) {
                    android.widget.Toolbar toolbar = (android.widget.Toolbar) activity.findViewById(R.id.toolbar);
                    activity.setActionBar(toolbar);
                    activity.getActionBar().setDisplayShowTitleEnabled(false);
                }
            }
        }

        mImageViewFunction1 = (ImageView) activity.findViewById(R.id.iv_head1);
        mImageViewFunction2 = (ImageView) activity.findViewById(R.id.iv_head2);
        mTitle = (TextView) activity.findViewById(R.id.tv_title);

        if (resId2 == 0) {
            // The layout must contain re_subTitleTwo, because the result is used without a null
            // check.
            View view = activity.findViewById(R.id.re_subTitleTwo);
            view.setClickable(false);
        }
        if (activity.getClass().isAssignableFrom(c)) {
            mImageViewBack = (ImageView) activity.findViewById(R.id.iv_head0);
            mImageViewFunction1.setImageResource(resId1);
            mImageViewFunction2.setImageResource(resId2);
            mTitle.setText(title);
            // The left image depends only on the running activity, not on c.
            setBackIamge(activity, c);
        }
    }

    private static void setBackIamge(Activity activity, Class<?> c) {
        // An activity whose class is HomeTActivity or a superclass of it shows the menu icon;
        // every other matched activity gets the white back arrow.
        if (activity.getClass().isAssignableFrom(HomeTActivity.class)) {
            mImageViewBack.setImageResource(R.drawable.ic_menu_menu);
        } else {
            mImageViewBack.setImageResource(R.drawable.menu_back_white);
        }
    }

}
