/*
 * Drives the swipe-card review screen, and initSwipeView must run first because it creates the
 * adapter that initData fills and the fling callbacks act on. Each round, initData links every
 * card to the ReviewNote row it came from. Swiping a card out removes that link and writes the row
 * back as done, so the map only ever holds cards still waiting on the stack.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.flashview.SwipeFlingAdapterView;
import com.jj.reviewnote.mvp.contract.ReviewContract;
import com.jj.reviewnote.mvp.ui.activity.HomeReviewActivity;
import com.jj.reviewnote.mvp.ui.adapter.InnerAdapter;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.ReviewNote;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter of the card review: today's open reviews are the cards; a card swiped left (known)
 * completes its review, one swiped right (forgotten) completes it and plans a new review.
 */
@ActivityScope
public class ReviewPresenter extends BasePresenter<ReviewContract.Model, ReviewContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private InnerAdapter mAdapter;
    /**
     * Links each shown card to its ReviewNote row; lookups use the card object that the adapter
     * hands back to the fling callbacks.
     */
    private Map<InnerAdapter.Talent, ReviewNote> mReviewNotes = new HashMap<>();

    @Inject
    public ReviewPresenter(ReviewContract.Model model, ReviewContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void initSwipeView(SwipeFlingAdapterView swipeView, HomeReviewActivity activity) {
        mAdapter = new InnerAdapter();
        mRootView.setAdapter(mAdapter);
        swipeView.setFlingListener(new SwipeFlingAdapterView.onFlingListener() {
            @Override
            public void removeFirstObjectInAdapter() {
                // Index 0 is the card that just left the top of the stack, so the adapter shrinks
                // by exactly one per swipe.
                mAdapter.remove(0);
            }

            @Override
            public void onLeftCardExit(Object dataObject) {
                completeReview((InnerAdapter.Talent) dataObject);
            }

            @Override
            public void onRightCardExit(Object dataObject) {
                InnerAdapter.Talent talent = (InnerAdapter.Talent) dataObject;
                completeReview(talent);
                // The model receives the underlying Note, not the ReviewNote row that was just
                // closed.
                mModel.insertReviewItem(talent.note);
            }

            @Override
            public void onAdapterAboutToEmpty(int itemsInAdapter) {
                // The counter shows the count the swipe view reports as still in the adapter, so
                // it follows the stack down as cards run out.
                mRootView.setText(String.valueOf(itemsInAdapter));
            }
        });
        initData();
    }

    /**
     * Loads today's open reviews as a new round of cards.
     */
    public void initData() {
        // begin is the start of the current day, and the query is given begin and begin plus
        // 86400000 ms (24 hours), which is the same clock time on the next day.
        long begin = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        List<ReviewNote> reviewNotes = QueryManager.getManager().getReviewNoteQuery()
                .getTodayHasTodo(begin, begin + 86400000L).list();
        List<InnerAdapter.Talent> talents = new ArrayList<>();
        // Clearing first drops links from an earlier round, so a reload cannot leave an old row
        // that a later swipe would mark done.
        mReviewNotes.clear();
        for (ReviewNote reviewNote : reviewNotes) {
            InnerAdapter.Talent talent = new InnerAdapter.Talent();
            talent.note = reviewNote.getNote();
            talent.title = talent.note.getNote_title();
            talent.noticeMessage = talent.note.getNote_content();
            mReviewNotes.put(talent, reviewNote);
            talents.add(talent);
        }
        // Emptying the adapter first makes a repeated call replace the stack rather than append to
        // it; an empty result leaves no cards and shows 0.
        mAdapter.clear();
        mAdapter.addAll(talents);
        mRootView.setText(String.valueOf(talents.size()));
    }

    private void completeReview(InnerAdapter.Talent talent) {
        // remove both fetches and forgets the link, so a card is written back at most once per
        // round; the row is then flagged done with 1 and updated.
        ReviewNote reviewNote = mReviewNotes.remove(talent);
        reviewNote.setReviewNote_done(1);
        QueryManager.getManager().getReviewNoteQuery().update(reviewNote);
    }
}
