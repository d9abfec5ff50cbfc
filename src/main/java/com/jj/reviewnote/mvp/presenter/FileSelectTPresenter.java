/*
 * Drives a screen for picking office files: it loads file items on a computation thread, keeps the
 * full list in mOriginData and the shown list in mData, and rebuilds mData for type filters, name
 * search, folder views and sorting. Each load step follows one pattern: an Observable does its
 * work on Schedulers.computation() and emits one "next", then a Consumer on the main thread
 * notifies the adapter and hides loading. Picked files collect in mSelectedItem, which both the
 * main list and the selected-items list edit. completeSelectFile posts the tagged paths of those
 * files on the EventBus and closes the view. initContentView must run first because it creates
 * mAdapter, which the load, filter, search, sort and click paths all use.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;
import android.os.Environment;
import android.view.View;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.selectfiles.FileItem;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.futils.selectfiles.OpenFileUtils;
import com.jj.reviewnote.app.uientity.SelectFileModel;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.FileSelectTContract;
import com.jj.reviewnote.mvp.ui.adapter.SelectFileAdapter;
import com.jj.reviewnote.mvp.ui.adapter.SelectFileSortAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

/**
 * Dagger gives each activity scope one instance, so all list state below lives as long as that
 * screen.
 */
@ActivityScope
public class FileSelectTPresenter extends BasePresenter<FileSelectTContract.Model, FileSelectTContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * mData is the list handed to SelectFileAdapter, so most methods change it in place with clear
     * and addAll rather than replacing it.
     */
    private List<FileItem> mData = new ArrayList<>();
    /**
     * mOriginData is the full loaded list; getData and searchFile always rebuild mData from it, so
     * filters and searches never narrow each other.
     */
    private List<FileItem> mOriginData = new ArrayList<>();
    private List<FileItem> mSelectedItem = new ArrayList<>();
    private SelectFileAdapter mAdapter;
    /**
     * The value 4 matches no branch in getData, so the starting filter keeps every item.
     */
    private int filter = 4;
    private long time = 0;
    private SelectFileSortAdapter sortAdapter;
    /**
     * Index 2 is the third sort entry, the one showSortView marks selected when it first builds
     * mSortData.
     */
    private int selectedPosition = 2;
    private List<SelectFileModel> mSortData = new ArrayList<>();

    /**
     * Dagger builds the presenter from the contract model and view plus the app-wide helpers it
     * keeps in fields.
     */
    @Inject
    public FileSelectTPresenter(FileSelectTContract.Model model, FileSelectTContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
            , AppManager appManager) {
          super(model, rootView);
     this.mErrorHandler = handler;
     this.mApplication = application;
     this.mImageLoader = imageLoader;
     this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // The injected references are dropped only after the base class has done its own teardown.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void onRefresh() {
        mRootView.showLoading();
        // Reloads with getAllOfficeFile(false) whatever the state of the list file, then reapplies
        // the current filter so a refresh keeps the chosen type.
        Observable<String> observable=Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                List<FileItem> fileItems= new GetAllFilesNew().getAllOfficeFile(false);
                mData.clear();
                mOriginData.clear();
                mData.addAll(fileItems);
                mOriginData.addAll(mData);
                // filterOfficeFile posts its own main-thread step, so getData runs on the main
                // thread after this reload.
                filterOfficeFile(filter);
                e.onNext("next");
            }
        });
        Consumer<String> consumer=new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                mAdapter.notifyDataSetChanged();
                if(mRootView!=null){
                    mRootView.hideLoading();
                    mRootView.subTitleOne(null);
                }
            }
        };

        observable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    public void initContentView() {
        // The adapter is built on mData, so the background work below only fills that list and the
        // main-thread consumer calls notifyDataSetChanged.
        mAdapter = new SelectFileAdapter(mData);
        mRootView.setAdapter(mAdapter);
        initItemClick();
        mRootView.showLoading();
        Observable<String> observable=Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Whether review/OfficeFile.txt exists under external storage decides which
                // getAllOfficeFile overload loads the items.
                String initialPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +  "review/OfficeFile.txt";

                File file=new File(initialPath);
                List<FileItem> fileItems=new ArrayList<>();

                    if(file.exists()){
                        fileItems=new GetAllFilesNew().getAllOfficeFile();
                    }else{
                        fileItems=new GetAllFilesNew().getAllOfficeFile(false);
                    }

                // Items are appended without clearing first, so the lists start empty only on the
                // first call.
                mData.addAll(fileItems);
                mOriginData.addAll(mData);
                e.onNext("next");

          }
        });
        Consumer<String> consumer=new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                mAdapter.notifyDataSetChanged();
                if(mRootView!=null){
                    mRootView.hideLoading();

                }
            }
        };
        observable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    public void filterOfficeFile(final int position) {
        this.filter=position;
        // The Observable only emits; getData runs in the consumer, so mData is filtered and the
        // adapter notified on the main thread.
        Observable<String> observable=Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                e.onNext("next");
            }
        });
        Consumer<String> consumer=new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                getData(position);
                mAdapter.notifyDataSetChanged();
                if(mRootView!=null){
                    mRootView.hideLoading();

                }
            }
        };
        observable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    /**
     * Walks backwards so that remove(i) does not shift items not yet checked. Position 1 keeps
     * items whose getImage() is at most 5, position 2 keeps those at least 8, position 3 keeps
     * only 6 and 7, and any other value keeps all. For example, with values 3, 6 and 9, position 2
     * leaves only 9.
     */
    private void getData(int position) {
        mData.clear();
        mData.addAll(mOriginData);
        if(position==1){
            for(int i=mData.size()-1;i>=0;i--){
                if(mData.get(i).getImage()>5){
                    mData.remove(i);
                }
            }
        }else if(position==2){
            for(int i=mData.size()-1;i>=0;i--){
                if(mData.get(i).getImage()<8){
                    mData.remove(i);
                }
            }
        }else if(position==3){
            for(int i=mData.size()-1;i>=0;i--){
                if(mData.get(i).getImage()!=6&&mData.get(i).getImage()!=7){
                    mData.remove(i);
                }
            }
        } else{
            mData.clear();
            mData.addAll(mOriginData);
        }
    }

    public void completeSelectFile() {
        // An empty selection still posts an empty list and closes the view.
        ArrayList<String> urls = new ArrayList<>();
        for (FileItem selectFileModel : mSelectedItem) {
            // Each path gets GetAllFilesNew.FILE_PATHTAG as a prefix before it goes to subscribers
            // of the "Ev_SelectFile" tag.
            urls.add(GetAllFilesNew.FILE_PATHTAG + selectFileModel.getPath());
        }
        MyLog.log(ValueOfTag.Tag_Select_File, "select file count " + urls.size(), 2);
            EventBus.getDefault().post(urls, "Ev_SelectFile");
        mRootView.killMyself();

    }

    private void initItemClick() {
        mAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View v, int state,  int position) {
                // The first click action opens the file at the row's path with OpenFileUtils.
                OpenFileUtils.openFile(mApplication, new File(mData.get(position).getPath()));
            }

            @Override
            public void onPositionTwoClick(View v, int state, int position) {
                // checkItemExist also removes a found item from mSelectedItem, so this branch only
                // has to clear the row's mark.
                int itemExist = checkItemExist(position);
                if (itemExist >= 0) {
                    MyLog.log(ValueOfTag.Tag_Note,"itemExitst"+position,7);
                    mData.get(position).setSelected(false);
                    mAdapter.notifyItemChanged(position);
                } else {
                    MyLog.log(ValueOfTag.Tag_Note,"itemNoExist"+position,7);
                    FileItem fileItem = mData.get(position);
                    // The limit is 20 * 1024 * 1024 = 20,971,520; a larger getData() value shows a
                    // message and leaves the item unmarked and out of mSelectedItem.
                    if (fileItem.getData() > 20 * 1024 * 1024) {
                        mRootView.showMessage(mApplication.getString(R.string.size_big_not_select));
                        return;
                    }
                    fileItem.setSelected(true);
                    mSelectedItem.add(fileItem);
                    mAdapter.notifyItemChanged(position);
                }
                // Runs after either branch except the size-limit return, so the counter always
                // matches mSelectedItem.
                mRootView.setSelectNumber(mSelectedItem.size());
            }

            @Override
            public void onPositionThreeClick(View v, int state, int position) {
              // The third click action replaces the list with the folder view for this item's
              // path.
              mapUtils(mData.get(position).getPath());
            }
        });
    }

    //未找到返回-1；
    private int checkItemExist(int position) {
        // Matches on path, not object identity, and removes only the first match, returning its
        // former index.
        FileItem fileModel = mData.get(position);
        MyLog.log(ValueOfTag.Tag_Note,"fileItem——"+fileModel.getName(),4);
        for (int i = 0; i < mSelectedItem.size(); i++) {
            MyLog.log(ValueOfTag.Tag_Note,"fileItemTwo——"+mSelectedItem.get(i).getName(),4);
            if (mSelectedItem.get(i).getPath().equals(fileModel.getPath())) {
                mSelectedItem.remove(i);
                return i;
            }
        }
        return -1;
    }

    public void filterMap() {
        // Passing null asks getFolder for the view that has no current item path.
        mapUtils(null);
    }

    private void mapUtils(final String curItemPath) {
        mRootView.showLoadingDia();
        Observable<String> observable=Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // getFolder also gets mSelectedItem, and its result replaces the whole shown list;
                // mOriginData is left as it was.
                List<FileItem> folder = new GetAllFilesNew().getFolder(curItemPath,mSelectedItem);
                mData.clear();
                mData.addAll(folder);
                e.onNext("next");
            }
        });
        Consumer<String> consumer=new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                mAdapter.notifyDataSetChanged();
                if(mRootView!=null){
                    mRootView.hideLoading();
                    mRootView.hidLoadingDia();
                }
            }
        };
        observable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    public void hidView(View view) {
        // Only a VISIBLE view is changed; INVISIBLE or GONE views stay as they are.
        if(view.getVisibility()==View.VISIBLE){
            view.setVisibility(View.GONE);
        }
    }

    public void searchFile(final String queryCondition) {
        Observable<String> observable=Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                mData.clear();
                // The search reads mOriginData, so each query starts from the full list; every
                // name contains an empty query, so that query matches every item.
                for (FileItem fileModel : mOriginData) {
                    FileItem fm = null;
                    if (fileModel.getName().contains(queryCondition)) {
                        // The match is cloned so the markup below changes only the shown copy, not
                        // the name kept in mOriginData.
                        fm = (FileItem) fileModel.clone();
                        String path = fileModel.getName();
                        // String.replace wraps every occurrence; for example, name "report.doc"
                        // with query "port" becomes re<font color="#f0693a" >port</font>.doc.
                        String replace = path.replace(queryCondition, "<font color=\"#f0693a\" >"+queryCondition+"</font>");
                        fm.setName(replace);
                        mData.add(fm);
                    }
                }
                e.onNext("next");
            }
        });
        Consumer<String> consumer=new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                mAdapter.notifyDataSetChanged();
                if(mRootView!=null){
                    mRootView.hideLoading();
                    mRootView.hidLoadingDia();
                }
            }
        };
        observable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    public void showSortView() {
        // The sort list and its listener are built once; later calls only redraw the existing
        // adapter.
        if(sortAdapter!=null){
            sortAdapter.notifyDataSetChanged();
            return;
        }
        // The four entries follow this fixed order, and their indexes are the positions passed to
        // excuteSortData.
        mSortData.add(getSelectedModel(mApplication.getString(R.string.sort_name)));
        mSortData.add(getSelectedModel(mApplication.getString(R.string.sort_time)));
        SelectFileModel fileModel = getSelectedModel(mApplication.getString(R.string.sort_type));
        fileModel.setSelected(true);
        mSortData.add(fileModel);
        mSortData.add(getSelectedModel(mApplication.getString(R.string.sort_big)));
        sortAdapter = new SelectFileSortAdapter(mSortData);
        MyLog.log(ValueOfTag.Tag_Note,"4r"+mSortData.size(),8);
        sortAdapter.addListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View v, int state, int position) {
                // Choosing a new entry clears the old mark, marks the new one and sorts with the
                // flag true; choosing the current entry again only hides the views.
                if(position!=selectedPosition){
                    mSortData.get(selectedPosition).setSelected(false);
                    sortAdapter.notifyItemChanged(selectedPosition);
                    selectedPosition=position;
                    mSortData.get(position).setSelected(true);
                    sortAdapter.notifyItemChanged(position);
                    FileSelectTPresenter.this.refreshData(position,true);

                }
                mRootView.hidAllView();
            }

            @Override
            public void onPositionTwoClick(View v, int state, int position) {
                // A second action on the current entry flips its isDes flag and sorts with the new
                // value. For example, a fresh entry with isDes true becomes false and refreshData
                // gets false.
                if(selectedPosition==position){
                    SelectFileModel selectFileModel = mSortData.get(position);
                    if(selectFileModel.isDes()){
                        selectFileModel.setDes(false);
                        FileSelectTPresenter.this.refreshData(position,false);
                    }else{
                        selectFileModel.setDes(true);
                        FileSelectTPresenter.this.refreshData(position,true);
                    }
                    sortAdapter.notifyItemChanged(position);
                }else{
                    // A second action on another entry acts like the first action: it moves the
                    // mark and sorts with the flag true.
                    mSortData.get(selectedPosition).setSelected(false);
                    sortAdapter.notifyItemChanged(selectedPosition);
                    selectedPosition=position;
                    mSortData.get(position).setSelected(true);
                    sortAdapter.notifyItemChanged(position);
                    FileSelectTPresenter.this.refreshData(position,true);

                }
                mRootView.hidAllView();
            }
        });
        mRootView.setSortAdapter(sortAdapter);
    }

    private SelectFileModel getSelectedModel(String content){
        SelectFileModel fileModel = new SelectFileModel();
        // Each entry starts with code 0, isDes true and not selected, so a first choice always
        // sorts with the flag true.
        fileModel.setCode(0);
        fileModel.setDes(true);
        fileModel.setSelected(false);
        fileModel.setName(content);
        return fileModel;
    }

    private void refreshData(final int position, final boolean isDes) {
        mRootView.showLoading();
        Observable<String> observable=Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // The model sorts the current mData, so the active filter or search stays in
                // place, and its result becomes the new mData.
                mData=mModel.excuteSortData(position,isDes,mData);
                e.onNext("next");
            }
        });
        Consumer<String> consumer=new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                mRootView.hideLoading();
                mAdapter.notifyDataSetChanged();
            }
        };
        observable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    public void showSelectedItemView() {
        // A new adapter over mSelectedItem is made on each call, so it shows the live selection.
        final SelectFileAdapter fileAdapter = new SelectFileAdapter(mSelectedItem);
        fileAdapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View v, int state, int position) {
                OpenFileUtils.openFile(mApplication,new File(mSelectedItem.get(position).getPath()));
            }

            @Override
            public void onPositionTwoClick(View v, int state, int position) {
                // The item is read before removal because remove(position) shifts the later items
                // down.
                final FileItem fileModel = mSelectedItem.get(position);
                // Clearing the mark in the main list first keeps that row in step with the
                // selection.
                removeSelectItemAndRefresh(fileModel);
                mSelectedItem.remove(position);
                fileAdapter.notifyDataSetChanged();
                mRootView.setSelectNumber(mSelectedItem.size());
                // Hides the views once the last selected item is removed.
                if(mSelectedItem.size()==0){
                    mRootView.hidAllView();
                }
            }
        });
        mRootView.setSelectAdapter(fileAdapter);
    }

    /**
     * Matches by path, as checkItemExist does, so only the row of that file is cleared and
     * redrawn.
     */
    private void removeSelectItemAndRefresh(FileItem f){

        // Every row with the same path is cleared, not just the first, and only those rows are
        // redrawn.
        for(int i=0;i<mData.size();i++){
            FileItem fileItem = mData.get(i);
            if(fileItem.getPath().equals(f.getPath())){
                fileItem.setSelected(false);
                mAdapter.notifyItemChanged(i);
            }
        }
    }
}
