/*
 * Backs the type list screen. initData rebuilds mData as all Type rows from the query layer, with
 * one unsaved row whose id is RECYCLE_ID appended last. Every write method ends by calling
 * initData, so positions always index the list as shown, and the bin row is always the last index.
 * Deleting only flags the type and its notes. Combining first repoints the notes at the target
 * type and then runs the same delete path.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.jess.arms.mvp.BasePresenter;
import com.jj.reviewnote.mvp.contract.TypeTContract;
import com.jj.reviewnote.mvp.ui.activity.TypeTDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.TypeAdapter;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

import java.util.ArrayList;
import java.util.List;

/**
 * The type list: the Type rows by sort, then the recycle bin row (its id holds "delete", see
 * TypeHolder); types are created, renamed, deleted into the recycle bin, set default and combined.
 */
public class TypeTPresenter extends BasePresenter<TypeTContract.Model, TypeTContract.View> {
    /**
     * Id given to the appended bin row and passed on to the detail screen, where an id containing
     * it selects bin mode.
     */
    public static final String RECYCLE_ID = "delete";
    private Application mApplication;
    private QueryManager queryManager = QueryManager.getManager();
    private List<Type> mData = new ArrayList<>();
    private TypeAdapter mAdapter;

    public TypeTPresenter(TypeTContract.Model model, TypeTContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    public void initData() {
        mData.clear();
        mData.addAll(queryManager.getTypeQuery().getAllTypes());
        // This row is built in memory only and is never inserted into the store.
        Type recycle = new Type();
        recycle.setId(RECYCLE_ID);
        recycle.setType_name("回收站");
        mData.add(recycle);
        // The adapter is created once over mData; later calls only notify it, because the list
        // object stays the same.
        if (mAdapter == null) {
            mAdapter = new TypeAdapter(mData);
            mRootView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    public Type getType(int position) {
        return mData.get(position);
    }

    public void openType(int position) {
        Intent intent = new Intent(mApplication, TypeTDetailActivity.class);
        // For the bin row this passes RECYCLE_ID.
        intent.putExtra("typeId", mData.get(position).getId());
        mRootView.launchActivity(intent);
    }

    public void creatType(String name) {
        // Blank or all-whitespace names are ignored, and an accepted name is stored untrimmed.
        if (name == null || name.trim().length() == 0) {
            return;
        }
        Type type = new Type();
        type.setId(UUIDUtils.getUUId());
        type.setType_name(name);
        type.setType_ctime(System.currentTimeMillis());
        // With at least one real type before the bin row, the new sort is the first row's sort
        // plus one, so 4 gives 5. With only the bin row the sort is 1.
        type.setType_sort(mData.size() > 1 ? mData.get(0).getType_sort() + 1 : 1);
        queryManager.getTypeQuery().insert(type);
        initData();
    }

    public void renameType(int position, String name) {
        if (name == null || name.trim().length() == 0) {
            return;
        }
        Type type = mData.get(position);
        type.setType_name(name);
        queryManager.getTypeQuery().update(type);
        initData();
    }

    /**
     * The default type stays; another type and its notes go to the recycle bin.
     */
    public void deleteType(int position) {
        Type type = mData.get(position);
        // The default check comes first, so neither the notes nor the type are touched for the
        // default type.
        if (type.getType_default()) {
            mRootView.showMessage("默认分类不能删除");
            return;
        }
        // All notes of the type are flagged deleted and written in one batch before the type
        // itself is flagged.
        List<Note> notes = queryManager.getNoteQuery().getAllTypeNote(type.getId()).list();
        for (Note note : notes) {
            note.setNote_del(true);
        }
        queryManager.getNoteQuery().updateAll(notes);
        type.setType_del(true);
        queryManager.getTypeQuery().update(type);
        initData();
    }

    public void setDefaultType(int position) {
        // Clears the flag on every stored default first, so only the chosen type ends up as
        // default.
        List<Type> defaults = queryManager.getTypeQuery().getDefaultType().list();
        for (Type type : defaults) {
            type.setType_default(false);
            queryManager.getTypeQuery().update(type);
        }
        Type type = mData.get(position);
        type.setType_default(true);
        queryManager.getTypeQuery().update(type);
        initData();
    }

    /**
     * The types other than the one at position, as combine targets.
     */
    public List<Type> getOtherTypes(int position) {
        // Copies every row except the last one, the bin row, then removes the given index. With
        // rows [A, B, C, bin] and position 1 the result is [A, C].
        List<Type> others = new ArrayList<>(mData.subList(0, mData.size() - 1));
        others.remove(position);
        return others;
    }

    /**
     * Moves the notes of the type at position into target, then deletes the emptied type.
     */
    public void combineType(int position, Type target) {
        Type type = mData.get(position);
        // The same default check as in deleteType, repeated here so no note is moved for the
        // default type.
        if (type.getType_default()) {
            mRootView.showMessage("默认分类不能删除");
            return;
        }
        // Notes are repointed and written before deleteType runs, and deleteType then flags the
        // type and reloads the list.
        List<Note> notes = queryManager.getNoteQuery().getAllTypeNote(type.getId()).list();
        for (Note note : notes) {
            note.setTypeId(target.getId());
        }
        queryManager.getNoteQuery().updateAll(notes);
        // The same position is still valid here, because mData is not reloaded until deleteType
        // finishes.
        deleteType(position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }
}
