/*
 * Drives a paging viewer over a list of Image records: text attachments, text notes wrapped as
 * Image records, pictures, audio, video and other files. initView reads a type and start position
 * from the launching intent and fills mData, mostly on a computation thread; the view then gets
 * the list through initListData. handImageToFragment turns each record into a fragment in
 * mFragments and passes them back to the view. Page changes update curPosition and the bottom
 * toolbar, and toolbar clicks act on the record and fragment at curPosition, so mData and
 * mFragments are expected to line up index by index.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.Comparetor.ImageComparator;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.jj.reviewnote.mvp.contract.NoteManagerContract;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowFileFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowImageFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowMediaFragment;
import com.jj.reviewnote.mvp.ui.activity.acfragment.note.AttachShowTextFragment;
import com.jj.reviewnote.mvp.ui.activity.note.TextEditActivity;
import com.jj.reviewnote.mvp.ui.activity.note.TextReviewActivity;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

/**
 * 图片浏览
 */
@ActivityScope
public class NoteManagerPresenter extends BasePresenter<NoteManagerContract.Model, NoteManagerContract.View> {
    /**
     * Records shown by the pager. initView chooses one loader, and that loader appends to this
     * list; pager positions, curPosition and mFragments all index into it.
     */
    private List<Image> mData = new ArrayList<>();
    /**
     * Intent extra key for the viewer type, read in initView; its values are the int constants
     * below.
     */
    public static String NOTEMANAGER_TYPE = "NOTEMANAGER_TYPE";
    public static String NOTEMANAGER_POSITION = "NOTEMANAGER_POSITION";
    /**
     * Viewer types handled by the switch in initView. NOTE_SHOW also needs the note id in the
     * "data" string extra, and any other value matches no case, so mData stays empty.
     */
    public static final int ATTACH_TEXT = 0;
    public static final int ATTAH_IMAGE = 1;
    public static final int ATTAH_MUSIC = 2;
    public static final int ATTAH_VEDIO = 3;
    public static final int NOTE_SHOW = 4;//显示笔记
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Query facade taken from QueryManager.getManager(); the loaders, initNoteDetailView and
     * updateCurentFragment read the database through it.
     */
    private QueryManager manager;
    /**
     * Index of the visible page; it starts at the intent position and onPageSelected replaces it.
     * Toolbar actions read mData and mFragments at this index.
     */
    private int curPosition = 0;
    private List<Fragment> mFragments = new ArrayList<>();

