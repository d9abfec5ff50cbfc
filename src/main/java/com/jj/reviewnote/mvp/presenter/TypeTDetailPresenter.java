/*
 * Drives the note list screen for one type or for the recycle bin. initData must run first: it
 * sets the mode from the id, builds both the normal adapter and the selection adapter over the
 * shared mData list and hasChecked id set, and then calls refresh. refresh reloads mData from the
 * query layer and always returns to non-edit mode, so every reload clears the selection.
 * onRightClick enters edit mode on its first tap. On the second tap it flips the delete flag of
 * each checked note and reloads, while clearRecycle empties the bin through the model.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jess.arms.mvp.BasePresenter;
import com.jj.reviewnote.mvp.contract.TypeTDetailContract;
import com.jj.reviewnote.mvp.ui.activity.note.NoteDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.TypeDetailAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;
import com.melrovan.review.adapter.list.TypeDetailSelectAdapter;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The notes of one type, or of the recycle bin (a type id holding "delete"). The right icon turns
 * on selection; then it deletes the chosen notes into the recycle bin, or in the bin recovers them.
 */
public class TypeTDetailPresenter extends BasePresenter<TypeTDetailContract.Model, TypeTDetailContract.View> {
    private Application mApplication;
    private QueryManager queryManager = QueryManager.getManager();
    /**
     * Both adapters share this list and it is refilled in place, so the adapters keep holding the
     * same list object across reloads.
     */
    private List<Note> mData = new ArrayList<>();
    /**
     * Ids of the notes ticked in edit mode. The select adapter reads it, and setEdit empties it on
     * every mode switch.
     */
    private HashSet<String> hasChecked = new HashSet<>();
    private TypeDetailAdapter mAdapter;
    private TypeDetailSelectAdapter selectAdapter;
    private String typeId;
    /**
     * True when typeId contains "delete". It chooses the bin query, the fixed title and the
     * recover direction in onRightClick.
     */
    private boolean isRecycle;
    private boolean isEdit;

    public TypeTDetailPresenter(TypeTDetailContract.Model model, TypeTDetailContract.View rootView, Application application) {
        super(model, rootView);
        this.mApplication = application;
    }

    public void initData(String typeId) {
        this.typeId = typeId;
        // Any id containing the substring turns on bin mode, not only an exact match.
        isRecycle = typeId.contains("delete");
        mAdapter = new TypeDetailAdapter(mData);
        mAdapter.setOnItemClickListener(new MyDefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Intent intent = new Intent(mApplication, NoteDetailActivity.class);
                // Looks up mData by position at click time, so it reads the current list after any
                // refresh.
                intent.putExtra("noteId", mData.get(position).getId());
                mRootView.launchActivity(intent);
            }
        });
        mRootView.setAdapter(mAdapter);
        selectAdapter = new TypeDetailSelectAdapter(mApplication, mData, hasChecked,
                new TypeDetailSelectAdapter.SelectPositionListenser() {
                    @Override
                    public void onSelectPosition(int position) {
                        String id = mData.get(position).getId();
                        // Toggles the id: remove returns false when the id was absent, so an
                        // unticked id is added and a ticked one is dropped.
                        if (!hasChecked.remove(id)) {
                            hasChecked.add(id);
                        }
                        // Redraws the whole list so the check marks follow hasChecked.
                        selectAdapter.notifyDataSetChanged();
                    }
                });
        mRootView.setSelectAdapter(selectAdapter);
        if (isRecycle) {
            mRootView.showRecycle();
        }
        refresh();
    }

    public void refresh() {
        // getListPosition before the reload and toPosition after it bracket the data change on the
        // view.
        mRootView.getListPosition();
        mData.clear();
        // Bin mode lists deleted notes of every type; otherwise only the notes of typeId are
        // listed.
        mData.addAll(isRecycle ? queryManager.getNoteQuery().getDeletedNote()
                : queryManager.getNoteQuery().getAllTypeNote(typeId).list());
        // Leaves edit mode and clears hasChecked on every reload, including the reload after
        // onRightClick applies a selection.
        setEdit(false);
        mRootView.showNoteiceData(mData.size() == 0);
        mAdapter.notifyDataSetChanged();
        mRootView.toPosition();
    }

    private void setEdit(boolean edit) {
        isEdit = edit;
        hasChecked.clear();
        mRootView.onLongClickSetView(edit);
        String title;
        if (isRecycle) {
            title = "回收站";
        } else {
            // May return null if the type row is gone, and the title then falls back to an empty
            // string.
            Type type = queryManager.getTypeQuery().getTheTypeEntityById(typeId);
            title = type == null ? "" : type.getType_name();
        }
        // inItHead gets 1 in edit mode and 0 otherwise, with the right icon switched to match.
        if (edit) {
            mRootView.inItHead(1, title, R.drawable.ic_selected);
        } else {
            mRootView.inItHead(0, title, R.drawable.ic_done_all_white_36dp);
        }
        selectAdapter.notifyDataSetChanged();
    }

    /**
     * Right icon: starts selection, or applies it to the chosen notes.
     */
    public void onRightClick() {
        // The first tap only enters edit mode, and nothing is written.
        if (!isEdit) {
            setEdit(true);
            return;
        }
        for (Note note : mData) {
            if (!hasChecked.contains(note.getId())) {
                continue;
            }
            // Outside the bin this sets the flag to true, which moves the note to the bin; inside
            // the bin it sets false, which recovers it. For example, in the bin a ticked note with
            // flag true gets false.
            note.setNote_del(!isRecycle);
            queryManager.getNoteQuery().update(note);
            Type type = note.getType();
            // A recovered note whose type was itself deleted brings that type back too, so the
            // type reappears in the type list.
            if (isRecycle && type != null && type.getType_del()) {
                type.setType_del(false);
                queryManager.getTypeQuery().update(type);
            }
        }
        // Reloads the list, which also leaves edit mode and empties hasChecked.
        refresh();
    }

    /**
     * Empties the recycle bin.
     */
    public void clearRecycle() {
        // Does nothing outside bin mode.
        if (isRecycle) {
            mModel.clearAllDeleteNote();
            refresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mApplication = null;
    }
}
