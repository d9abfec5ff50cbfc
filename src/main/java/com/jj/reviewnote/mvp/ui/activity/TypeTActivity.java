/*
 * Lists the types and sends every user action to the presenter as a list position. onResume
 * reloads through mPresenter.initData, and the presenter hands back a TypeAdapter via setAdapter,
 * which wires the row listeners. A tap either opens the type or raises a four-row menu that leads
 * to the rename, delete, set-default or combine calls. The position captured at the click is the
 * one every later presenter call receives, so it must still match the presenter's list when a
 * dialog closes.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.mvp.contract.TypeTContract;
import com.jj.reviewnote.mvp.model.TypeTModel;
import com.jj.reviewnote.mvp.presenter.TypeTPresenter;
import com.jj.reviewnote.mvp.ui.activity.baseactivity.MyMvpBaseActivity;
import com.jj.reviewnote.mvp.ui.adapter.TypeAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;
import com.melrovan.review.utils.InternationalUtils;

import de.greenrobot.daoreview.Type;

import java.util.List;

/**
 * The type list; the add icon creates a type, a row opens its notes, its "more" area offers
 * rename, delete, set default and combine.
 */
public class TypeTActivity extends MyMvpBaseActivity<TypeTPresenter> implements TypeTContract.View {
    /**
     * Kept as a field because setAdapter, which runs after every reload, needs it; it is assigned
     * in initData.
     */
    private RecyclerView recyclerView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        mPresenter = new TypeTPresenter(new TypeTModel(appComponent.repositoryManager(), appComponent.gson(),
                appComponent.application()), this, appComponent.application());
    }

    @Override
    public int initView() {
        return R.layout.aarm_activity_type;
    }

    @Override
    public void initData() {
        recyclerView = (RecyclerView) findViewById(R.id.lv_type);
        UiUtils.configRecycleView(recyclerView, new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in initData also refreshes the list after returning from a
        // type's notes. As a result, setAdapter runs once per resume and installs fresh listeners
        // each time.
        mPresenter.initData();
    }

    @Override
    public void setAdapter(TypeAdapter adapter) {
        // The listener is attached before the adapter is set, so the very first clicks are already
        // routed. Position one is the "more" area and position two is the row body.
        adapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View v, int type, int position) {
                showMenu(position);
            }

            @Override
            public void onPositionTwoClick(View v, int type, int position) {
                mPresenter.openType(position);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void subTitleOne(View view) {
        // A bare EditText with no hint or length limit. Its text is read only when the positive
        // button is pressed, and an empty string is passed on unchanged.
        final EditText editText = new EditText(this);
        new AlertDialog.Builder(this).setTitle(R.string.note_creat_type).setView(editText)
                .setNegativeButton(R.string.ho_cancel, null)
                .setPositiveButton(R.string.ho_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.creatType(editText.getText().toString());
                    }
                }).show();
    }

    private void showMenu(final int position) {
        // The label order must match the which indices tested below: 0 rename, 1 delete, 2 set
        // default, 3 combine. The fourth label is a fixed literal rather than a localized
        // resource.
        String[] items = {InternationalUtils.getString(R.string.rename), InternationalUtils.getString(R.string.delete),
                InternationalUtils.getString(R.string.set_default_model), "合并到"};
        new AlertDialog.Builder(this).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Any index past 2 falls to combine, so a new row needs its own branch before the
                // else. Delete is sent at once, with no confirmation step here.
                if (which == 0) {
                    showRename(position);
                } else if (which == 1) {
                    mPresenter.deleteType(position);
                } else if (which == 2) {
                    mPresenter.setDefaultType(position);
                } else {
                    showCombine(position);
                }
            }
        }).show();
    }

    private void showRename(final int position) {
        final EditText editText = new EditText(this);
        // The field is prefilled with the current name, fetched by the same position that
        // renameType will later receive.
        editText.setText(mPresenter.getType(position).getType_name());
        new AlertDialog.Builder(this).setTitle(R.string.rename).setView(editText)
                .setNegativeButton(R.string.ho_cancel, null)
                .setPositiveButton(R.string.ho_sure, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.renameType(position, editText.getText().toString());
                    }
                }).show();
    }

    private void showCombine(final int position) {
        // The dialog keeps this list, so the chosen index maps to the same Type even if the
        // presenter reloads while the dialog is open. When there are no other types, the dialog
        // offers nothing to pick.
        final List<Type> others = mPresenter.getOtherTypes(position);
        String[] names = new String[others.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = others.get(i).getType_name();
        }
        new AlertDialog.Builder(this).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The target goes to the presenter as a Type object, while the source still goes
                // as a position.
                mPresenter.combineType(position, others.get(which));
            }
        }).show();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        UiUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
