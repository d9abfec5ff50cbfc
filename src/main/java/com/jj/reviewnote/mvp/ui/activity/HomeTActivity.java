/*
 * Runs the home screen. HomeTPresenter, injected through DaggerHomeTComponent, fills a ViewPager
 * using the support fragment manager, and two tab listeners keep the pager and the TabLayout on
 * the same page in both directions. Once the pages are set up, the presenter is asked to check
 * permissions; its answer arrives in permissionStatue, which does nothing. Update progress and
 * failures reported by the presenter show up as snackbar messages. The menu icon opens a list, and
 * the index of the tapped entry picks the screen to start from MENU_SCREENS.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.TSnackbarUtils;
import com.jj.reviewnote.di.component.DaggerHomeTComponent;
import com.jj.reviewnote.di.module.HomeTModule;
import com.jj.reviewnote.mvp.contract.HomeTContract;
import com.jj.reviewnote.mvp.presenter.HomeTPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.jj.reviewnote.mvp.ui.activity.contract.ContractActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteCreatTActivity;
import com.jj.reviewnote.mvp.ui.activity.setting.MySettingActivity;
import com.melrovan.review.R;

/**
 * The home hub: a title bar with the menu icon and two pages, today's reviews and the done list.
 */
public class HomeTActivity extends MyBaseActivity<HomeTPresenter> implements HomeTContract.View {
    /** The screens the menu icon leads to, in the order of their names in the menu. */
    private static final Class<?>[] MENU_SCREENS = {NoteCreatTActivity.class, HomeSearchActivity.class,
            TypeTActivity.class, ModelTActivity.class, AnalyseTActivity.class, FileImageManagerActivity.class,
            AttachManagerActivity.class, ContractActivity.class, MySettingActivity.class};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHomeTComponent
                .builder()
                .appComponent(appComponent)
                .homeTModule(new HomeTModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_home;
    }

    @Override
    public void initData() {
        // Besides setting the title, initHead installs the menu icon's click listener.
        initHead(getString(R.string.app_name));
        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_home);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tl_home);
        // The presenter fills the pager before the tab listeners link it to the TabLayout.
        mPresenter.initViewPager(viewPager, getSupportFragmentManager());
        // This listener moves the tab indicator when the user swipes, and the one on the next line
        // moves the pager when a tab is tapped. Both are needed to keep the two in step in both
        // directions.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        // Permission checking starts only after the pager is built; its result comes back through
        // permissionStatue.
        mPresenter.checkPermission(this);
    }

    /**
     * The shared title bar utilities list no home entry, so the home screen sets its menu icon
     * here.
     */
    @Override
    public void initHead(String title) {
        // iv_head0 becomes the menu button here: both its image and its click action are replaced.
        ImageView menu = (ImageView) findViewById(R.id.iv_head0);
        menu.setImageResource(R.drawable.ic_menu_menu);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu();
            }
        });
        ((TextView) findViewById(R.id.tv_title)).setText(title);
    }

    /**
     * The hub's entries to the other screens.
     */
    private void showMenu() {
        // names must keep the same length and order as MENU_SCREENS, because which indexes
        // straight into it; both now hold nine entries. The list mixes literal labels with string
        // resources.
        String[] names = {"新建笔记", "搜索", getString(R.string.title_type), getString(R.string.title_model),
                getString(R.string.ho_ana), getString(R.string.image_command_title), "附件",
                getString(R.string.title_message), getString(R.string.set_setting)};
        new AlertDialog.Builder(this).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // For example, tapping the sixth entry (which = 5) opens FileImageManagerActivity.
                // An index past the end of MENU_SCREENS would throw
                // ArrayIndexOutOfBoundsException.
                launchActivity(new Intent(HomeTActivity.this, MENU_SCREENS[which]));
            }
        }).show();
    }

    @Override
    public void updateProgress(String msg) {
        // Progress text takes the same snackbar path as showMessage, so each update replaces the
        // message shown before it.
        showMessage(msg);
    }

    @Override
    public void beginUpdate() {
        // beginUpdate and endUpdate call the loading hooks, which are empty, so an update shows no
        // indicator.
        showLoading();
    }

    @Override
    public void endUpdate() {
        hideLoading();
    }

    @Override
    public void updateFailed(String msg) {
        showMessage(msg);
    }

    @Override
    public void showNoteice(String msg, Intent intent) {
        // The snackbar is anchored to the pager and carries the intent, which TSnackbarUtils uses
        // together with this activity.
        TSnackbarUtils.showSnackbar(findViewById(R.id.vp_home), msg, intent, this);
    }

    @Override
    public void permissionStatue(boolean isGet) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before it reaches the snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent; the start goes through UiUtils, not this activity's own
        // startActivity.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
