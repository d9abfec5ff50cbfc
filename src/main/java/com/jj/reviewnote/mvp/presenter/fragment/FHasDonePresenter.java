/*
 * Shows the review notes already marked done inside a one-day time window, and lets the user undo
 * them. initRecycleView builds the adapter once over the shared mData list, then initData loads
 * the window's rows on a computation thread and refreshes the list on the main thread. Tapping a
 * row opens NoteDetailActivity with the note id and the current window. Ticking a row's checkbox
 * removes it, and its header row if that header is left empty. The header's count is lowered and
 * the note's done flag is reset to 0 in the database.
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
import com.jj.reviewnote.mvp.contract.FHasDownContract;
import com.jj.reviewnote.mvp.model.NoteDetailModel;
import com.jj.reviewnote.mvp.ui.activity.note.NoteDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.FHasDownAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnHomeItemClickListener;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.fragment.helper.ReviewData;
import com.melrovan.review.fragment.home.HomeDataHelper;
import com.melrovan.review.utils.BaseDao;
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

import timber.log.Timber;

@ActivityScope
public class FHasDonePresenter extends BasePresenter<FHasDownContract.Model, FHasDownContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Rows shown by the adapter, which holds this same list object, so it is always refilled in
     * place rather than replaced. Type 0 rows are section headers whose show name is "name count";
     * other rows are notes under the nearest header above them.
     */
    private List<ReviewData> mData = new ArrayList<>();
    private FHasDownAdapter mAdapter;
    /**
     * Set by initRecycleView; the click listener needs it, so initRecycleView must run before any
     * row can be clicked.
     */
    private Context context;
    private QueryManager queryManager;
    /**
     * Bounds of the day being shown, in epoch milliseconds; 0 means no day has been chosen yet.
     */
    private long mBeginTime = 0, mEndTime = 0;
    @Inject
    public FHasDonePresenter(FHasDownContract.Model model, FHasDownContract.View rootView
            , RxErrorHandler handler, Application application,
                             ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        queryManager = QueryManager.getManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.queryManager = null;
    }

    /**
     * Shows the loading state and reloads the list, keeping whatever day was last loaded.
     */
    public void initRecycleView(Context context) {
        mRootView.showLoading();
        this.context = context;
        // The adapter and its click listener are made only once, so later calls reuse them and
        // only the data is reloaded.
        if (mAdapter == null) {
            mAdapter = new FHasDownAdapter(mData);
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }
        mData.clear();
        // On the first call the window starts at the beginning of today; later calls keep the day
        // chosen through initData.
        if (mBeginTime == 0) {
            mBeginTime = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        }
        // 86400000 ms is one day, so the window covers exactly one day from its start.
        initData(mBeginTime, mBeginTime + 86400000L);
    }

   /**
    * Stores the window first, because the background task and the detail intent both read
    * mBeginTime and mEndTime rather than the arguments.
    */
   public void initData(long currentTime, final long endTime) {
       mBeginTime = currentTime;
       mEndTime = endTime;
       Observable observable = Observable.create(new ObservableOnSubscribe<List<ReviewData>>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<List<ReviewData>> emitter) throws Exception {
                // The first argument 1 asks the helper for the done list; the presenter for
                // pending notes passes 0.
                List<ReviewData> homeDataSize = HomeDataHelper.getInstance().
                        creatReviewListData(1, mBeginTime,mEndTime);
                Timber.tag(ValueOfTag.Tag_Home).i(homeDataSize.size()+"---homeDataSize---");
                emitter.onNext(homeDataSize);
            }
        });
       Consumer consumer = new Consumer<List<ReviewData>>() {
           @Override
           public void accept(List<ReviewData> reviewDatas) throws Exception {
               // The list is replaced in place so the adapter, which holds the same list, sees the
               // new rows.
               mData.clear();
               mData.addAll(reviewDatas);
               // The view may already be detached when the background load finishes, so the UI
               // update is skipped then.
               if(mRootView==null){
                   return;
               }
               mRootView.hideLoading();
               mAdapter.notifyDataSetChanged();
               switchImage();
           }
       };
       // The query runs on a computation thread and the result is delivered on the main thread,
       // where the adapter may be touched.
       observable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
               .subscribe(consumer);
    }
    /**
     * Lowers by one the count shown in the header above the ticked row, e.g. "Math 3" becomes
     * "Math 2".
     */
    private void refreshTypeName(int clickPosition) {

        MyLog.log(ValueOfTag.Tag_HomeCount, "clickPosition" + clickPosition, Log.VERBOSE);
        if (mData.size() == 0) {
            return;
        }

        // When rows follow the ticked one, the header is updated only if the ticked row has a note
        // neighbour on either side. If both neighbours are headers, the header is removed together
        // with the row, so there is nothing to update.
        if (mData.size() > (clickPosition + 1)) {
            if (mData.get(clickPosition - 1).getType() != 0
                    || mData.get(clickPosition + 1).getType() != 0) {
                for (int i = clickPosition - 1; i >= 0; i--) {
                    ReviewData data = mData.get(i);
                    if (data.getType() == 0) {

                        // Only names that split into exactly two space-separated parts are
                        // changed, so a name that itself contains a space keeps its old count.
                        String[] strings = data.getShowName().split(" ");
                        if (strings.length == 2) {
                            int number = Integer.parseInt(strings[1]) - 1;
                            data.setShowName(strings[0] + " " + number);
                        }
                        MyLog.log(ValueOfTag.Tag_HomeCount, "curentRefreshItem" + i, Log.INFO);
                        mAdapter.notifyItemChanged(i);
                        return;

                    }
                }
            }
        } else {
            // For the last row, only the previous neighbour can show whether other notes remain
            // under the header.
            if (mData.get(clickPosition - 1).getType() != 0) {
                for (int i = clickPosition - 1; i >= 0; i--) {
                    ReviewData data = mData.get(i);
                    if (data.getType() == 0) {
                        String[] strings = data.getShowName().split(" ");
                        if (strings.length == 2) {
                            int number = Integer.parseInt(strings[1]) - 1;
                            data.setShowName(strings[0] + " " + number);
                        }
                        MyLog.log(ValueOfTag.Tag_HomeCount, "curentRefreshItem" + i, Log.INFO);
                        mAdapter.notifyItemChanged(i);
                        return;
                    }
                }
            }
        }

    }
    private void handleItemClick() {
        mAdapter.setOnItemClickListenser(new OnHomeItemClickListener() {
            @Override
            public void onContentClick(View view, int type, int clickPosition) {

                // The row's note id and the current window go to the detail screen, so it can work
                // on the same day's list.
                String _id = mData.get(clickPosition).getNoteId();
                Intent intent = new Intent(context, NoteDetailActivity.class);
                intent.putExtra("noteId", _id);
                intent.putExtra("type", NoteDetailModel.NOTE_NEXT_HAS_DONE);
                intent.putExtra("beginTime", mBeginTime);
                intent.putExtra("endTime", mEndTime);
                // dontNeedReload is signalled to the view before the detail screen opens.
                mRootView.dontNeedReload();
                mRootView.launchActivity(intent);
            }

            @Override
            public void onCheckBoxClick(View view, int position, final int clickPosition) {
                // removeItem only schedules its work on the main thread. refreshTypeName therefore
                // runs on the list before the ticked row is taken out, so clickPosition still
                // points at that row and its neighbours.
                removeItem(clickPosition);
                refreshTypeName(clickPosition);
            }
        });


    }

    /**
     * Removes the row at position and its header when the header would be left empty. The UI
     * changes happen on the main thread; the database update happens on a computation thread.
     */
    private void removeItem(final int position) {
        Observable observable = Observable.create(new ObservableOnSubscribe<ReviewNote>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<ReviewNote> emitter) throws Exception {
                // The entity is looked up before the row is removed, while position still refers
                // to the ticked row.
                ReviewNote reviewNote = queryManager.getReviewNoteQuery().getReviewNoteEntitybyId(mData.get(position).getReviewNoteId());
                mData.remove(position);
                // The removed row was the last under its header if it was the final row, or if the
                // row now at its index is a header.
                boolean isLastItem = (mData.size()==position);
                // the removed item was the last one under its title
                if(!isLastItem){
                    isLastItem = (mData.get(position).getType()==0);
                }
                // Example: for [H, A, H, B], removing index 3 (B) leaves size 3, so it was last,
                // and index 2 is a header. H is removed too, and rows 2 and 3 are reported gone
                // together.
                if((mData.get(position - 1).getType() == 0)&&isLastItem){
                    mData.remove(position - 1);
                    mAdapter.notifyItemRangeRemoved(position - 1, 2);
                }else {
                    mAdapter.notifyItemRemoved(position);
                }
                switchImage();
                emitter.onNext(reviewNote);
            }
        });
        Consumer consumer = new Consumer<ReviewNote>() {
            @Override
            public void accept(ReviewNote reviewNote) throws Exception {
                // Resets the done flag so the note is no longer counted as done.
                reviewNote.setReviewNote_done(0);
                BaseDao.manager.getReviewNoteQuery().update(reviewNote);
            }
        };
        observable.subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.computation()).subscribe(consumer);

    }

    /**
     * Tells the view whether rows exist, so it can show either the list or its empty image.
     */
    private void switchImage() {
        if (mData.size() == 0) {
            mRootView.switchImage(false);
        } else {
            mRootView.switchImage(true);
        }
    }
    /**
     * Pulling to refresh only clears the loading indicator; it does not reload the data.
     */
    public void handleRefresh(SwipeRefreshLayout mSwipeLayout) {
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mRootView.hideLoading();
            }
        });
    }
}
