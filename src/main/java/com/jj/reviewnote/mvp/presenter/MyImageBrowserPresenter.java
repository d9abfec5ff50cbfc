/*
 * Presents a swipeable full-screen picture pager and the edit flow for the picture on show.
 * initViewPagerAdapter reads the launching Intent and picks one of three loaders: a list of paths,
 * the pictures of one note, or every stored picture. Each loader builds one MyImageBrowerFragment
 * per picture entry on a computation thread, then hands the list to the view on the main thread.
 * pageChange keeps curPosition and myImageBrowerFragment pointing at the visible page, and rotate,
 * reload and edit all act through that fragment. editImage must run before onCompleteEditImage,
 * because it records the file MD5 that the latter compares against.
 */
package com.jj.reviewnote.mvp.presenter;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.FileUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.MyImageBrowserContract;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.activity.acfragment.MyImageBrowerFragment;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.melrovan.review.R;
import com.melrovan.review.adapter.list.MyFragmentAdapter;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.MD5Utils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.kareluo.imaging.IMGEditActivity;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class MyImageBrowserPresenter extends BasePresenter<MyImageBrowserContract.Model, MyImageBrowserContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private MyFragmentAdapter mAdapter;
    private QueryManager queryManager;
    private OperationDao operationDao;
    /**
     * Holds the pager-loading subscriptions so onDestroy can cancel any load still running.
     */
    private CompositeDisposable mLoadDisposables = new CompositeDisposable();
    private AppCompatActivity appCompatActivity;
    ArrayList<Fragment> pagerItemList = new ArrayList<>();//fragment集合
    private MyImageBrowerFragment myImageBrowerFragment;
    /**
     * Index into pagerItemList of the visible page; written by the loaders and by pageChange, and
     * read by onCompleteEditImage.
     */
    private int curPosition = 0;
    /**
     * Filled only by the note-id loader, one entry per added fragment and in the same order, so
     * disPlayImages.get(curPosition) is the Image record behind the visible page.
     */
    private List<Image> disPlayImages = new ArrayList<Image>();
    /**
     * Boxed flags that only initViewPagerAdapter sets; editImage and onCompleteEditImage unbox
     * them, so initViewPagerAdapter must run first.
     */
    Boolean isAddImage ;
    Boolean isNote ;
    private String editPath;
    private String fileMD5;//编辑之前的md5值，如果编辑过，则不一致
   @Inject
    public MyImageBrowserPresenter(MyImageBrowserContract.Model model, MyImageBrowserContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        queryManager = QueryManager.getManager();
        operationDao = OperationDao.getOperation();
    }

    @Override
    public void onDestroy() {
        // Cancels pending pager loads first, so their main-thread callbacks do not run after
        // teardown.
        mLoadDisposables.dispose();
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        this.operationDao = null;
    }

    public void initViewPagerAdapter(AppCompatActivity appCompatActivity) {
        this.appCompatActivity = appCompatActivity;
        Intent intent = appCompatActivity.getIntent();
        // A missing isNote extra means note mode and a missing isAddImage extra means not add
        // mode; isAddImage wins when both are true.
        isNote = intent.getBooleanExtra("isNote", true);
        isAddImage = intent.getBooleanExtra("isAddImage", false);
        if (isAddImage) {
            // In add mode the Intent carries the picture paths themselves, as a serializable list
            // under dataList.
            List<String> stringList = (List<String>) intent.getSerializableExtra("dataList");
            initNoteDetailImageBrowerAddImage(stringList);
        }  else {
            if(isNote){
                String noteId = intent.getStringExtra("noteId");
                initNoteDetailImageBrowerAddImage(noteId);
            }else {
                // Neither flag chosen: browse every stored picture.
                initNoteDetailImageBrowerAddImage();
            }
        }
    }

    private void initNoteDetailImageBrowerAddImage(final List<String> data) {
        // Starts the orphan cleanup on its own thread; nothing orders it against the load that
        // starts below.
        deleteNoUseImage();
        mLoadDisposables.add(Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Integer> emitter) throws Exception {
                // Replaced rather than cleared, so each load builds a fresh page list.
                pagerItemList = new ArrayList<>();
                //从显示页点击进入的大图
                int currIndex = appCompatActivity.getIntent().getIntExtra("currIndex", 0);
                // currIndex indexes the raw path list, which can hold non-picture entries, so the
                // matching page index is worked out in the loop.
                String currUrl = data.get(currIndex);
                MyImageBrowerFragment fragment;
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).equals(currUrl)) {
                        // The page index is the count of picture fragments added before the match.
                        // For three paths where only entry 1 fails checkIsImage and currIndex is
                        // 2, one fragment exists when i reaches 2, so curPosition is 1. A repeated
                        // path keeps the last match.
                        curPosition = pagerItemList.size();
                        MyLog.log(ValueOfTag.Tag_Note, "get__" + curPosition, 8);
                    }
                    if (HolderUtils.checkIsImage(data.get(i))) {
                        fragment = new MyImageBrowerFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("path", data.get(i));
                        // Pages built from paths carry the path itself and the fixed imageid
                        // addImage instead of a database id.
                        bundle.putString("imageid", "addImage");
                        fragment.setArguments(bundle);
                        pagerItemList.add(fragment);
                    }
                }
                // The emitted number is ignored; the event only signals that pagerItemList is
                // ready.
                emitter.onNext(9);
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(@NonNull Integer integer) throws Exception {
                        // Runs on the main thread. The adapter wraps the finished list with the
                        // activity's fragment manager, then the view jumps to curPosition and
                        // pageChange sets the title and the current fragment.
                        mAdapter = new MyFragmentAdapter(appCompatActivity.getSupportFragmentManager()
                                , pagerItemList);
                        mRootView.initAdapter(mAdapter);
                        mRootView.setAdapterPosition(curPosition);
                        pageChange(curPosition);
                    }
                }));
    }

    private void initNoteDetailImageBrowerAddImage(final String id) {
        deleteNoUseImage();
        mLoadDisposables.add(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // Link rows for the note; currIndex indexes this full list, including rows that
                // fail checkIsImage.
                List<NotewithImage> notewithImages = queryManager.getNoteWithImageQuery().getNoteShowData(id);
                //从显示页点击进入的大图
                int currIndex = appCompatActivity.getIntent().getIntExtra("currIndex", 0);
                String currImageId=notewithImages.get(currIndex).getId();
                pagerItemList = new ArrayList<>();
                MyImageBrowerFragment fragment;
                for (int i = 0; i < notewithImages.size(); i++) {
                    fragment = new MyImageBrowerFragment();
                    if (notewithImages.get(i).getId().equals(currImageId)) {
                        // Uses the same counting as the path loader: the page index is the number
                        // of picture pages that come before the current link row.
                        curPosition = pagerItemList.size();
                    }
                    if (checkIsImage(notewithImages.get(i).getImage())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("imageid", notewithImages.get(i).getImage().getId());
                        // Appended in step with pagerItemList so that both lists share indices.
                        disPlayImages.add(notewithImages.get(i).getImage());
                        fragment.setArguments(bundle);
                        pagerItemList.add(fragment);
                    }
                }
                emitter.onNext("success");
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        mAdapter = new MyFragmentAdapter(appCompatActivity.getSupportFragmentManager()
                                , pagerItemList);
                        mRootView.initAdapter(mAdapter);
                        mRootView.setAdapterPosition(curPosition);
                        pageChange(curPosition);
                    }
                }));
    }

    //判断是否是图片
    private boolean checkIsImage(Image image){
        // A link row with no Image gets no page.
        if(image==null){
            return false;
        }
        // The md5 field can also carry marker strings for text, URL and file entries; any one of
        // them keeps the record out of the pager.
        if (image.getImage_md5().contains(CreatNoteTPresenter.ADD_TEXT)) {
            return false;
        }
        if (image.getImage_md5().contains(CreatNoteTPresenter.ADD_URL)) {
            return false;
        }
        if(image.getImage_md5().contains(GetAllFilesNew.FILE_PATHTAG)){
            return false;
        }
        return true;
    }

    //删除没用的图片：获取根本不存在的图片，获取删除的笔记中有的图片，删除这些图片，及对应的image_note
    private void deleteNoUseImage(){
        Observable observable=Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                //查所有图片不存在的
                List<NotewithImage> imagesNoExist=queryManager.getNoteWithImageQuery().getDeleteNoteWithImage();
                //删除image 和 image_note
                deleteImage(imagesNoExist);
                // Second pass: every note flagged as deleted loses all its link rows together with
                // their pictures.
                List<Note> deletedNotes=queryManager.getNoteQuery().getDeletedNote();
                for(Note note:deletedNotes){
                    //循环拿到每个笔记，获取所有的的笔记和图片的关系列表
                    List<NotewithImage> notewithImages=queryManager.getNoteWithImageQuery().getNoteShowData(note.getId());
                    //删除这些笔记的图片
                    deleteImage(notewithImages);
                }
                emitter.onNext("next");
            }
        });
        Consumer consumer=new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {

            }
        };
        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }
    private void deleteImage(List<NotewithImage> noteWithImages) {
        // Rows whose Image is null add nothing to the image delete, but they are still removed as
        // link rows below.
        List<Image> needDeleteImages = new ArrayList<Image>();
        for (NotewithImage noteWithImage : noteWithImages) {
            if (noteWithImage.getImage() == null) {
                continue;
            }
            needDeleteImages.add(noteWithImage.getImage());
        }
        // Image records are deleted first, then every link row that was passed in.
        queryManager.getImageQuery().deleteAll(needDeleteImages);
        queryManager.getNoteWithImageQuery().deleteAll(noteWithImages);
    }
    /**
     * The browse-all source does not run the cleanup. Unlike the other loaders it sets the title
     * directly and leaves pageChange to the view's setAdapterPosition.
     */
    private void initNoteDetailImageBrowerAddImage() {
        mLoadDisposables.add(Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                // Works on every stored picture record rather than on link rows; currIndex indexes
                // this list.
                List<Image> notewithImages = queryManager.getImageQuery().getAllExistImages();
                //从显示页点击进入的大图
                int currIndex = appCompatActivity.getIntent().getIntExtra("currIndex", 0);
                String currUrl = notewithImages.get(currIndex).getId();
                pagerItemList = new ArrayList<>();
                MyImageBrowerFragment fragment;
                for (int i = 0; i < notewithImages.size(); i++) {
                    fragment = new MyImageBrowerFragment();
                    if (notewithImages.get(i).getId().equals(currUrl)) {
                        curPosition = pagerItemList.size();
                    }
                    // Filters on the md5 field through HolderUtils instead of the local
                    // checkIsImage. No Image goes into disPlayImages, and onCompleteEditImage does
                    // nothing in this mode.
                    if (HolderUtils.checkIsImage(notewithImages.get(i).getImage_md5())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("imageid", notewithImages.get(i).getId());
                        fragment.setArguments(bundle);
                        pagerItemList.add(fragment);
                    }
                }
                emitter.onNext("success");
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        mAdapter = new MyFragmentAdapter(appCompatActivity.getSupportFragmentManager()
                                , pagerItemList);
                        mRootView.initAdapter(mAdapter);
                        mRootView.setAdapterPosition(curPosition);
                        mRootView.setTitleData(curPosition + 1 + "/" + pagerItemList.size());
                    }
                }));
    }

    public void initImage() {
       // Reloads the visible page from its own curImagePath; myImageBrowerFragment must already be
       // set, either by pageChange or by the view's page callback.
       myImageBrowerFragment.initImage(myImageBrowerFragment.curImagePath);
    }

    /**
     * EventBus handler for taps on a full-size picture, matched by its tag; the URL is unused and
     * the tap only toggles the header.
     */
    @Subscriber(tag = "Ev_BigImageClick")
    public void bigImageClick(String url) {
        mRootView.switchHeadView();
    }

    public void turnImage() {
        myImageBrowerFragment.activityTurnImage();
    }

    public void editImage(Context context) {
        // Shadows the editPath field; this copy is used only for launching the editor.
        String editPath = myImageBrowerFragment.curImagePath;
        mRootView.showMessage(editPath);
        // Strips the file URI scheme so that File gets a plain path.
        if (editPath.startsWith("file:")) {
            editPath = editPath.replace("file://", "");
        }
        File file = new File(editPath);
        if (file.exists()) {
            // Fingerprint taken before the editor opens; onCompleteEditImage compares against it
            // to tell whether a change was saved.
            fileMD5= MD5Utils.getFileMD5(file);
            Intent intent = new Intent(context, IMGEditActivity.class)
                    .putExtra("IMAGE_URI", Uri.fromFile(file));
                    // Both branches give the editor the source path as its save path, so a saved
                    // edit overwrites the picture in place.
                    if (isAddImage) {
                        intent.putExtra("IMAGE_SAVE_PATH", editPath);
                    } else {
                        intent.putExtra("IMAGE_SAVE_PATH", editPath);
                    }
            mRootView.launchActivityForResult(intent);
        }else{
            mRootView.showMessage(mApplication.getString(R.string.file_not_exist));
        }
    }

    public void onCompleteEditImage() {
        // In add mode the edited file keeps its path, so the page at curPosition is reloaded;
        // after pageChange this is the same fragment as myImageBrowerFragment.
        if (isAddImage) {
            ((MyImageBrowerFragment) pagerItemList.get(curPosition)).initImage(myImageBrowerFragment.curImagePath);
        } else {
            // Browse-all mode has no disPlayImages entries to update, so edits there are not
            // recorded in the database.
            if(!isNote){
                return;
            }
            //用文件的md5值判断图片是否编辑过，编辑过则将图片重命名，并将新的图片路径保存到数据库
            editPath = myImageBrowerFragment.curImagePath;
            if (editPath.startsWith("file://")) {
                editPath = editPath.replace("file://", "");
            }
            String editMD5 = MD5Utils.getFileMD5(new File(editPath));
            // An unchanged MD5 means nothing was saved, so no rename happens.
            if (!editMD5.equals(fileMD5)) {
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                        // For example, /sdcard/a.jpg becomes /sdcard/a.jpg.edit, and a second edit
                        // of that page appends another .edit.
                        String newPath = editPath + ".edit";
                        boolean isRename = FileUtils.renameFile(new File(editPath), new File(newPath));
                        if (isRename) {
                            MyLog.log(ValueOfTag.Tag_Note,"p_"+curPosition,1);
                            Image image = disPlayImages.get(curPosition);
                            image.setImage_uploadImage(false);
                            image.setImage_path_trans("file://" + newPath);
                            image.setImage_path("file://" + newPath);
                            QueryManager.getManager().getImageQuery().update(image);
                        }
                        // Emitted whether or not the rename succeeded; only the database update
                        // depends on the rename.
                        emitter.onNext(newPath);
                    }
                }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<String>() {
                            @Override
                            public void accept(@NonNull String s) throws Exception {
                                mRootView.showMessage(mApplication.getString(R.string.file_edit_image_success));
                                myImageBrowerFragment.initImage(s);
                            }
                        });
            }
        }
    }

    public void pageChange(int position) {
        curPosition = position;
        // After any page change, this fragment is the target of turnImage, initImage and the edit
        // flow.
        myImageBrowerFragment= (MyImageBrowerFragment) pagerItemList.get(position);
        // The counter is one-based: position 2 out of 5 pages gives 3/5.
        String title = (position + 1 + "/" + pagerItemList.size());
        mRootView.setTitleData(title);
    }

}
