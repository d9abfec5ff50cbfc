/*
 * Loads the detail rows of one analysis view for a chosen start time and opens a note when a row
 * is tapped. initViewData reads the start time and data type from the launching Intent once, sets
 * up the calendar, adapter and click handler, and then calls refreshData. refreshData can also be
 * called on its own with a new start time. The model builds rows on a new thread, and they are
 * copied into mData on the main thread. mDisposables keeps each load so onDestroy can dispose the
 * ones still running.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.uientity.AnaDetailRecycleEntity;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfIntent;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.AnaDetailContract;
import com.jj.reviewnote.mvp.model.AnaDetailModel;
import com.jj.reviewnote.mvp.model.NoteDetailModel;
import com.jj.reviewnote.mvp.ui.activity.note.NoteDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.AnaDetailAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AnaDetailPresenter extends BasePresenter<AnaDetailContract.Model, AnaDetailContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private AnaDetailAdapter mAdapter;
    private List<AnaDetailRecycleEntity> mData = new ArrayList<>();
    private CompositeDisposable mDisposables = new CompositeDisposable();

    /**
     * Zero means initViewData has not yet run its one-time setup; after that it holds the start
     * time of the rows last requested.
     */
    private long mBeginTime = 0;
    private Context context;
    /**
     * Read from the Intent with a default of 1; it is passed to the model and also decides the
     * detail type sent to NoteDetailActivity.
     */
    private int dataType;

    @Inject
    public AnaDetailPresenter(AnaDetailContract.Model model, AnaDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader image
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = image;
        this.mAppManager = appManager;
    }


    @Override
    public void onDestroy() {
        // Disposing pending loads before the base cleanup keeps a late result from reaching the
        // adapter or view after destroy.
        mDisposables.clear();
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 初始化数据，这里会执行多次。只执行一次
     * 1、获取数据，设置日历显示是那一年那一月
     * 2、加载数据（限制当前展现数据范围，不然要加载所有数据）
     */
    public void initViewData(Activity context) {
        if (mBeginTime == 0) {
            //设定展现的数据范围
            Calendar calendar = Calendar.getInstance();
            // 1 marks a missing extra: any other value becomes the calendar's time, while 1 falls
            // through to the current time.
            long tmpBeginTime = context.getIntent().getLongExtra(ValueOfIntent.Inent_AnaBeginData, 1);
            dataType = context.getIntent().getIntExtra(ValueOfIntent.Inent_AnaDataType, 1);
            if (tmpBeginTime != 1) {
                calendar.setTimeInMillis(tmpBeginTime);
            } else {
                //设为系统当前时间
                calendar.setTimeInMillis(System.currentTimeMillis());
            }
            //设置日历显示范围
            mRootView.initCalendar(calendar);

            // Once this is non-zero, later calls skip this block and go straight to refreshData.
            mBeginTime = calendar.getTimeInMillis();
            this.context = context;
            //设置展示数据列表
            if (mAdapter == null) {
                mAdapter = new AnaDetailAdapter(mData);
                mRootView.setAdapter(mAdapter);
                handleItemClick();
            }
        }
        refreshData(mBeginTime);
    }

    /**
     * 在后台线程加载指定起始时间的数据，完成后刷新列表
     */
    public void refreshData(long beginTime) {
        mBeginTime = beginTime;
        // The list is cleared and refilled on the main thread once the reload finishes, together
        // with the adapter notification, so the list view shows the old rows until then.
        mRootView.showLoading();
        // Each call adds a new subscription and earlier loads are not cancelled, so whichever
        // result arrives last fills the list.
        mDisposables.add(Observable
                .create(new ObservableOnSubscribe<List<AnaDetailRecycleEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<AnaDetailRecycleEntity>> emitter) throws Exception {
                        // This runs on a new thread and only builds the list; the shared mData is
                        // updated on the main thread.
                        List<AnaDetailRecycleEntity> data = mModel.getAnaDetailShowData(mBeginTime, dataType);
                        MyLog.log(ValueOfTag.Tag_AnaNote, "" + data.size(), 4);
                        Thread.sleep(100);
                        // Only one value is emitted and onComplete is never called.
                        emitter.onNext(data);
                    }
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<AnaDetailRecycleEntity>>() {
                    @Override
                    public void accept(List<AnaDetailRecycleEntity> data) throws Exception {
                        mData.clear();
                        mData.addAll(data);
                        mAdapter.notifyDataSetChanged();
                        mRootView.hideLoading();
                        // An empty result still clears the old rows before the no-data message is
                        // shown.
                        if (mData.size() == 0) {
                            mRootView.showMessage(mApplication.getString(R.string.ana_calendar_no_data));
                        }
                    }
                }));

    }

    private void handleItemClick() {
        mAdapter.setOnItemClickListener(new MyDefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int type, Object data, int position) {
                // position indexes mData directly, so it relies on the adapter listing rows in
                // mData's order.
                AnaDetailRecycleEntity item = mData.get(position);
                Intent intent = new Intent(mApplication, NoteDetailActivity.class);
                // Review-plan rows carry the note id of their review entry; all other rows use the
                // note's own id.
                intent.putExtra("noteId",
                        (item.isReviewPlan() ? item.getReviewNote().getNoteId() : item.getNote().getId()));
                intent.putExtra("beginTime", mBeginTime);
                intent.putExtra("position", position);
                // Only DATA_CREAT_NOTE and DATA_REVIEW_PLAN get their own detail type; any other
                // dataType value opens as ANA_DETAIL_DONE.
                if (dataType == AnaDetailModel.DATA_CREAT_NOTE) {
                    intent.putExtra("type", NoteDetailModel.ANA_DETAIL_CREAT);
                } else if (dataType == AnaDetailModel.DATA_REVIEW_PLAN) {
                    intent.putExtra("type", NoteDetailModel.ANA_DETAIL_PLAN);
                } else {
                    intent.putExtra("type", NoteDetailModel.ANA_DETAIL_DONE);
                }
                mRootView.launchActivity(intent);
            }
        });
    }
}
