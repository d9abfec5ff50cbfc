/*
 * Shows one note at a time inside a three-pane SlidingMenu, with a ShadeFragment overlay in the
 * centre, and passes user actions to NoteDetailPresenter. onCreate attaches a left-edge
 * swipe-to-finish gesture and builds the sliding menu. It then lets the presenter add work to the
 * same fragment transaction that places the shade, commits, and hides the shade at once. hidShade
 * and showShade keep three things in step: operate-bar visibility, shade visibility and whether
 * the swipe gesture is locked. Volume keys and the next/previous click handlers both go to the
 * presenter's note navigation, and the presenter drives the screen back through the contract
 * callbacks.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.MyUIUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.TapTargetUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.di.component.DaggerNoteDetailComponent;
import com.jj.reviewnote.di.module.NoteDetailModule;
import com.jj.reviewnote.mvp.contract.NoteDetailContract;
import com.jj.reviewnote.mvp.presenter.note.NoteDetailPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.r0adkll.slidr.Slidr;
import com.r0adkll.slidr.model.SlidrConfig;
import com.r0adkll.slidr.model.SlidrInterface;
import com.r0adkll.slidr.model.SlidrPosition;
import com.melrovan.review.R;
import com.melrovan.review.customviews.SlidingMenu;
import com.melrovan.review.fragment.nouse.ShadeFragment;
import com.melrovan.review.utils.StatusBarUtils;

import org.simple.eventbus.Subscriber;

public class NoteDetailActivity extends MyBaseActivity<NoteDetailPresenter> implements NoteDetailContract.View {

    @BindView(R.id.re_operate_bar)
    RelativeLayout re_operate_bar;

    @BindView(R.id.re_show_detail)
    RelativeLayout re_show_detail;

    @BindView(R.id.iv_tea_image)
    ImageView iv_image;


    /**
     * 是否初始化的时候显示了操作栏
     */
    private boolean isInitShowOperateBar = false;


    /**
     * Set in onCreate and reused by hidShade and showShade, so neither may run before onCreate has
     * assigned it.
     */
    private FragmentManager fragmentManager;
    /**
     * Assigned in initOutSliding and shared with shadeFragment, so it must be found before the
     * fragment is given it.
     */
    private SlidingMenu mSlidingMenu;
    private ShadeFragment shadeFragment;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {


        DaggerNoteDetailComponent.builder()
                .appComponent(appComponent)
                .noteDetailModule(new NoteDetailModule(this))
                .build().inject(this);
    }


    @Override
    public void initData() {
        // Runs the one-time hint for switching notes.
        initTeauchVew();
    }

    /**
     * 初始化教学视图
     */
    private void initTeauchVew() {

        // The hint points at the image inside the operate bar, so it is skipped whenever that bar
        // is not currently visible.
        if (re_operate_bar.getVisibility() != View.VISIBLE) {
            return;
        }

        // Anchors a tap-target hint on iv_image under the Tea_Next_Note tag, telling the user that
        // the volume keys also switch notes.
        TapTargetUtils.showTagTarget(ValueOfTag.Tea_Next_Note, this, iv_image, "快速切换到下一条笔记", "您也可以通过【音量键】来控制笔记上下切换");

    }

    /**
     * Handle returned by Slidr.attach; showShade locks it and hidShade unlocks it, so
     * swipe-to-finish only works while the shade is hidden.
     */
    private SlidrInterface slidrInterface;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // mPresenter is used further down, so injection must have happened by the time
        // super.onCreate returns.
        super.onCreate(savedInstanceState);

        //设置View向右滑动的效果
        slidrInterface = Slidr.attach(this, new SlidrConfig.Builder()
                .position(SlidrPosition.LEFT)
                .velocityThreshold(2400f)
                .scrimStartAlpha(0.8f)
                .sensitivity(1f)
                .scrimColor(Color.BLACK)
                .primaryColor(getResources().getColor(R.color.green))
                .scrimStartAlpha(0.8f)
                .scrimEndAlpha(0f)
                .velocityThreshold(2400f)
                .distanceThreshold(.25f)
                .build());

        StatusBarUtils.setWindowStatusBarColor(this, R.color.gray);

        // Must come before shadeFragment.setSlidingMenu and setCanSliding below, both of which
        // read mSlidingMenu.
        initOutSliding();


        // 设置fragmentManager和事务
        fragmentManager = getSupportFragmentManager();
        // A fresh ShadeFragment is made on every onCreate and placed with replace, so it takes the
        // place of whatever is already in center_shade.
        shadeFragment = new ShadeFragment();

        shadeFragment.setSlidingMenu(mSlidingMenu);

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // The presenter gets the still-open transaction, so its fragment changes and the shade
        // replacement are committed together at once.
        mPresenter.initView(this, fragmentManager, fragmentTransaction);

        fragmentTransaction.replace(R.id.center_shade, shadeFragment);

        // 设置初始时是否能滑动
        mSlidingMenu.setCanSliding(false, true);

        fragmentTransaction.commit();
        // Runs in a second transaction after the first is committed, so the screen starts with the
        // shade hidden, the operate bar visible and swiping unlocked.
        hidShade();
    }

    /**
     * 初始化外部滑动菜单
     */
    private void initOutSliding() {
        mSlidingMenu = (SlidingMenu) findViewById(R.id.slidingMenu);
        // The three pane layouts are inflated with no parent; SlidingMenu is handed each root view
        // to place itself.
        mSlidingMenu.setLeftView(getLayoutInflater()
                .inflate(R.layout.fragment_holder_left, null));
        mSlidingMenu.setRightView(getLayoutInflater().inflate(
                R.layout.fragment_holder_note_message, null));

        mSlidingMenu.setCenterView(getLayoutInflater().inflate(
                R.layout.fragment_holder_center, null));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Repeated on every start, so returning to the screen resets the shade's click direction
        // and asks the presenter to refresh the note flag.
        shadeFragment.setClickSlidDirectionRight(true);
        mPresenter.switchNoteFlag();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        //清除UI页面的时候就把图片加载器也要清除
        ImageLoader.getInstance().clearMemoryCache();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("dou", true);
        super.onSaveInstanceState(outState);

    }

    public void goBack(View view) {
        finish();
    }

    /**
     * Any EventBus post with this tag closes the screen; the String payload is ignored.
     */
    @Subscriber(tag = "Ev_KillAddNoteActivity")
    public void killActivity(String message) {
        finish();
    }


    /**
     * 隐藏遮罩，显示操作栏
     */
    public void hidShade() {
        isShowOperateBar(true);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.hide(shadeFragment);
        fragmentTransaction.commit();
        // Re-enables swipe-to-finish, which showShade turns off.
        slidrInterface.unlock();
    }

    /**
     * 显示遮罩，隐藏操作栏
     */
    public void showShade() {
        isShowOperateBar(false);
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.show(shadeFragment);
        fragmentTransaction.commit();
        // While the shade is shown, the edge swipe cannot close the activity.
        slidrInterface.lock();
    }


    public void onNextNote(View view) {
        mPresenter.showNextNote();
    }

    public void onBeforeNote(View view) {
        mPresenter.showBeforeNote();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Volume down moves to the next note and volume up to the previous one. Returning true
        // consumes the key, so the system volume does not change. Every other key goes to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            mPresenter.showNextNote();
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            mPresenter.showBeforeNote();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void showLoading() {
        MyUIUtils.showProgressDia(this);
    }

    @Override
    public void hideLoading() {
        MyUIUtils.hideProgressDia();
    }

    @Override
    public void showMessage(String message) {
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {

    }


    @Override
    public void isShowOperateBar(boolean b) {
        if (b) {
            re_operate_bar.setVisibility(View.VISIBLE);
        } else {
            // GONE also frees the bar's layout space, unlike the INVISIBLE used for the note flag
            // below.
            re_operate_bar.setVisibility(View.GONE);
        }
    }

    /**
     * 设置初始化是否显示操作栏
     *
     * @param b
     */
    @Override
    public void isShowOperateBarInit(boolean b) {
        isInitShowOperateBar = b;
    }

    @Override
    public void isCanShowMessageView(boolean b) {
        // The first argument stays false, as in onCreate; only the second follows b.
        mSlidingMenu.setCanSliding(false, b);
        MyLog.log(ValueOfTag.Tag_AnaNote, b ? "xianshi" : "false", 4);
    }

    /**
     * 设置是否显示标记
     *
     * @param b
     */
    @Override
    public void isShowNoteFlag(boolean b) {
        // INVISIBLE keeps the flag's space in the layout, so nearby views do not shift when it
        // toggles.
        re_show_detail.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int initView() {
        return R.layout.activity_item_detail;
    }


    /**
     * 查看笔记标记
     *
     * @param view
     */
    @OnClick(R.id.re_show_detail)
    public void showNoteDetail(View view) {
        mPresenter.showNoteDetail();
    }
}
