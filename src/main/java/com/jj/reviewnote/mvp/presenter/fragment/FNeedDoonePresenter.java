/*
 * Shows the review notes still to be done inside a one-day time window and lets the user mark them
 * done. initRecycleView builds the adapter once over the shared mData list, and initData loads the
 * window's rows on a new thread and refreshes the list on the main thread. Ticking a row's
 * checkbox lowers its header's count, removes the row and, if empty, its header, then sets the
 * note's done flag to 1 on a computation thread. Unless the user turned it off, it then shows how
 * many days remain until the note's next review. When the list becomes empty, a completion event
 * is posted on the EventBus.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.FNeedDooneContract;
import com.jj.reviewnote.mvp.model.NoteDetailModel;
import com.jj.reviewnote.mvp.ui.activity.HomeReviewActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.FNeedDoneAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnHomeItemClickListener;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.UpdateAccountHelper;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.fragment.helper.ReviewData;
import com.melrovan.review.fragment.home.HomeDataHelper;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.ReviewNote;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

@ActivityScope
public class FNeedDoonePresenter extends BasePresenter<FNeedDooneContract.Model, FNeedDooneContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Rows shown by the adapter, which holds this same list object. Type 0 rows are headers whose
     * show name is "name count"; other rows are notes under the nearest header above them.
     */
    private List<ReviewData> mData = new ArrayList<>();
    private FNeedDoneAdapter mAdapter;
    /**
     * Set by initRecycleView and used by the click listener and by noticeNextTime, so
     * initRecycleView must run first.
     */
    private Context context;
    private OperationDao operationDao;
    private QueryManager queryManager;
    /**
     * Start of the day being shown in epoch milliseconds; 0 means no day has been chosen, so
     * initRecycleView picks today.
     */
    long mBeginTime = 0;
    private long mEndTime = 0;
    @Inject
    public FNeedDoonePresenter(FNeedDooneContract.Model model, FNeedDooneContract.View rootView
            , RxErrorHandler handler, Application application,
                               ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        operationDao = OperationDao.getOperation();
        queryManager=QueryManager.getManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Shows the loading state and reloads the list, keeping the day last loaded through initData.
     */
    public void initRecycleView(Context context) {
        mRootView.showLoading();
        this.context = context;
        // The adapter and its click listener are made only once; repeated calls only reload data.
        if (mAdapter == null) {
            mAdapter = new FNeedDoneAdapter(mData);
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }
        if (mBeginTime == 0) {
            mBeginTime = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        }
        // 86400000 ms is one day, so the window spans one day from its start.
        initData(mBeginTime, mBeginTime + 86400000L);
    }

    /**
     * The window is stored in fields because the background task and the detail intent read the
     * fields, not the arguments.
     */
    public void initData(final long currentTime, final long endTime) {
        mBeginTime = currentTime;
        mEndTime = endTime;
            Observable observable = Observable.create(new ObservableOnSubscribe<List<ReviewData>>() {
                @Override
                public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<List<ReviewData>> emitter) throws Exception {
                    List<ReviewData> homeDataSize = HomeDataHelper.getInstance().
                            creatReviewListData(0, mBeginTime, mEndTime);
                    Timber.tag(ValueOfTag.Tag_Home).i(homeDataSize.size()+"---homeDataSize---");
                    emitter.onNext(homeDataSize);
                }
            });
            Consumer consumer = new Consumer<List<ReviewData>>() {
                @Override
                public void accept(List<ReviewData> reviewDatas) throws Exception {
                    // If the view has gone before the load returns, neither the list nor the UI is
                    // touched.
                    if(mRootView==null){
                        return;
                    }
                    mData.clear();
                    mData.addAll(reviewDatas);
                    mRootView.hideLoading();
                    mAdapter.notifyDataSetChanged();
                    switchImage();
                }
            };
            // The query runs on a new thread and the UI update on the main thread.
            observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(consumer);

    }

    private void handleItemClick() {
        mAdapter.setOnItemClickListenser(new OnHomeItemClickListener() {
            @Override
            public void onContentClick(View view, int type, int clickPosition) {
                // Along with the note id and window, the row's position is passed to the detail
                // screen.
                String _id = mData.get(clickPosition).getNoteId();
                Intent intent = new Intent(context, NoteDetailActivity.class);
                intent.putExtra("noteId", _id);
                intent.putExtra("type", NoteDetailModel.NOTE_NEXT_NEED_DONE);
                intent.putExtra("position", clickPosition);
                intent.putExtra("beginTime", mBeginTime);
                intent.putExtra("endTime", mEndTime);
                // dontNeedReload is signalled to the view before the detail screen opens.
                mRootView.dontNeedReload();
                mRootView.launchActivity(intent);
            }

            @Override
            public void onCheckBoxClick(View view, int position, final int clickPosition) {
                removeItem(clickPosition);
            }
        });
    }

    /**
     * Marks the row at position as done: UI work happens on the main thread, then the database
     * write and the next-review notice happen on a computation thread.
     */
    private void removeItem(final int position) {
        // Positions outside the list are ignored, so a stale click on a row already gone does
        // nothing.
        if(position>=mData.size()||position<0){
            return;
        }
        Observable observable = Observable.create(new ObservableOnSubscribe<ReviewData>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<ReviewData> emitter) throws Exception {
                ReviewData data=mData.get(position);
                // The header count is updated before the row is removed, so position still indexes
                // the ticked row and its neighbours.
                refreshTypeName(position);
                removeItemUi(position);
                // The ReviewData is read before removal and passed on, so the database step knows
                // which note to update.
                emitter.onNext(data);
            }
        });
        Consumer consumer=new Consumer<ReviewData>() {
            @Override
            public void accept(ReviewData reviewDatas) throws Exception {

                // The entity is loaded again by its review-note id and saved with the done flag
                // set to 1.
                ReviewNote reviewNote = BaseDao.manager.getReviewNoteQuery().getReviewNoteEntitybyId(reviewDatas.getReviewNoteId());
                reviewNote.setReviewNote_done(1);
                BaseDao.manager.getReviewNoteQuery().update(reviewNote);
                // The notice is computed only after the update, so the query for the next review
                // sees the current state.
                noticeNextTime(reviewNote.getNoteId());
            }
        };
        observable.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.computation()).subscribe(consumer);

    }

    /**
     * Shows a message with the days left until this note's next review, or the all-done message if
     * none is left.
     */
    private void noticeNextTime(final String noteID) {
        // A stored Set_NextNotice value of 100 turns the notice off.
        if(SharedPreferencesUtils.getInfoInt(context,
                "Set_NextNotice", "setting")
                == 100){
            return;
        }
        Observable observable= Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {

                List<ReviewNote> results=queryManager.getReviewNoteQuery().getNextRemindTime(System.currentTimeMillis(),noteID).list();
                if(results.size()==0){
                    String noticeString=context.getString(R.string.fneed_done_all_message);
                    emitter.onNext(noticeString);
                }else {
                    // The days are counted by whole-day integer division, so a next review 2.5
                    // days away shows as 2.
                    int totleTime= (int) ((results.get(0).getReviewNote_time()-System.currentTimeMillis())/86400000L);
                    String noticeString=context.getString(R.string.fneeddone_next_1)+totleTime+  context.getString(R.string.fneeddone_next);
                    emitter.onNext(noticeString);
                }
            }
        });
        Consumer consumer=new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                mRootView.showMessage(s);
            }
        };
        observable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(consumer);

    }

    private void switchImage() {
        if (mData.size() == 0) {
            mRootView.switchImage(false);
            // An empty list also posts "success" with the tag Ev_CompleteCurrentTask, so
            // subscribers learn that the day's list is finished.
            EventBus.getDefault().post("success","Ev_CompleteCurrentTask");
        } else {
            mRootView.switchImage(true);
        }
    }
    /**
     * Removes the row and, if it was the only note under its header, that header too, reporting
     * the change to the adapter.
     */
    private void removeItemUi(int position) {
        mData.remove(position);
        // The row was the last under its header if it was the final row, or if the row now at its
        // index is a header.
        boolean isLastItem=(mData.size()==position);
        if(!isLastItem){
            isLastItem=(mData.get(position).getType()==0);
        }
         // the removed item was the last one under its title
        if((mData.get(position-1).getType() == 0)&&isLastItem){
            mData.remove(position - 1);
            mAdapter.notifyItemRangeRemoved(position - 1, 2);
        }else {
            mAdapter.notifyItemRemoved(position);
        }
        switchImage();
    }

    /**
     * Lowers by one the count shown in the nearest header above the ticked row, e.g. "Math 3"
     * becomes "Math 2".
     */
    private void refreshTypeName(int clickPosition) {
        MyLog.log(ValueOfTag.Tag_HomeCount,"clickPosition"+clickPosition,Log.VERBOSE);
        if (mData.size() == 0) {
            return;
        }
        // With rows after the ticked one, the header is updated only when a neighbour on either
        // side is a note. Otherwise the header itself is about to be removed.
        if (mData.size() > (clickPosition + 1)) {
            if (mData.get(clickPosition - 1).getType() != 0 || mData.get(clickPosition + 1).getType() != 0) {
                for (int i = clickPosition - 1; i >= 0; i--) {
                    ReviewData data = mData.get(i);
                    if (data.getType() == 0) {

                        // Only names that split into exactly two space-separated parts are
                        // rewritten, so a name containing a space keeps its count.
                        String[] strings = data.getShowName().split(" ");
                       if(strings.length==2){
                           int number = Integer.parseInt(strings[1]) - 1;
                           data.setShowName(strings[0] + " " + number);
                       }
                        MyLog.log(ValueOfTag.Tag_HomeCount,"curentRefreshItem"+i,Log.INFO);
                        mAdapter.notifyItemChanged(i);
                        return;

                    }
                }
            }
        } else {
            // For the final row, only the previous neighbour shows whether other notes remain
            // under the header.
            if (mData.get(clickPosition - 1).getType() != 0) {
                for (int i = clickPosition - 1; i >= 0; i--) {
                    ReviewData data = mData.get(i);
                    if (data.getType() == 0) {
                        String[] strings = data.getShowName().split(" ");
                        if(strings.length==2){
                            int number = Integer.parseInt(strings[1]) - 1;
                            data.setShowName(strings[0] + " " + number);
                        }
                        MyLog.log(ValueOfTag.Tag_HomeCount,"curentRefreshItem"+i,Log.INFO);
                        mAdapter.notifyItemChanged(i);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Pulling to refresh only hides the loading indicator; no data is reloaded.
     */
    public void handleRefresh(SwipeRefreshLayout mSwipeLayout) {
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mRootView.hideLoading();
            }
        });
    }

    /**
     * Opens HomeReviewActivity when checkHasReviewReght passes; otherwise shows a dialog with the
     * update_review_message text.
     */
    public void showTestActivity(Context context) {
        if (UpdateAccountHelper.checkHasReviewReght()) {
            context.startActivity(new Intent(context,HomeReviewActivity.class));
        }else {
            UpdateAccountHelper.showDialogue(context,context.getString(R.string.update_review_message));
        }
    }

}
