/*
 * Runs note searches off the main thread and shows the results in a list; tapping a row opens that
 * note's detail screen. searchNote creates the adapter once over the shared mData list. Each
 * search then refills that same list on the main thread and notifies the adapter, so the click
 * handler reads note ids from whatever the latest search returned. onDestroy cancels the latest
 * search subscription.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.mvp.contract.SearchContract;
import com.jj.reviewnote.mvp.ui.activity.note.NoteDetailActivity;
import com.jj.reviewnote.mvp.ui.adapter.SearchAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Note;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private SearchAdapter mAdapter;
    /**
     * Backing list shared with SearchAdapter; it is only changed on the main thread.
     */
    private List<Note> mData = new ArrayList<>();
    /**
     * Holds only the most recent search, so onDestroy cancels just that one.
     */
    private Disposable mSearchDisposable;

    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView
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
        if (mSearchDisposable != null) {
            mSearchDisposable.dispose();
        }
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void searchNote(final String text) {
        mRootView.showLoading();
        // First call only: the adapter is bound to mData once, and later searches refill that list
        // instead of making a new adapter.
        if (mAdapter == null) {
            mAdapter = new SearchAdapter(mData);
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }
        mSearchDisposable = Observable.create(new ObservableOnSubscribe<List<Note>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<Note>> emitter) throws Exception {
                // The query runs on a computation thread into a separate list. The shared list is
                // refilled and notified only afterwards, on the main thread.
                emitter.onNext(new ArrayList<Note>(mModel.getSearchResult(text)));
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<Note>>() {
                    @Override
                    public void accept(@NonNull List<Note> notes) throws Exception {
                        mData.clear();
                        mData.addAll(notes);
                        // An empty result shows the no-result text; any hit hides that view
                        // instead.
                        if (mData.size() == 0) {
                            mRootView.setText(mApplication.getString(R.string.search_noresult_remind));
                        } else {
                            mRootView.hidView();
                        }
                        // Notifies only after mData has been fully replaced, so the list never
                        // redraws from a half-filled list.
                        mAdapter.notifyDataSetChanged();
                        mRootView.hideLoading();
                    }
                });
    }

    private void handleItemClick() {
        mAdapter.setOnItemClickListener(new MyDefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int itemType, Object object, int position) {
                // position indexes mData, which matches the adapter's rows because both use the
                // same list.
                String id= mData.get(position).getId();
                Intent intent = new Intent(mApplication.getApplicationContext(), NoteDetailActivity.class);
                // Only the note id is passed; the detail screen finds the note from it.
                intent.putExtra("noteId", id);
                mRootView.launchActivity(intent);
            }
        });

    }
}
