/*
 * Shows the type-1 home list as grouped notes and lets the user undo a note from it. Data comes
 * from HomeDataHelper: the list is rebuilt in refreshUI and in onPause, and a pull-to-refresh
 * starts the cloud data service. Undoing an item sets its review note's done flag to 0 and removes
 * the row. If that leaves its header with no items, the handler removes the header 450 ms later.
 * listData is shared with the adapter, so changes must keep the same list object.
 */
package com.melrovan.review.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.easyandroidanimations.library.ScaleInAnimation;
import com.jj.reviewnote.mvp.ui.activity.note.NoteDetailActivity;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.melrovan.review.R;
import com.melrovan.review.adapter.rccycler.PageOneAdapter;
import com.melrovan.review.adapter.rccycler.PageTwoAdapter;
import com.melrovan.review.cloud.centrehandler.CloudMessageHandler;
import com.melrovan.review.customviews.MyRecyclerView;
import com.melrovan.review.fragment.BaseFragment;
import com.melrovan.review.fragment.helper.ReviewData;

import de.greenrobot.daoreview.ReviewNote;

import java.util.ArrayList;
import java.util.List;

public class HomePageHasDoneFragment extends BaseFragment implements PageOneAdapter.OnItemClickLitener {
    private Context context;

    /**
     * Index that the pending message 300 removes. It is read when the message arrives, not when it
     * is sent.
     */
    private int delItemId = 1;

    @ViewInject(R.id.re_show)
    private RelativeLayout iv_iamge;

    @ViewInject(R.id.sw_layout)
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * inItView replaces this list with the one handed to the adapter; later code edits that list
     * in place.
     */
    private List<ReviewData> listData = new ArrayList<ReviewData>();

    @ViewInject(R.id.id_recyclerview_page1)
    private MyRecyclerView mRecyclerView;
    private PageTwoAdapter mAdapter;

    public static final HomePageHasDoneFragment newInstance() {
        HomePageHasDoneFragment fragment = new HomePageHasDoneFragment();
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        context = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragn_content_home2, null);
        ViewUtils.inject(this, view);
        inItView();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        refreshPageUI();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void refreshUI() {
        swipeRefreshLayout.setRefreshing(false);
        refreshPageUI();
    }

    public void refreshPageUI() {
        // Clears and refills instead of reassigning, so the adapter keeps seeing the same list.
        listData.clear();
        listData.addAll(HomeDataHelper.getInstance().creatReviewListData(1));
        mAdapter.notifyDataSetChanged();
        changeImage();
    }

    private void inItView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        listData = HomeDataHelper.getInstance().creatReviewListData(1);
        mAdapter = new PageTwoAdapter(context, listData);
        mAdapter.setOnItemClickListenser(this);
        mRecyclerView.setAdapter(mAdapter);
        // Pull-to-refresh registers the receiver and starts the cloud data service; the spinner is
        // stopped in refreshUI.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                regiestReceiver();
                CloudMessageHandler.getInstance().openCloudDataService(context);
            }
        });
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                // Removes the emptied group header chosen by judegeDeletType, then updates the
                // empty-state view.
                case 300:
                    listData.remove(delItemId);
                    mAdapter.notifyItemRemoved(delItemId);
                    changeImage();
                    break;
            }
        }
    };

    /**
     * 子项删除后，若其分组已无子项则延迟移除该分组
     *
     * @param position
     */
    private void judegeDeletType(int position) {
        // Runs after the item is removed, so position now points at whatever followed it. At the
        // end of the list, a header just above means its group is now empty. Elsewhere, a header
        // above plus another header at position means the same. For example, removing A at 1 from
        // [H, A, H2, B] leaves [H, H2, B]; indexes 0 and 1 are both headers, so index 0 is
        // removed.
        if (position == listData.size()) { /*在最底部*/
            if (listData.get(position - 1).getType() == 0) {
                delItemId = position - 1;
                handler.sendEmptyMessageDelayed(300, 450);
            }
        } else {
            if (listData.get(position - 1).getType() == 0 && listData.get(position).getType() == 0) {
                delItemId = position - 1;
                handler.sendEmptyMessageDelayed(300, 450);
            }
        }
    }


    /**
     * When the list is empty, shows the empty-state layout with a scale-in animation; otherwise
     * hides it.
     */
    public void changeImage() {
        if (listData.size() != 0) {
            iv_iamge.setVisibility(View.INVISIBLE);
        } else {
            iv_iamge.setVisibility(View.VISIBLE);
            ScaleInAnimation sca = new ScaleInAnimation(iv_iamge);
            sca.animate();
        }
    }

    @Override
    public void onItemDetailClick(View view, RecyclerView.ViewHolder holder) {
        ReviewData data = listData.get(holder.getAdapterPosition());
        String noteId = data.getNoteId();
        Intent intent = new Intent(context, NoteDetailActivity.class);
        intent.putExtra("noteId", noteId);
        startActivity(intent);
    }

    @Override
    public void onImageitemClick(View view, RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        mAdapter.notifyItemRemoved(position);
        // Looks up the review note by the row's id and saves it with done set to 0 before the row
        // leaves listData.
        ReviewNote reviewNoteEntity = manager.getReviewNoteQuery().getReviewNoteEntitybyId(listData.get(position).getReviewNoteId());
        reviewNoteEntity.setReviewNote_done(0);
        manager.getReviewNoteQuery().update(reviewNoteEntity);
        listData.remove(position);
        judegeDeletType(position);
        cancelReceiver();
    }
}
