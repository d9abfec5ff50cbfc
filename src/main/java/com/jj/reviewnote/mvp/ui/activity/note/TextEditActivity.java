/*
 * Hosts a text editing screen. setupActivityComponent builds the Dagger graph that fills
 * mPresenter, and initData then shows the status bar and hands the FastEditContenView to the
 * presenter. initData depends on that injection having happened first. The screen closes either
 * through killSelfActivity, which reports result code 2 to the caller, or through killMyself,
 * which sets no result.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.WindowManager;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.view.FastEditContenView;
import com.jj.reviewnote.di.component.DaggerTextEditComponent;
import com.jj.reviewnote.di.module.TextEditModule;
import com.jj.reviewnote.mvp.contract.TextEditContract;
import com.jj.reviewnote.mvp.presenter.TextEditPresenter;
import com.melrovan.review.R;
import com.melrovan.review.utils.StatusBarUtils;

public class TextEditActivity extends BaseActivity<TextEditPresenter> implements TextEditContract.View {

    @BindView(R.id.fv_fragment_edit_note)
    FastEditContenView fv_fragment_edit_note;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTextEditComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .textEditModule(new TextEditModule(this))
                .build()
                .inject(this);
    }



    @Override
    public void initData() {

        StatusBarUtils.setWindowStatusBarColor(this, R.color.gray);
        //取消全屏，显示状态栏
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // ANDing with the complement clears only the fullscreen bit: flags holding fullscreen plus
        // other bits keep the other bits, and flags without fullscreen stay as they were.
        params.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Writing the attributes back is what makes the window apply the changed flags.
        getWindow().setAttributes(params);


        mPresenter.initFastEditView(fv_fragment_edit_note,this);
    }

    @Override
    public void killSelfActivity() {
        // The result must be set before finish so the launching activity receives code 2 in
        // onActivityResult.
        setResult(2);
        finish();
    }


    @Override
    public int initView() {

        return R.layout.aarm_activity_text_edit;
    }

    /**
     * 显示信息
     *
     * @param message
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message rather than passing it on to the snackbar.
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
