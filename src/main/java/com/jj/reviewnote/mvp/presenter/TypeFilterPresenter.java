/*
 * Lists all types and stores a comma-separated string of type ids in ShareSaveUtils under KEY;
 * either click target on a row toggles that row's id in the string. The presenter uses a plain
 * constructor, and initData must run before any click because it creates mData and mAdapter.
 */
package com.jj.reviewnote.mvp.presenter;

import android.view.View;

import com.jess.arms.mvp.BasePresenter;
import com.jj.reviewnote.mvp.contract.TypeFilterContract;
import com.jj.reviewnote.mvp.ui.adapter.TypeFilterAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.ShareSaveUtils;

import de.greenrobot.daoreview.Type;

import java.util.List;

/**
 * The types whose attachments are not shown: a tapped type's id is added to or taken out of the
 * stored "AttachTypeFilter" string.
 */
public class TypeFilterPresenter extends BasePresenter<TypeFilterContract.Model, TypeFilterContract.View> {
    private static final String KEY = "AttachTypeFilter";
    private List<Type> mData;
    private TypeFilterAdapter mAdapter;

    public TypeFilterPresenter(TypeFilterContract.Model model, TypeFilterContract.View rootView) {
        super(model, rootView);
    }

    public void initData() {
        mData = QueryManager.getManager().getTypeQuery().getAllTypes();
        mAdapter = new TypeFilterAdapter(mData);
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View v, int type, int position) {
                switchType(position);
            }

            @Override
            public void onPositionTwoClick(View v, int type, int position) {
                switchType(position);
            }
        });
        mRootView.setAdapter(mAdapter);
    }

    private void switchType(int position) {
        String id = mData.get(position).getId() + ",";
        String filter = ShareSaveUtils.getStringFromTable(KEY);
        // Each id is stored with a trailing comma: with "3,7," tapping type 7 leaves "3," and
        // tapping type 5 gives "3,7,5,".
        filter = filter.contains(id) ? filter.replace(id, "") : filter + id;
        ShareSaveUtils.saveStringInTable(KEY, filter);
        // Only the tapped row is redrawn; the type list itself never changes here.
        mAdapter.notifyItemChanged(position);
    }
}
