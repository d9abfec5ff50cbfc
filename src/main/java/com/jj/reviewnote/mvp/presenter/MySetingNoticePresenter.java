/*
 * Backs the reminder settings screen by reading and writing values in the "setting" table through
 * ShareSaveUtils and updating the passed views to match. The switches share isOpen and save, so a
 * switch reads as on unless its stored value equals SwitchClose. The master reminder switch also
 * toggles push delivery and whether the other rows are shown. Dialogs collect the daily reminder
 * limit and, in two steps, the quiet hours, writing each choice as soon as it is made.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;
import android.app.AlertDialog;
import android.widget.TextView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.UmengPushFUtils;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.mvp.contract.MySetingNoticeContract;
import com.jj.reviewnote.mvp.ui.activity.setting.MySetingNoticeActivity;
import com.melrovan.review.utils.PickTimeUtils;
import com.melrovan.review.utils.ShareSaveUtils;

import javax.inject.Inject;

import mirko.android.datetimepicker.time.RadialPickerLayout;
import mirko.android.datetimepicker.time.TimePickerDialog;

/**
 * Reminder settings, kept in the "setting" table: switches (100 off, else on), the most reminders
 * a day ("Set_MaxRemind") and the quiet hours ("Set_BlockBeginTime"/"Set_BlockEndTime", HH:mm)
 * that CalendarRemindManagerUtils reads.
 */
@ActivityScope
public class MySetingNoticePresenter extends BasePresenter<MySetingNoticeContract.Model, MySetingNoticeContract.View> {
    /**
     * Choices for the limit dialog. The picked index maps straight to the stored count, so index 2
     * saves 3.
     */
    private static final String[] MAX_REMIND = {"1", "2", "3", "4", "5"};

    @Inject
    public MySetingNoticePresenter(MySetingNoticeContract.Model model, MySetingNoticeContract.View rootView, Application application) {
        super(model, rootView);
    }

    /**
     * Shows the stored state, then writes SwitchOpen or SwitchClose under the same key whenever
     * the user flips the switch.
     */
    public void initSitchItem(SettingItemView item, final String key) {
        item.setSwitchCheckStatue(isOpen(key));
        item.setSwitchItemClick(new SettingItemView.OnSwitchItemClickListenser() {
            @Override
            public void onSwitchClick(boolean checkStatue) {
                save(key, checkStatue);
            }
        });
    }

    /**
     * The reminder switch also starts or stops push delivery and shows the other rows only while on.
     */
    public void initSitchItemOpenRemind(final MySetingNoticeActivity activity, SettingItemView item, final String key) {
        boolean open = isOpen(key);
        activity.setItemCheckedStatue(open);
        activity.showContentView(open);
        item.setSwitchItemClickWithoutChangeEvent(new SettingItemView.OnSwitchItemClickListenser() {
            @Override
            public void onSwitchClick(boolean checkStatue) {
                // The new state is the negation of checkStatue and is applied to the switch by
                // setItemCheckedStatue below. A switch showing on (true) yields open false:
                // SwitchClose is saved, push stops and the rows are hidden.
                boolean open = !checkStatue;
                save(key, open);
                if (open) {
                    UmengPushFUtils.openPush();
                } else {
                    UmengPushFUtils.stopPush();
                }
                activity.setItemCheckedStatue(open);
                activity.showContentView(open);
            }
        });
    }

    public void showNoticMxTime(MySetingNoticeActivity activity, final TextView textView) {
        MyDialogueUtils dialogue = new MyDialogueUtils(activity, MyDialogueUtils.DialogueType.LIST, new MyDialogueUtilsListenser() {
            @Override
            public void onListViewItemClick(int position, int type, int code, AlertDialog alertDialog) {
                // Integer.parseInt turns the picked label back into the number that is stored. The
                // same label is shown in textView, so the screen and the table agree.
                ShareSaveUtils.saveIntInTable("Set_MaxRemind", Integer.parseInt(MAX_REMIND[position]), "setting");
                textView.setText(MAX_REMIND[position]);
            }
        });
        dialogue.setTitle("每天最多提醒次数");
        dialogue.setBody(MAX_REMIND);
        dialogue.showDia();
    }

    public void setBlockTimeString(TextView textView) {
        // With nothing saved yet, each half falls back to its default, giving "21:30-8:30". A
        // saved begin of "22:00" with no saved end gives "22:00-8:30".
        textView.setText(getBlockTime("Set_BlockBeginTime", "21:30") + "-" + getBlockTime("Set_BlockEndTime", "8:30"));
    }

    /**
     * Asks the start of the quiet hours, then their end.
     */
    public void setBlockTime(final MySetingNoticeActivity activity, final TextView textView) {
        PickTimeUtils.showTime(activity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(RadialPickerLayout view, int hour, int minute) {
                // The begin time is written before the second picker opens, so dismissing the end
                // picker keeps the new begin with the old end.
                ShareSaveUtils.saveStringInTable("Set_BlockBeginTime", hour + ":" + PickTimeUtils.setCount(minute), "setting");
                PickTimeUtils.showTime(activity, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(RadialPickerLayout view, int hour, int minute) {
                        ShareSaveUtils.saveStringInTable("Set_BlockEndTime", hour + ":" + PickTimeUtils.setCount(minute), "setting");
                        // The label is refreshed only after both times have been picked.
                        setBlockTimeString(textView);
                    }
                });
            }
        });
    }

    private String getBlockTime(String key, String defaultTime) {
        String time = ShareSaveUtils.getStringFromTable(key, "setting");
        // A stored text of "null" marks an unset key and selects the default. Any other text,
        // whether a valid time or not, is returned as it is.
        return time.equals("null") ? defaultTime : time;
    }

    private boolean isOpen(String key) {
        // Any stored value other than SwitchClose counts as on. A key that was never saved
        // therefore reads as on unless getIntFromTable returns SwitchClose for it.
        return ShareSaveUtils.getIntFromTable(key, "setting") != ValueOfConstant.SwitchClose;
    }

    private void save(String key, boolean open) {
        ShareSaveUtils.saveIntInTable(key, open ? ValueOfConstant.SwitchOpen : ValueOfConstant.SwitchClose, "setting");
    }
}
