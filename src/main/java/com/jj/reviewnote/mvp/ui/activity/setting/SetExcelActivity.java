/*
 * Screen for turning a spreadsheet file into notes. The file row opens the system content picker
 * for any openable file, and the chosen result comes back through onActivityResult under request
 * code 1 to the presenter's handleResult. The type row and the excelToNote handler also defer to
 * the presenter. The presenter reports its state back by calling setSelectFileItemData and
 * setSelectType, which rewrite the two rows' titles.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.view.SettingItemView;
import com.jj.reviewnote.di.component.DaggerSetExcelComponent;
import com.jj.reviewnote.di.module.SetExcelModule;
import com.jj.reviewnote.mvp.contract.SetExcelContract;
import com.jj.reviewnote.mvp.presenter.SetExcelPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyBaseActivity;
import com.melrovan.review.R;

public class SetExcelActivity extends MyBaseActivity<SetExcelPresenter> implements SetExcelContract.View {
    @BindView(R.id.sv_select_file)
    SettingItemView sv_select_file;
    @BindView(R.id.sv_set_type)
    SettingItemView sv_set_type;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSetExcelComponent
                .builder()
                .appComponent(appComponent)
                .setExcelModule(new SetExcelModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_excel;
    }

    @Override
    public void initData() {
        // The presenter is initialised before the click listeners exist, so it can fill the rows
        // before any user action.
        mPresenter.initView();
        sv_select_file.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              Intent  intent = new Intent(Intent.ACTION_GET_CONTENT);
                //设置类型为任意类型
                intent.setType("*/*");
                //设置分类为可打开的
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // Request code 1 must match the check in onActivityResult, or the picked file is
                // never passed on.
                startActivityForResult(intent,1);
            }
        });
        sv_set_type.setOnItemClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.selectType(SetExcelActivity.this);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so a cancelled pick also reaches handleResult, where data may
        // be null.
        if (requestCode==1){
            mPresenter.handleResult(data);
        }
    }


    @Override
    public void onHomeClick(View view) {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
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
    /**
     * Public, with a View parameter, the form used by layout onClick attributes; generating notes
     * is left entirely to the presenter.
     */
    public void excelToNote(View v){
        mPresenter.generateNoteByExcel(this);
    }

    @Override
    public void setSelectFileItemData(String title, String subTitle) {
        sv_select_file.setTitle(title);
        sv_select_file.setSubTitle(subTitle);
    }

    @Override
    public void setSelectType(String type) {
        // Only the title changes here; the row's subtitle keeps whatever it already showed.
        sv_set_type.setTitle(type);
    }
}
