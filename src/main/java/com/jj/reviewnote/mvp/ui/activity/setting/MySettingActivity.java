/*
 * Runs the main settings screen. initHeadAndTitle fills the header from the current network user.
 * initData then gives each row a click that either calls a presenter action or starts another
 * settings activity. Two rows become switches tied to settings keys through the presenter. Dagger
 * sets mPresenter in setupActivityComponent, and initData relies on it. The presenter can hide the
 * store row through hiddenMyShop. logOut signs out and returns to the login screen.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.di.component.DaggerMySettingComponent;
import com.jj.reviewnote.di.module.MySettingModule;
import com.jj.reviewnote.mvp.contract.MySettingContract;
import com.jj.reviewnote.mvp.presenter.MySettingPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.jj.reviewnote.mvp.ui.activity.login.LoginHomeActivity;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.SettingContentTextSizeHelper;
import com.melrovan.review.activity.setting.AboutUsActivity;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.customviews.AvatarImageView;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.part.umeng.AliFeedBack;
import com.melrovan.review.part.umeng.UmengAnalyse;
import com.melrovan.review.utils.BinaryUtils;
import com.melrovan.review.utils.MyImageLoadUtils;
import com.melrovan.review.utils.ToastUtils;

public class MySettingActivity extends MyBaseActivity<MySettingPresenter> implements MySettingContract.View {

    @BindView(R.id.sv_recover_backup)
    SettingItemView sv_recover_backup;
    @BindView(R.id.sv_notice)
    SettingItemView sv_notice;
    @BindView(R.id.sv_content_size)
    SettingItemView sv_content_size;
    @BindView(R.id.sv_update_account)
    SettingItemView sv_update_account;
    @BindView(R.id.sv_upload_attach)
    SettingItemView sv_upload_attach;
    @BindView(R.id.set_delete_uploaded)
    SettingItemView set_delete_uploaded;
    @BindView(R.id.sv_feadback)
    SettingItemView sv_feadback;
    @BindView(R.id.sv_rate_us)
    SettingItemView sv_rate_us;
    @BindView(R.id.sv_about_us)
    SettingItemView sv_about_us;
    @BindView(R.id.sv_custom_set)
    SettingItemView sv_custom_set;
    @BindView(R.id.sv_store)
    SettingItemView sv_store;
    @BindView(R.id.iv_head)
    AvatarImageView iv_head;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_usertype)
    TextView tv_usertype;
    @BindView(R.id.sv_rich_editor)
    SettingItemView sv_rich_editor;
    @BindView(R.id.tv_logout)
    TextView tv_logout;
    @BindView(R.id.sv_excel)
    SettingItemView sv_excel;

    /**
     * Injects mPresenter via the Dagger component built around this view; initData uses it in
     * several click handlers and switch setups.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMySettingComponent
                .builder()
                .appComponent(appComponent)
                .mySettingModule(new MySettingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_my_setting;
    }

    /**
     * The header is filled before the rows are wired. It reads the user once, so a later login
     * change is not reflected until initData runs again.
     */
    @Override
    public void initData() {
        initHeadAndTitle();
        sv_update_account.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.updateAccount();
            }
        });
        sv_recover_backup.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restoring from backup is left entirely to the presenter.
                mPresenter.downlandData();
            }
        });
        sv_notice.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the reminder settings screen.
                Intent intent = new Intent(MySettingActivity.this, MySetingNoticeActivity.class);
                startActivity(intent);
            }
        });
        sv_excel.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.excelData();
            }
        });

        sv_content_size.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text size is chosen in a dialog-style helper attached to this activity, not in a
                // new activity.
                new SettingContentTextSizeHelper().showTextSize(MySettingActivity.this);
            }
        });
        sv_feadback.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Feedback is handed to the AliFeedBack singleton.
                AliFeedBack.getInstance().openActivity();
            }
        });

        // Opens the app's own store page through a market URI. If no app can handle that URI,
        // nothing is opened.
        sv_rate_us.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // NEW_TASK lets the store app open in its own task rather than on top of this one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
        // This row also gets the @OnClick binding to showAboutUs through the generated binding, so
        // two click paths are set on it.
        sv_about_us.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MySettingActivity.this, AboutUsActivity.class);
                startActivity(intent);
            }
        });

        // Each string is the settings key the switch state is stored under.
        mPresenter.initSitchItem(sv_upload_attach, "Set_WifiSaveImage");
        mPresenter.initSitchItem(set_delete_uploaded, "Set_DelOriginImage");
        sv_custom_set.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MySettingActivity.this, MySettingCustomActivity.class);
                startActivity(intent);
            }
        });
        sv_store.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store action is in the presenter, which can also hide this row through
                // hiddenMyShop.
                mPresenter.openMyStore();
            }
        });

        sv_rich_editor.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MySettingActivity.this, SettingCustomRichActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Bound by the generated binding to the about row and shows a fixed toast.
     */
    @OnClick(R.id.sv_about_us)
    public void showAboutUs(View view) {
        ToastUtils.toast("test");
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onHomeClick(View view) {
        finish();
    }

    /**
     * Header rules: with no current user it shows guest labels ("log in account", "guest",
     * "ordinary user") in gray. With a user it loads the avatar, offers "log out" and shows the
     * username. The account label comes from BinaryUtils.getStatueOfInt on the user type: index 0
     * true and index 4 true gives "premium account" in orange; index 0 true and index 4 false
     * gives "permanent premium account" in green; index 0 false gives "ordinary member" in gray.
     */
    private void initHeadAndTitle() {
        MyUserServer currentUser = ProxyNetUerManager.getInstance().getCurrentUser();
        if (currentUser == null) {
            tv_logout.setText("登陆账号");
            tv_username.setText("游客");
            tv_usertype.setText("普通用户");
            tv_usertype.setTextColor(getResources().getColor(R.color.text_gray));
        } else {
            MyImageLoadUtils.getInstance(this).displayFromSd(currentUser.getImageUrl(), iv_head);
            tv_logout.setText("退出登陆");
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

    /**
     * Bound by the generated binding to the re_account view, which has no field of its own.
     */
    @OnClick(R.id.re_account)
    public void showAccountDetail(View view) {
        mPresenter.accountDetail();
    }

    /**
     * The network logout runs only when MyApplication.getAuthor() is non-null. The switch of
     * OperationDao to "temp", the analytics logout and the jump to login always run. CLEAR_TOP
     * finishes any activities above an existing LoginHomeActivity in the task.
     */
    public void logOut(View view) {
        if (MyApplication.getAuthor() != null)
            ProxyNetUerManager.getInstance().logOut();
        OperationDao.getOperation().sWitchOperation("temp");
        UmengAnalyse.logOut();
        Intent intent = new Intent(this, LoginHomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Called by the presenter; GONE also removes the row's space from the list.
     */
    @Override
    public void hiddenMyShop() {
        sv_store.setVisibility(View.GONE);
    }

    /**
     * Loading has no visual state on this screen, so both loading callbacks do nothing.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

}
