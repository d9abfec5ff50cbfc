/*
 * Shows a note's text for review, with a second "remind" text view that switchRemindView swaps in
 * place of the review view. In initData the presenter receives both text views and the bottom
 * toolbar; the contract methods below then let it set the text, the text size and the visible
 * view. After a switch, exactly one of the two scroll views is visible, and the toolbar's first
 * icon marks which one. The cancel area closes the screen, and the confirm area passes both text
 * views to the presenter's showSetRulerDis.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.jj.reviewnote.di.component.DaggerTextReviewComponent;
import com.jj.reviewnote.di.module.TextReviewModule;
import com.jj.reviewnote.mvp.contract.TextReviewContract;
import com.jj.reviewnote.mvp.presenter.note.TextReviewPresenter;
import com.melrovan.review.R;
import com.melrovan.review.utils.StatusBarUtils;

public class TextReviewActivity extends BaseActivity<TextReviewPresenter> implements TextReviewContract.View {

    @BindView(R.id.sv_remind)
    ScrollView sv_remind;
    @BindView(R.id.sv_review)
    ScrollView sv_review;
    @BindView(R.id.tv_text_review_content_remind)
    TextView tv_text_review_content_remind;
    @BindView(R.id.tv_tool_bottom_bar)
    ToolBottomBarView tv_tool_bottom_bar;
    @BindView(R.id.re_sort_cancel_edit_content)
    RelativeLayout re_sort_cancel_edit_content;
    @BindView(R.id.tv_text_review_content)
    TextView tv_text_review_content;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTextReviewComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .textReviewModule(new TextReviewModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void initData() {
        StatusBarUtils.setWindowStatusBarColor(this, R.color.gray);
        //取消全屏，显示状态栏
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Clears only the fullscreen bit, leaving the other window flags as they were, so the
        // status bar shows again.
        params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setAttributes(params);

        // The presenter gets both text views before the toolbar, so later changes can reach review
        // and remind text alike.
        mPresenter.initView(TextReviewActivity.this, tv_text_review_content, tv_text_review_content_remind);
        mPresenter.initBottomView(tv_tool_bottom_bar);

    }


    @Override
    public int initView() {

        return R.layout.aarm_activity_text_review;
    }

    /**
     * 显示信息
     *
     * @param message
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }


    /**
     * 跳转页面
     *
     * @param intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    /**
     * 杀死自己
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void switchRemindView() {

        // The test only checks for VISIBLE. If remind is visible, it is hidden, review is shown
        // and the first icon becomes ic_invisiable. Any other state, GONE or INVISIBLE, shows
        // remind and uses ic_visiable. So two calls starting from a visible remind view end back
        // where they began.
        if (sv_remind.getVisibility() == View.VISIBLE) {
            sv_remind.setVisibility(View.GONE);
            sv_review.setVisibility(View.VISIBLE);
            // The last two icons are the same in both branches; only the first one changes to show
            // the current mode.
            tv_tool_bottom_bar.initView(R.mipmap.ic_invisiable, R.mipmap.ic_text_reduce, R.mipmap.ic_text_add);
        } else {
            sv_remind.setVisibility(View.VISIBLE);
            sv_review.setVisibility(View.GONE);
            tv_tool_bottom_bar.initView(R.mipmap.ic_visiable, R.mipmap.ic_text_reduce, R.mipmap.ic_text_add);
        }

    }

    @OnClick({R.id.re_sort_cancel_edit_content})
    public void finishView(View view) {
        // Closes without setting any result, unlike TextEditActivity's killSelfActivity.
        finish();
    }


    @OnClick({R.id.re_sure_edit_concent})
    public void showSetRulersDia(View view) {
        mPresenter.showSetRulerDis(this, tv_text_review_content, tv_text_review_content_remind);
    }

    /**
     * 初始化文本数据
     */

    @Override
    public void initTextViewData(String contentR) {
        // Only the review text is set here; the remind text view keeps whatever it had.
        tv_text_review_content.setText(contentR);

    }

    @Override
    public void setContentTextSize(int textSize) {
        // Giving both views the same size keeps the text from jumping in size when
        // switchRemindView swaps them; TextView reads this int as scaled pixels.
        tv_text_review_content.setTextSize(textSize);
        tv_text_review_content_remind.setTextSize(textSize);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


}
