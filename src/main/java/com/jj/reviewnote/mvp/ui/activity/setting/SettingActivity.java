/*
 * Drives the settings screen. It restores ten on/off switches from the "setting" preferences
 * table, shows the stored reminder time, the current user's header and a feedback badge, and
 * routes row taps to other screens. Each switch stores 0 when on and 100 when off, and any stored
 * value other than 100 reads as on. onCreate binds the views and then reads the time. onStart
 * re-reads the switches, the header and the login label each time the screen comes back to the
 * front, and onResume refreshes the badge. Several tap handlers open the login screen instead of a
 * feature screen when no user or author is present.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jj.reviewnote.app.futils.UmengPushFUtils;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.ui.activity.account.AccountDetailActivity;
import com.jj.reviewnote.mvp.ui.activity.account.UpdateAccountActivity;
import com.jj.reviewnote.mvp.ui.activity.login.LoginHomeActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseBackFinishActivity;
import com.melrovan.review.activity.helper.SettingContentTextSizeHelper;
import com.melrovan.review.activity.setting.AboutUsActivity;
import com.melrovan.review.activity.setting.HelperActivity;
import com.melrovan.review.activity.setting.SetSoundActivity;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.customviews.AvatarImageView;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.part.umeng.AliFeedBack;
import com.melrovan.review.part.umeng.IFeedMessageCallback;
import com.melrovan.review.part.umeng.UmengAnalyse;
import com.melrovan.review.utils.BinaryUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.MyImageLoadUtils;
import com.melrovan.review.utils.PickTimeUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.suke.widget.SwitchButton;

public class SettingActivity extends BaseBackFinishActivity {
    @BindView(R.id.tv_set_time)
    TextView tv_set_time;
    @BindView(R.id.tg_uploadImageAuto)
    SwitchButton tg_wifiUploadImage;
    @BindView(R.id.toggleButton)
    SwitchButton tg_openReminder;
    @BindView(R.id.tg_calendar)
    SwitchButton tg_calendar;
    @BindView(R.id.tg_sound)
    SwitchButton tg_sound;
    @BindView(R.id.tg_vibrate)
    SwitchButton tg_vibrate;
    @BindView(R.id.tg_next_remind)
    SwitchButton tg_next_remind;
    @BindView(R.id.tb_delete_iamge)
    SwitchButton tb_delete_iamge;
    @BindView(R.id.sb_open_patest)
    SwitchButton sb_open_paste;
    @BindView(R.id.tg_next_uselocal)
    SwitchButton tg_next_uselocal;
    @BindView(R.id.sb_open_finish)
    SwitchButton sb_open_finish;
    @BindView(R.id.tv_logout)
    TextView tv_logout;
    @BindView(R.id.view_feed)
    View view_feed;
    @BindView(R.id.iv_head)
    AvatarImageView iv_head;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_usertype)
    TextView tv_usertype;
    @BindView(R.id.re_account)
    RelativeLayout re_account;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_two);
        inItHead(R.drawable.menu_back_white, InternationalUtils.getString(R.string.set_setting));
        // ButterKnife.bind must run before getRemindTime, which writes into tv_set_time; until
        // binding, that field is still null.
        ButterKnife.bind(this);
        getRemindTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The count arrives through a callback. A count of 0 hides the badge view, and any other
        // value, including a negative one, shows it. Because this runs on every resume, the badge
        // is refreshed after returning from the screen that feedBack opens.
        AliFeedBack.getInstance().getMessageCount(new IFeedMessageCallback() {
            @Override
            public void getCount(int count) {
                if (count == 0) {
                    view_feed.setVisibility(View.GONE);
                } else {
                    view_feed.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // These run on every onStart rather than only in onCreate, so returning from the login,
        // account or other screens redraws the login label, the header and the switch states.
        setLogoutButton();
        initHeadAndTitle();
        // Seeds Set_Devices with 100 only when the table reads -1 for it; any other stored value
        // is left alone.
        if (ShareSaveUtils.getIntFromTable("Set_Devices", "setting") == -1) {
            ShareSaveUtils.saveIntInTable("Set_Devices", 100, "setting");
        }
//        开启震动
        setToggle(tg_vibrate, "Set_OpenVibrate");
//  音量
        setToggle(tg_sound, "Set_OpenSound");
//        删除原图
        setToggle(tb_delete_iamge, "Set_DelOriginImage");
//        开启提醒
        setToggle(tg_openReminder, "Set_OpenRemind");
//        wifi下保存图片
        setToggle(tg_wifiUploadImage, "Set_WifiSaveImage");
//        再次提醒
        setToggle(tg_next_remind, "Set_NextNotice");
//        开启日历
        setToggle(tg_calendar, "Set_Calendar");
//        使用本地播放器
        setToggle(tg_next_uselocal, "Set_UseLocalPlayer");
//        开启剪切板
        setToggle(sb_open_paste, "Set_Open_Paste");
//        开启完成
        setToggle(sb_open_finish, "Set_Open_Finish");
//        开启提醒
        setOpenReminder();
    }

    /**
     * With no current user, the header shows guest text with a gray label and no avatar is loaded.
     * Otherwise the avatar is loaded from the user's image URL, and the label depends on positions
     * 0 and 4 of getUserType, each tested by BinaryUtils.getStatueOfInt. Position 0 off gives the
     * gray regular-member label. Position 0 on with 4 on gives the orange premium label. Position
     * 0 on with 4 off gives the green permanent-premium label.
     */
    private void initHeadAndTitle() {
        MyUserServer currentUser = ProxyNetUerManager.getInstance().getCurrentUser();
        if (currentUser == null) {
            tv_username.setText("游客");
            tv_usertype.setText("普通用户");
            tv_usertype.setTextColor(getResources().getColor(R.color.text_gray));
        } else {
            MyImageLoadUtils.getInstance(this).displayFromSd(currentUser.getImageUrl(), iv_head);
            tv_username.setText(currentUser.getUsername());
            if (BinaryUtils.getStatueOfInt(currentUser.getUserType(), 0)) {
                if (BinaryUtils.getStatueOfInt(currentUser.getUserType(), 4)) {
                    tv_usertype.setText("高级账号");
                    tv_usertype.setTextColor(getResources().getColor(R.color.orange));
                } else {
                    tv_usertype.setText("永久高级账号");
                    tv_usertype.setTextColor(getResources().getColor(R.color.green));
                }
            } else {
                tv_usertype.setText("普通会员");
                tv_usertype.setTextColor(getResources().getColor(R.color.text_gray));
            }
        }
    }

    // 根据登录状态设置登录/退出按钮的文字
    private void setLogoutButton() {
        // Checks MyApplication.getAuthor(), not the ProxyNetUerManager user that initHeadAndTitle
        // uses, to choose between the log-out and log-in wording.
        if (MyApplication.getAuthor() != null) {
            tv_logout.setText("退出登录");
        } else {
            tv_logout.setText("登录账号");
        }
    }

    /**
     * Called from onStart after setToggle has already restored tg_openReminder from
     * Set_OpenRemind. The listener set here writes the same 0/100 values as the generic one and
     * also starts or stops push delivery, so the push state follows the switch.
     */
    private void setOpenReminder() {
        //        开启提醒
        tg_openReminder.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    // 0 marks the reminder as on and 100 as off, matching the rule setToggle reads
                    // with.
                    SharedPreferencesUtils.saveInfoInt(SettingActivity.this, "Set_OpenRemind", 0, "setting");
                    MyLog.log(ValueOfTag.Tag_Set, "on_open_push", 3);
                    UmengPushFUtils.openPush();
                } else {
                    SharedPreferencesUtils.saveInfoInt(SettingActivity.this, "Set_OpenRemind", 100, "setting");
                    MyLog.log(ValueOfTag.Tag_Set, "off_stop_push", 3);
                    UmengPushFUtils.stopPush();
                }
            }
        });

    }

    // 设置开关的默认打开和关闭状态
    private void setToggle(SwitchButton button, final String key) {
        // Any stored value other than 100 counts as on, so 0 or any other number checks the switch
        // and only 100 unchecks it. On the first pass the state is set before this call's listener
        // is attached, so restoring it does not write back through that listener.
        if (SharedPreferencesUtils.getInfoInt(this, key, "setting") != 100) {
            button.setChecked(true);
        } else {
            button.setChecked(false);
        }
        button.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Writes 0 for on and 100 for off into the same key and table, so the next
                // setToggle call for this key reads it back to the same state.
                if (isChecked) {
                    SharedPreferencesUtils.saveInfoInt(SettingActivity.this, key, 0, "setting");
                } else {
                    SharedPreferencesUtils.saveInfoInt(SettingActivity.this, key, 100, "setting");
                }
            }
        });
    }
    @OnClick(R.id.re_account)
    public void showAccountMessage(View view) {
        Intent intent;
        // Decides on the ProxyNetUerManager user: with none, the login screen opens; otherwise the
        // account details screen opens.
        if (ProxyNetUerManager.getInstance().getCurrentUser() == null) {
            intent = new Intent(this, LoginHomeActivity.class);
        } else {
            intent = new Intent(this, AccountDetailActivity.class);
        }
        startActivity(intent);
    }

    @OnClick(R.id.tv_downland_data)
    public void downlandData(View view) {
        // Decides on MyApplication.getAuthor(): without an author, the login screen opens instead
        // of SetBackDatabaseDetailActivity.
        if (MyApplication.getAuthor() == null) {
            startActivity(new Intent(this, LoginHomeActivity.class));
        } else {
            startActivity(new Intent(this, SetBackDatabaseDetailActivity.class));
        }
    }

    @OnClick(R.id.re_check_update)
    public void feedBack(View view) {
        AliFeedBack.getInstance().openActivity();
    }

    //                给我们评个分
    @OnClick(R.id.re_vate)
    public void voteApp(View view) {
        // Builds a market: URI from this app's own package name so a store app can open its
        // details page; FLAG_ACTIVITY_NEW_TASK starts that page in its own task.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    //                关于我们
    @OnClick(R.id.re_about_us)
    public void aboutUs(View view) {
        startActivity(new Intent(this, AboutUsActivity.class));
    }


    //    设置提醒时间
    @OnClick(R.id.re_set_time)
    public void setRemindTime(View view) {
        // PickTimeUtils.showTime is given tv_set_time so the picked time can be shown there;
        // getRemindTime fills that view only once, in onCreate.
        PickTimeUtils.showTime(this, tv_set_time);
    }

    //    设置提醒铃声
    @OnClick(R.id.re_set_sound)
    public void setSound(View view) {
        startActivity(new Intent(this, SetSoundActivity.class));
    }

    //                帮助页面
    @OnClick(R.id.re_helper)
    public void showHelper(View view) {
        startActivity(new Intent(this, HelperActivity.class));
    }

    //                字体大小
    @OnClick(R.id.re_text_sieze)
    public void setContentTextSize(View view) {
        new SettingContentTextSizeHelper().showTextSize(this);
    }

    //                购买空间
    @OnClick(R.id.re_buy_storage)
    public void buyStorage(View view) {
        // Without an author, the login screen opens with FLAG_ACTIVITY_CLEAR_TOP, which closes any
        // activities above an existing LoginHomeActivity in the task rather than stacking another
        // copy on top.
        if (MyApplication.getAuthor() == null) {
            Intent intent = new Intent(this, LoginHomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, SetBuyStorageActivity.class));
        }
    }

    //                修改账号
    @OnClick(R.id.re_update_account)
    public void updateAccount(View view) {
        // Same login gate as buyStorage, leading to UpdateAccountActivity when an author exists.
        if (MyApplication.getAuthor() == null) {
            Intent intent = new Intent(this, LoginHomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            startActivity(new Intent(this, UpdateAccountActivity.class));
        }
    }

    //    退出
    public void logOut(View view) {
        // ProxyNetUerManager is asked to log out only when an author is present. Switching the
        // operation DAO to "temp", the analytics log-out and the jump to the login screen happen
        // in every case.
        if (MyApplication.getAuthor() != null) {
            ProxyNetUerManager.getInstance().logOut();
        }
        // 切换到临时数据库
        OperationDao.getOperation().sWitchOperation("temp");
        UmengAnalyse.logOut();
        Intent intent = new Intent(this, LoginHomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void getRemindTime() {
        // Reads the stored hour and minute and passes each through PickTimeUtils.setCount before
        // joining them with a colon. What is shown for a key that was never saved depends on what
        // getInfoInt returns for it.
        int hour = SharedPreferencesUtils.getInfoInt(this, "hour", "setting");
        int minute = SharedPreferencesUtils.getInfoInt(this, "minute", "setting");
        tv_set_time.setText(PickTimeUtils.setCount(hour) + ":" + PickTimeUtils.setCount(minute));
    }

    @Override
    public void subTitleOne(View view) {

    }

    @Override
    public void subTitleTwo(View view) {

    }

}