    @Inject
    public NoteManagerPresenter(NoteManagerContract.Model model, NoteManagerContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        manager = QueryManager.getManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the injected references are dropped; mData, mFragments and manager stay as they
        // were.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 初始化
     *
     */
    public void initView(AppCompatActivity activity) {
        //接受TYPE与position
        Intent intent = activity.getIntent();
        // A missing extra defaults to 0, which is ATTACH_TEXT, and a missing position opens the
        // first page.
        int TYPE = intent.getIntExtra(NOTEMANAGER_TYPE, 0);
        int position = intent.getIntExtra(NOTEMANAGER_POSITION, 0);
        curPosition = position;
        switch (TYPE) {
            case ATTACH_TEXT:
                initShowTextFragment(position);
                break;
            case ATTAH_IMAGE:
                initShowImageFragment(position);
                break;
            case ATTAH_MUSIC:
                initShowMusicFragment(position);
                break;
            case ATTAH_VEDIO:
                initShowVedioFragment(position);
                break;
            case NOTE_SHOW:
                // For NOTE_SHOW the "data" extra holds a note id, not content; the start position
                // is ignored and page 0 is used.
                String noteId = intent.getStringExtra("data");
                initNoteDetailView(noteId);
                break;
        }

    }

    /**
     * Event-bus handler for the "Ev_ShowContentClick" tag; it ignores the string payload and only
     * toggles the toolbar.
     */
    @Subscriber(tag = "Ev_ShowContentClick")
    public void bigImageClick(String click) {
        mRootView.switchToolViewVisible();
    }

    /**
     * 绑定ViewPager
     *
     * @param viewPager
     */
    public void setViewPagerData(final ViewPager viewPager) {
        //监听滑动
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Stores the new page before redrawing the toolbar, so toolbar clicks use the page
                // now shown.
                curPosition = i;
                initBottomToolView(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 初始化底部ToolView
     *
     * @param i
     */
    public void initBottomToolView(int i) {
        // An empty or null list clears the toolbar and returns before mData.get(i) can run.
        if (mData == null || mData.size() == 0) {
            if (mRootView != null) {
                mRootView.initClearToolView();
            }
            return;
        }
        // HolderUtils maps the record to a type code: 4 gives the text toolbar with edit and
        // recite, 5 gives the image toolbar, and any other code clears it. For example, an audio
        // record on the current page gets no tools.
        int type = HolderUtils.getImageTypeByImage(mData.get(i));
        if (type == 4) {//初始化编辑view
            mRootView.initTextTooView();
        } else if (type == 5) {//显示图片的view
            mRootView.initImageToolView();
        } else {
            mRootView.initClearToolView();
        }
    }

    /**
     * 点击底部工具栏
     *
     * @param view
     */
    public void initClickBottomToolView(ToolBottomBarView view, final AppCompatActivity appCompatActivity) {
        view.setOnItemClickListenser(new ToolBottomBarView.OnBottomItemClickCallback() {
            @Override
            public void onItemOneClick() {//编辑
                // On an image page the first button rotates the picture through the fragment. Any
                // other fragment is treated as a text fragment.
                if (mFragments.get(curPosition) instanceof AttachShowImageFragment) {
                    AttachShowImageFragment fragment = (AttachShowImageFragment) mFragments.get(curPosition);
                    fragment.activityTurnImage();
                } else {
                    AttachShowTextFragment fragment = (AttachShowTextFragment) mFragments.get(curPosition);
                    mRootView.switchToolViewVisible();
                    Intent intent = new Intent(appCompatActivity, TextEditActivity.class);
                    Image image = mData.get(curPosition);
                    // An md5 containing "note" marks a pseudo-record built from a Note by
                    // initShowTextFragment or initNoteDetailView. Its id is the note id, so the
                    // editor uses isNote to pick the table; the activity starts with request code
                    // 1.
                    if (image.getImage_md5().contains("note")) {
                        intent.putExtra("isNote", true);
                    } else {
                        intent.putExtra("isNote", false);
                    }
                    intent.putExtra("imageID", image.getId());
                    appCompatActivity.startActivityForResult(intent, 1);
                }
            }

            @Override
            public void onItemTwoClick() {
                if (mFragments.get(curPosition) instanceof AttachShowImageFragment) {
                    AttachShowImageFragment fragment = (AttachShowImageFragment) mFragments.get(curPosition);
                    fragment.activityTurnImage();
                } else {
                    // A non-image page opens recitation with the raw stored content under "data";
                    // TextReviewPresenter.initView reads that extra and strips its HTML and text
                    // marker.
                    Intent intent = new Intent(appCompatActivity, TextReviewActivity.class);
                    intent.putExtra("data", mData.get(curPosition).getImage_path_trans());
                    mRootView.launchActivity(intent);
                }
            }
        });
    }

    /**
     * 处理图片，转换Fragment，显示在界面
     *
     * @param datas
     * @param curPosition
     */
    public void handImageToFragment(final List<Image> datas, final int curPosition) {
        // Fragments are built on a computation thread, then one emission hands the finished list
        // to the view on the main thread. Fragments are appended, so each call adds to any that
        // are already in mFragments.
        Observable observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                for (Image image : datas) {
                    // Null records are skipped, so mFragments stays index-aligned with the list
                    // only when the list holds no nulls.
                    if (image == null) {
                        continue;
                    }
                    Fragment fragment = getFragmentByImage(image);
                    mFragments.add(fragment);
                }
                emitter.onNext("-data-");
            }
        });
        Consumer<String> call = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                mRootView.initFragmentData(mFragments, curPosition);
            }
        };
        observable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(call);
    }

    /**
     * 处理TextFragment的同步数据
     */

    public void updateCurentFragment() {
        // Only text pages need refreshing after an edit; the fragment reloads its own copy of the
        // text.
        if (mFragments.get(curPosition) instanceof AttachShowTextFragment) {
            AttachShowTextFragment showFragment = (AttachShowTextFragment) mFragments.get(curPosition);
            showFragment.updateCurentFragment();
            // A note's pseudo-Image in mData takes the edited text too, which recitation sends.
            Image image = mData.get(curPosition);
            // The pseudo-record's id is the note id (set at creation), so the note can be fetched
            // again and its fresh content copied into the list record.
            if (image.getImage_md5().contains("note")) {
                image.setImage_path_trans(manager.getNoteQuery().getNoteEntityById(image.getId()).getNote_content());
            }
        }
    }


    /**
     * 显示文字
     */
    private void initShowTextFragment(final int position) {
        Observable observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Text attachments come first; text notes are added after them, and the sort below
                // interleaves both lists.
                List<Image> attachList = manager.getImageQuery().getAttachList(CreatNoteTPresenter.ADD_TEXT);
                mData.addAll(attachList);
                //添加文字笔记
                List<Note> noDelAllNote = manager.getNoteQuery().getNoDelAllNote();
                for (int j = 0; j < noDelAllNote.size(); j++) {
                    Note note = noDelAllNote.get(j);
                    // Notes whose content is empty after removing HTML and trimming are skipped,
                    // so no blank page appears.
                    if (MatcherUtils.filterHtmlCode(note.getNote_content()).trim().length() > 0) {
                        Image image = new Image();
                        image.setImage_path_trans(note.getNote_content());
                        // The md5 is ADD_TEXT plus "note", so getFragmentByImage's ADD_TEXT check
                        // makes it a text page and the "note" checks pick it out as a note.
                        image.setImage_md5(CreatNoteTPresenter.ADD_TEXT + "note");
                        image.setId(note.getId());
                        // The note time is copied so ImageComparator can order notes among the
                        // attachments.
                        image.setImage_time(note.getNote_time());
                        mData.add(image);
                    }
                }
                Collections.sort(mData, new ImageComparator());
                emitter.onNext("-data-");
            }
        });
        Consumer<String> call = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // The intent position is applied to the sorted list.
                mRootView.initListData(mData, position);
            }
        };
        observable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(call);

    }

    /**
     * 显示图片
     */
    private void initShowImageFragment(final int position) {
        Observable observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                List<Image> allImageModules = manager.getImageQuery().getAllImageModules();
                mData.addAll(allImageModules);
                //剔除文件
                for (int i = mData.size() - 1; i >= 0; i--) {
                    // Index i is read from allImageModules while removing from mData; both name
                    // the same record only because mData was empty before addAll.
                    if (allImageModules.get(i).getImage_md5().contains(GetAllFilesNew.FILE_PATHTAG)) {
                        mData.remove(i);

                    }
                }
                MyLog.log(ValueOfTag.Tag_Home, "sieze__" + mData.size(), 4);
                emitter.onNext("-data-");
            }
        });
        Consumer<String> call = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                mRootView.initListData(mData, position);
            }
        };
        observable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(call);
    }

    /**
     * 显示音乐
     */
    private void initShowMusicFragment(final int position) {
        Observable observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                List<Image> allImageModules = manager.getImageQuery().getAllFileModules();
                List<Image> currentLists = new ArrayList<>();
                for (int i = 0; i < allImageModules.size(); i++) {
                    Image image = allImageModules.get(i);
                    MyLog.log(ValueOfTag.Tag_Attach, image.getImage_path_trans(), 3);
                    // getFileType code 1 is the audio case, the same code getFragmentByImage
                    // labels music.
                    if (HolderUtils.getFileType(image.getImage_path_trans()) == 1) {
                        currentLists.add(image);
                    }
                }
                mData.addAll(currentLists);
                emitter.onNext("-data-");
            }
        });
        Consumer<String> call = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                mRootView.initListData(mData, position);
            }
        };
        observable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(call);

    }

    /**
     * 显示视频
     */
    private void initShowVedioFragment(final int position) {
        Observable observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                List<Image> allImageModules = manager.getImageQuery().getAllFileModules();
                List<Image> currentLists = new ArrayList<>();
                for (int i = 0; i < allImageModules.size(); i++) {
                    Image image = allImageModules.get(i);
                    MyLog.log(ValueOfTag.Tag_Attach, image.getImage_path_trans(), 3);
                    // getFileType code 0 is the video case; otherwise this matches the audio
                    // loader.
                    if (HolderUtils.getFileType(image.getImage_path_trans()) == 0) {
                        currentLists.add(image);
                    }
                }
                mData.addAll(currentLists);
                emitter.onNext("-data-");
            }
        });
        Consumer<String> call = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                mRootView.initListData(mData, position);
            }
        };
        observable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(call);
    }

    /**
     * 显示文字笔记
     *
     * @param noteId
     */
    private void initNoteDetailView(String noteId) {
        // Unlike the other loaders this runs on the calling thread, and it ends by opening page 0.
        Note note = manager.getNoteQuery().getNoteEntityById(noteId);
        // No trim here, so content that is only whitespace after removing HTML still gets a text
        // page; the pseudo-record also gets no time.
        if (MatcherUtils.filterHtmlCode(note.getNote_content()).length() > 0) {
            Image image = new Image();
            image.setId(note.getId());
            image.setImage_md5(CreatNoteTPresenter.ADD_TEXT + "note");
            image.setImage_path_trans(note.getNote_content());
            mData.add(image);
        }
        List<NotewithImage> datas = manager.getNoteWithImageQuery().getNoteShowData(noteId);
        // The note's attached records follow its text page in the order getNoteShowData returns
        // them.
        for (NotewithImage data : datas) {
            mData.add(data.getImage());
        }
        mRootView.initListData(mData, 0);
    }

    /**
     * 将image转换为Fragment
     *
     * @param image
     * @return
     */
    private Fragment getFragmentByImage(Image image) {
        Fragment fragment;
        // Checks run in a fixed order: a text marker, then a URL marker, then the file tag, and
        // anything else is shown as a picture. A text note therefore never falls through to the
        // file checks.
        if (image.getImage_md5().contains(CreatNoteTPresenter.ADD_TEXT)) {
            MyLog.log(ValueOfTag.Tag_Attach, "send_fragment" + image.getImage_path_trans(), 3);
            fragment = new AttachShowTextFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", image);
            fragment.setArguments(bundle);
            return fragment;
        }

        if (image.getImage_md5().contains(CreatNoteTPresenter.ADD_URL)) {//是url
            fragment = new AttachShowFileFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", image);
            fragment.setArguments(bundle);
            return fragment;
        }

        if (image.getImage_md5().contains(GetAllFilesNew.FILE_PATHTAG)) {//是文件
            int type = HolderUtils.getFileType(image.getImage_path_trans());
            // Video (0) and audio (1) both use the media fragment; any other file type uses the
            // generic file fragment.
            switch (type) {
                case 0://视频
                    fragment = new AttachShowMediaFragment();
                    break;
                case 1://音乐
                    fragment = new AttachShowMediaFragment();
                    break;
                default:
                    fragment = new AttachShowFileFragment();
                    break;
            }
        } else {
            fragment = new AttachShowImageFragment();
        }
        // Every fragment receives its record as the "data" parcelable argument.
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", image);
        fragment.setArguments(bundle);
        return fragment;
    }
}
