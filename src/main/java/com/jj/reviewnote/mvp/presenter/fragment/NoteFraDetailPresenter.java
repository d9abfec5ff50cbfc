/*
 * Drives the note detail screen for two kinds of note: a local note loaded by id from the greenDAO
 * query managers, or a note shared by someone else that arrives as a JSON body in the fragment
 * arguments. initContentView picks the mode and sets isLocal, then data is loaded on a computation
 * thread and a NoteDetailAdapter is handed to the view on the main thread. Adapter clicks come
 * back here, where hasContent decides whether an adapter position is shifted by one to skip the
 * text row before mDatas is indexed. Menu actions soft-delete, restore, edit or reschedule local
 * notes, while a shared note can be copied into a chosen notebook with a fresh review schedule.
 * EventBus subscribers refresh the view after edits and uploads, and remote file rows can be
 * downloaded and re-pointed to a local path.
 */
package com.jj.reviewnote.mvp.presenter.fragment;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.SimpleAdapter;

import com.hyphenate.easeui.model.noteMessageModel.MyNote;
import com.hyphenate.easeui.model.noteMessageModel.NoteMessageModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.calendar.CalendarRemindManagerUtils;
import com.jj.reviewnote.app.futils.selectfiles.OpenFileUtils;
import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ToolUtils;
import com.jj.reviewnote.app.utils.ValueOfIntent;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.NoteTDetailContract;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.activity.FileMyImageBrowserActivity;
import com.jj.reviewnote.mvp.ui.activity.account.UpdateAccountActivity;
import com.jj.reviewnote.mvp.ui.activity.acfragment.NoteTDetailFragment;
import com.jj.reviewnote.mvp.ui.activity.note.NoteEditActivity;
import com.jj.reviewnote.mvp.ui.activity.note.NoteEditPartActivity;
import com.jj.reviewnote.mvp.ui.activity.note.TextReviewActivity;
import com.jj.reviewnote.mvp.ui.adapter.NoteDetailAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.UpdateAccountHelper;
import com.melrovan.review.activity.note.NoteReviewPlanActivity;
import com.melrovan.review.cloud.centrehandler.LocalMessageManager;
import com.melrovan.review.cloud.service.ValueOfCloudMessage;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.functionutils.ReviewPlanManager;
import com.melrovan.review.intentservice.CheckEditFileIntentService;
import com.melrovan.review.part.okgo.IDownlandStatus;
import com.melrovan.review.part.okgo.OkGoDownland;
import com.melrovan.review.utils.DataUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.SnedBroadCastUtils;
import com.melrovan.review.utils.UUIDUtils;
import com.melrovan.review.value.StaticValue;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Time;
import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * Activity-scoped presenter built by constructor injection; the query and operation singletons are
 * fetched once at construction rather than injected.
 */
@ActivityScope
public class NoteFraDetailPresenter extends BasePresenter<NoteTDetailContract.Model, NoteTDetailContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private Context context;
    /**
     * True for a note loaded by id, false for a shared note; menuButtonClick branches on it.
     */
    private boolean isLocal;
    //传过来的笔记
    private Note curNote;
    //传过来的分享笔记内容
    private NoteMessageModel noteMessageModel;
    /**
     * Rows for a shared note: when the note has text, initImages adds that text first as an Image,
     * and the list is then given to the adapter.
     */
    private ArrayList<Image> imagesList = new ArrayList<>();
    //是否有文本
    private boolean hasContent = false;
    /**
     * Built in initLocalNoteDetailView or initImages, and reused later for notifyItemChanged calls
     * after edits and downloads.
     */
    private NoteDetailAdapter adapter;
    //存储图片信息的集合
    private List<NotewithImage> mDatas;

    private QueryManager queryManager;
    private OperationDao operationDao;
    /**
     * Request code used when the partial editor is opened for a result from showSelectOperateDia.
     */
    public static final int NOTE_DETAIL_TEXT_REQUEST_CODE = 1223;
    /**
     * Request code used when showImageEditData opens the partial editor for an image-text row.
     */
    public static final int NOTE_DETAIL_IMAGE_TEXT_REQUEST_CODE = 1233;
    //被点击图片文本的类型前缀（ADD_TEXT 或 ADD_URL）
    private String imageTextLastData = "";
    /**
     * Adapter position of the last image-text click, kept unshifted; editImageText subtracts one
     * again when hasContent is true.
     */
    private int imageTextClickPosition = 0;
    /**
     * Set by onContentClick and cleared by onImageTextClick, so editImageText can tell whether an
     * edit result belongs to the note text or to an image row.
     */
    private boolean isContentClick = false;

    @Inject
    public NoteFraDetailPresenter(NoteTDetailContract.Model model, NoteTDetailContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        // Both data singletons are taken once here; onDestroy nulls them, so calls that go through
        // these fields need the presenter to still be alive.
        queryManager = QueryManager.getManager();
        operationDao = OperationDao.getOperation();

    }

    /**
     * Drops references to the injected helpers and data managers so the presenter keeps nothing
     * beyond the view's lifetime.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        queryManager = null;
        operationDao = null;
    }

    //初始化页面
    public void initContentView(NoteTDetailFragment fragment, String noteId) {
        mRootView.getListPosition();
        this.context = fragment.getContext();
        // A null id means the fragment was opened for a shared note, whose JSON body is read from
        // the fragment arguments under Intent_NoteBody.
        if (noteId == null) {//是分享笔记的显示
            isLocal = false;
            Bundle bundle = fragment.getArguments();
            String data = bundle.getString(ValueOfIntent.Intent_NoteBody);
            initSendNoteView(data);
            mRootView.setDownOrMenuImage(true);
        } else {//是本地笔记
            isLocal = true;
            initLocalNoteDetailView(noteId);
            mRootView.setDownOrMenuImage(false);
        }
        // The edit-file service is started on every initialization, in either mode.
        Intent intent = new Intent(context, CheckEditFileIntentService.class);
        context.startService(intent);
    }

    public void onImageItemClick(int position) {
        // With text present, row 0 is the text itself and has no image to browse.
        if (hasContent && position == 0) {
            return;
        }
        Intent intent = new Intent(mApplication, FileMyImageBrowserActivity.class);
        intent.putExtra("noteId", curNote.getId());
        intent.putExtra("isNote", true);
        int currIndex;
        // The browser counts images only, so the text row is taken out of the index; e.g. with
        // text, adapter position 2 opens image index 1.
        if (hasContent) {
            currIndex = position - 1;
        } else {
            currIndex = position;
        }
        intent.putExtra("currIndex", currIndex);
        mRootView.launchActivity(intent);
    }

    /**
     * Runs on the Ev_UpdateNote event; it needs curNote, which is assigned only in
     * initLocalNoteDetailView, so it works only in local mode.
     */
    @Subscriber(tag = "Ev_UpdateNote")
    public void updateNote(String data) {
        mRootView.refreshData(curNote.getId());
    }

    public void editNote() {
        // A deleted note is restored in place instead of being opened for editing; its review
        // rows, flagged by deleteNote, stay deleted, which is why showRecoverRemind offers to
        // build a new plan.
        if (curNote.getNote_del()) {
            curNote.setNote_del(false);
            queryManager.getNoteQuery().update(curNote);
            mRootView.showMessage(mApplication.getString(R.string.note_has_recover));
            showRecoverRemind();
        } else {
            Intent intent = new Intent(mApplication, NoteEditActivity.class);
            intent.putExtra("noteId", curNote.getId());
            mRootView.launchActivity(intent);
        }
    }

    /**
     * Local notes get the action menu; shared notes go through the download permission check and
     * then the notebook chooser.
     */
    public void menuButtonClick(Context context) {
        if (isLocal) {
            localNoteMenuClick();
        } else {
            checkHasPermissionDown();
        }
    }

    /**
     * Opens the plan screen for the current note id; it reads curNote, so it applies to local
     * notes.
     */
    public void checkReviewPlan() {
        Intent intent = new Intent(mApplication, NoteReviewPlanActivity.class);
        intent.putExtra("noteId", curNote.getId());
        mRootView.launchActivity(intent);
    }

    /**
     * The plan manager shows a wheel dialog for this note; once it reports completion, a message
     * is shown and Ev_CompleteSwitchModel is posted so other subscribers can react.
     */
    public void switchReviewMode(Context context) {
        ReviewPlanManager planManager = new ReviewPlanManager(context);
        planManager.showSwitchModelWheelDia(curNote.getId());
        planManager.setCompleteListenser(new ReviewPlanManager.DataCompleteListenser() {
            @Override
            public void complete() {
                mRootView.showMessage(mApplication.getString(R.string.noteDetailHasChanged));
                EventBus.getDefault().post("success", "Ev_CompleteSwitchModel");
            }
        });
    }

    /**
     * The confirmation message is shown as soon as stopReview returns, with no completion callback
     * in between.
     */
    public void stopNoteReview(Context context) {
        ReviewPlanManager planManager = new ReviewPlanManager(context);
        planManager.stopReview(curNote.getId());
        mRootView.showMessage(mApplication.getString(R.string.noteDetail_hasDelete));
    }

    /**
     * Only the positive button triggers deleteNote; cancel just closes the dialog.
     */
    public void showDelNoteDialogue(Context context) {
        MyDialogueUtils delNoteDia = new MyDialogueUtils(context, 1);
        delNoteDia.setTitle(InternationalUtils.getString(R.string.delete));
        delNoteDia.setBody(InternationalUtils.getString(R.string.note_delete_));
        delNoteDia.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        delNoteDia.showDia();
        delNoteDia.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String string) {
                deleteNote();
            }
        });
    }

    /**
     * 本地笔记具体按钮事件发生
     */
    private void localNoteMenuClick() {
        // Returns without showing anything until initLocalNoteDetailView has set curNote.
        if (curNote == null) return;
        String[] array;
        // A deleted note offers one restore item; otherwise five actions are listed, and the view
        // receives only the adapter, so item positions follow this array order.
        if (curNote.getNote_del()) {//本笔记已删除
            array = new String[]{"恢复"};
        } else {
            array = new String[]{InternationalUtils.getString(R.string.note_edit), InternationalUtils.getString(R.string.delete),
                    InternationalUtils.getString(R.string.note_stop), InternationalUtils.getString(R.string.note_switch_model),
                    InternationalUtils.getString(R.string.note_check_review_plan)};
        }
        // dataChanger stores each label under the key "data", which this adapter binds to
        // tv_model_text in list_note_menu.
        SimpleAdapter adapter = new SimpleAdapter(mApplication, dataChanger(array), R.layout.list_note_menu,
                new String[]{"data"}, new int[]{R.id.tv_model_text});
        mRootView.showMenu(adapter);
    }

    /**
     * 下载笔记检查是否有权限
     */
    private void checkHasPermissionDown() {
        //权限不足
        if (noteMessageModel.getImageUrls().size() > 0) {
            // The account right is checked only when the shared note carries at least one image
            // URL; a text-only note goes straight to the notebook chooser.
            if (!UpdateAccountHelper.checkHasRight()) {
                MyDialogueUtils hint = new MyDialogueUtils(context, 1);
                hint.setTitle(mApplication.getString(R.string.noteDetailUpdate));
                hint.setBody(mApplication.getString(R.string.noteDetailBody));
                hint.setFoot(InternationalUtils.getString(R.string.ho_cancel), mApplication.getString(R.string.noteDetailUpdateButton));
                hint.showDia();
                hint.registerListenser(new MyDialogueUtilsListenser() {
                    @Override
                    public void onPositiveClick(String data) {
                        // The upgrade screen is opened with a fixed "position" extra.
                        Intent intent = new Intent(context, UpdateAccountActivity.class);
                        intent.putExtra("position", "payMonth6");
                        mRootView.launchActivity(intent);
                    }
                });
                // Returning here keeps the notebook chooser closed until the account check passes.
                return;
            }
        }
        showTypeDialogue(context);
    }

    /**
     * 删除笔记的具体过程
     */
    private void deleteNote() {
        // The loading indicator stays up until the main-thread consumer hides it, after all
        // database work has finished.
        mRootView.showLoading();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                //修改笔记本的状态
                curNote.setNote_del(true);
                // The note is only flagged deleted, not removed, so editNote can restore it later.
                queryManager.getNoteQuery().update(curNote);
                // Sync messages are created here but not sent; the consumer calls
                // sendClodDataBroadCast once every row has been queued.
                LocalMessageManager.getInstance().creatMessageNoSend(curNote, ValueOfCloudMessage.ENTITY_UPDATE,
                        curNote.getId(), ValueOfCloudMessage.C_NOTE);
                //修改所有复习行
                List<ReviewNote> reviewNoteList = new ArrayList<>();
                // Each review row is flagged and collected, then all of them are written in one
                // batch call.
                for (ReviewNote reviewNote : curNote.getReviewNotes()) {
                    reviewNote.setReviewNote_del(true);
                    reviewNoteList.add(reviewNote);
                    LocalMessageManager.getInstance().creatMessageNoSend(reviewNote, ValueOfCloudMessage.ENTITY_UPDATE,
                            reviewNote.getId(), ValueOfCloudMessage.C_REVIEWNOTE);
                }
                queryManager.getReviewNoteQuery().updateAllCal(reviewNoteList);
                /******删除笔记本对应的所有系统日历Event事件*******/
                CalendarRemindManagerUtils.getInsertReminderUtils().deleteRemindersByTitle(curNote.getNote_title());
                e.onNext("success");
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        mRootView.hideLoading();
                        // On success Ev_KillAddNoteActivity is posted, then the cloud sync
                        // broadcast and the widget refresh broadcast are sent.
                        EventBus.getDefault().post("success", "Ev_KillAddNoteActivity");
                        LocalMessageManager.getInstance().sendClodDataBroadCast();
                        SnedBroadCastUtils.sendUpdateWidgeBroadCaset(mApplication);
                    }
                });
    }

    /**
     * 显示选择笔记本选项
     *
     * @param context
     */
    private void showTypeDialogue(Context context) {
        // Names are copied in list order, so the dialog's click position indexes typeList
        // directly.
        List<Type> typeList = queryManager.getTypeQuery().getAllType().list();
        String[] array = new String[typeList.size()];
        for (int i = 0; i < typeList.size(); i++) {
            array[i] = typeList.get(i).getType_name();
        }
        MyDialogueUtils typeDia = new MyDialogueUtils(context, 3, new MyDialogueUtilsListenser() {
            @Override
            public void onListViewItemClick(int position, int viewId, int viewNum, AlertDialog dia) {
                saveNoteToLocal(typeList.get(position));
            }
        });
        typeDia.setTitle(mApplication.getString(R.string.notetdetail_down_mytype));
        typeDia.clear(false, true);
        typeDia.setCloseVisiable();
        typeDia.setBodyChart(array);
        typeDia.showDia();
    }

    /**
     * Wraps each label in its own single-entry map under "data", the shape SimpleAdapter needs; an
     * empty array gives an empty list.
     */
    private List<Map<String, String>> dataChanger(String[] array) {
        List<Map<String, String>> dataList = new ArrayList<>();
        for (String arr : array) {
            Map<String, String> map = new HashMap<>();
            map.put("data", arr);
            dataList.add(map);
        }
        return dataList;
    }

    /**
     * 初始化其他人分享笔记界面
     *
     * @param data
     */
    private void initSendNoteView(String data) {
        String data_txt = data.trim();
        // The incoming body is trimmed, then its first five characters and its last character are
        // cut off before the rest is parsed as JSON. The end index comes from the trimmed
        // length, so surrounding whitespace on the input does not shift what gets dropped.
        final String x = data_txt.substring(5, data_txt.length() - 1);
        MyLog.log(ValueOfTag.Tag_SendNote, "----data----" + data.length() + "___" + x, 2);
        Observable.create(new ObservableOnSubscribe<NoteMessageModel>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<NoteMessageModel> e) throws Exception {
                // The parsed model is kept in the field because checkHasPermissionDown and
                // saveNoteToLocalExcutor read it later.
                noteMessageModel = GsonUtils.jsonToBean(x, NoteMessageModel.class);
                e.onNext(noteMessageModel);
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<NoteMessageModel>() {
                    @Override
                    public void accept(@NonNull NoteMessageModel noteMessageModel) throws Exception {
                        // Title and text go to the view first, then initImages builds the adapter
                        // rows.
                        mRootView.initContentView(noteMessageModel.getNote());
                        initImages(noteMessageModel);
                    }
                });

    }

    /**
     * 初始化本地笔记的内容
     *
     * @param noteId
     */
    public void initLocalNoteDetailView(final String noteId) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                // The first match for the id is taken; an id with no note yields an empty list,
                // and get(0) throws.
                curNote = (Note) QueryManager.getManager().getNoteQuery().getNoteById(noteId).list().get(0);
                //判定是否有文本
                if (curNote.getNote_content().length() == 0) {//没有文本
                    hasContent = false;
                } else {
                    hasContent = true;
                }
                // mDatas keeps the link rows so click handlers can reach each Image; the model
                // then builds the adapter's image list from them, using hasContent and the note.
                mDatas = QueryManager.getManager().getNoteWithImageQuery().getNoteShowData(curNote.getId());
                ArrayList<Image> datas = mModel.getImageUrlList(mDatas, hasContent, curNote);
                // The adapter and its click listeners are created on the computation thread, and
                // the adapter is attached to the view only in the main-thread consumer.
                adapter = new NoteDetailAdapter(datas, hasContent);
                addOnItemClickListenser();
                e.onNext("success");
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        //初始化标题和内容
                        MyNote myNote = new MyNote();
                        myNote.setTitle(curNote.getNote_title());
                        // Only the title comes from the note; the content field is given a fixed
                        // literal.
                        myNote.setContent("content");
                        mRootView.initContentView(myNote);
                        mRootView.setAdapter(adapter);
                    }
                });
    }

    /**
     * 初始化图片
     *
     * @param noteMessageModel
     */
    private void initImages(NoteMessageModel noteMessageModel) {
        // Non-empty text of the shared note becomes the first row, carried in the Image's md5
        // field; this makes hasContent true and shifts later positions by one.
        if (noteMessageModel.getNote().getContent() != null && noteMessageModel.getNote().getContent().length() > 0) {
            hasContent = true;
            Image image = new Image();
            image.setImage_md5(noteMessageModel.getNote().getContent());
            imagesList.add(image);
        }
        //设置各种信息
        adapter = new NoteDetailAdapter(imagesList, hasContent);
        addOnItemClickListenser();

        mRootView.setAdapter(adapter);
    }

    /**
     * 保存该分享笔记到本地
     *
     * @param type
     */
    private void saveNoteToLocal(final Type type) {
        //开启子线程进行存储数据
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                // All inserts run on the computation thread; the consumer only shows the success
                // message and posts Ev_KillAddNoteActivity.
                saveNoteToLocalExcutor(type);
                e.onNext("success");
            }
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        mRootView.showMessage(mApplication.getString(R.string.notetdetail_success_downland_note));
                        EventBus.getDefault().post("success", "Ev_KillAddNoteActivity");
                    }
                });
    }

    /**
     * 保存笔记的详细实现
     */
    private void saveNoteToLocalExcutor(Type type) {
        MyNote myNote = noteMessageModel.getNote();
        //保存
        Note note = new Note();
        note.setNote_title(myNote.getTitle());
        note.setNote_content(myNote.getContent());
        note.setNote_del(false);
        // Fresh short ids are generated for the note, for each image and for each link row, so
        // downloading the same shared note twice makes separate copies.
        note.setId(UUIDUtils.getShortUUId());
        note.setNote_done(false);
        note.setType(type);
        // The note starts with sort 0 and the current time, not done and not deleted, in the
        // chosen notebook.
        note.setNote_sort((long) 0);
        note.setNote_time(System.currentTimeMillis());
        queryManager.getNoteQuery().insert(note);
        // The review schedule is written right after the note insert and before any image rows.
        saveReviewLine(note.getId());
        for (String url : noteMessageModel.getImageUrls()) {
            Image image = new Image();
            image.setId(UUIDUtils.getShortUUId());
            image.setImage_del(false);
            // Each remote image is stored with the upload flag true and fixed literal paths, so
            // statueImageClick and showTheFile find no local file and offer to download image_url.
            image.setImage_hastrans(true);
            image.setImage_update(true);
            image.setImage_uploadImage(true);
            image.setImage_path("noPathnoPathnoPathnoPathnoPathnoPathnoPathnoPath");
            image.setImage_path_trans("noPathnoPathnoPathnoPathnoPath");
            image.setImage_sort(1);
            image.setImage_size((double) 0);
            image.setImage_md5("md5");
            image.setImage_url(url);

            queryManager.getImageQuery().insert(image);
            // A link row ties the new image to the new note.
            NotewithImage notewithImage = new NotewithImage();
            notewithImage.setId(UUIDUtils.getShortUUId());
            notewithImage.setImage(image);
            notewithImage.setNote(note);
            notewithImage.setNotewithImage_del(false);
            queryManager.getNoteWithImageQuery().insert(notewithImage);

        }
    }

    /**
     * 保存该笔记的复习计划
     *
     * @param noteId
     */
    private void saveReviewLine(String noteId) {
        Timber.tag(ValueOfTag.Tag_Note).i("Begin to save reviewLine!");
        //查询当前默认的算法列表
        Model model = (Model) queryManager.getModelQuery().getDefaultModel().list().get(0);
        List<Time> times = queryManager.getTimeQuery().getTimeListQueryByModelId(model.getId()).list();
        //生成复习行
        List<ReviewNote> revewiNoteList = new ArrayList<>();
        ReviewNote reviewNote;
        // initTime is overwritten on each pass, so each review time is computed from the previous
        // entry's time rather than from now; with three steps, the third builds on the second.
        long initTime = System.currentTimeMillis();
        //遍历整个算法列表
        for (int i = 0; i < times.size(); i++) {
            Time time = times.get(i);
            reviewNote = new ReviewNote();
            // The remind flag compares the loop index with the step's own duration value; e.g. at
            // i = 1, a duration of 2 gives 1 and a duration of 1 gives 0.
            if (i < time.getTime_during()) {
                //表示需要进行复习
                reviewNote.setReviewNote_remind(1);
            } else {//表示不需要复习
                reviewNote.setReviewNote_remind(0);
            }

            // Review rows get the long UUID form, while the note got the short one.
            reviewNote.setId(UUIDUtils.getUUId());
            reviewNote.setNoteId(noteId);
            //计算出复习时间
            initTime = DataUtils.getAllTimeMi(time.getTime_during(), time.getTime_type(), initTime);
            reviewNote.setReviewNote_time(initTime);
            revewiNoteList.add(reviewNote);
        }
        //将复习行添加到数据库中
        queryManager.getReviewNoteQuery().insertAllCal(revewiNoteList);
    }

    /**
     * 添加各种点击事件
     */
    private void addOnItemClickListenser() {
        // Callbacks that index mDatas subtract one from the adapter position when hasContent is
        // true; onImageItemClick does its own shift, so it receives the raw position.
        adapter.setOnItemClickListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View view, int viewType, int position) {
                onImageItemClick(position);
            }

            @Override
            public void onPositionTwoClick(View view, int viewType, int position) {
                showTheFile(hasContent ? position - 1 : position);
            }

            @Override
            public void onPositionThreeClick(View view, int viewType, int position) {
                statueImageClick(hasContent ? position - 1 : position);
            }

            @Override
            public void onContentClick() {
                // Content clicks do nothing on a shared note, where curNote is never set.
                if (curNote == null) return;
                isContentClick = true;
                showSelectOperateDia(true, curNote.getNote_content(), 1);
            }

            @Override
            public void onImageTextClick(int position) {
                //初始化图片内容的按钮
                isContentClick = false;
                // The raw adapter position is kept for the later notifyItemChanged call, while the
                // shifted index is used for mDatas.
                imageTextClickPosition = position;
                NotewithImage notewithImage = mDatas.get(hasContent ? position - 1 : position);
                // The stored path_trans holds the text followed by a type marker; the marker is
                // remembered so editImageText can append it again.
                String dataType = notewithImage.getImage().getImage_path_trans().contains(CreatNoteTPresenter.ADD_TEXT) ?
                        CreatNoteTPresenter.ADD_TEXT : CreatNoteTPresenter.ADD_URL;
                imageTextLastData = dataType;
                String data = HolderUtils.getImageTextDataNoFilter(notewithImage.getImage().getImage_path_trans());
                showSelectOperateDia(false, data, hasContent ? position - 1 : position);
            }

            @Override
            public void onImageUrlClick(int position) {
                onUrlClick(hasContent ? position - 1 : position);
            }
        });
    }

    /**
     * @param isContent 是文本内容还是图片内容
     */
    private void showSelectOperateDia(boolean isContent, String data, int position) {
        // Row 0 opens the partial editor for a result and any other row opens the fill-in review
        // screen; both receive the same text under "data".
        MyDialogueUtils textSelectDia = new MyDialogueUtils(context, 3);
        textSelectDia.clear(true, true);
        textSelectDia.setBody(new String[]{"编辑", "填空复习"});
        textSelectDia.showDia();
        textSelectDia.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onListViewItemClick(int topPosition, int viewId, int viewNum, AlertDialog dia) {
                if (topPosition == 0) {
                    Intent intent = new Intent(mApplication, NoteEditPartActivity.class);
                    intent.putExtra("data", data);
                    mRootView.launchActivityForResult(intent, NOTE_DETAIL_TEXT_REQUEST_CODE);

                } else {
                    Intent intent = new Intent(mApplication, TextReviewActivity.class);
                    intent.putExtra("data", data);
                    mRootView.launchActivity(intent);
                }
            }
        });
    }

    /**
     * Does the same type-marker bookkeeping as onImageTextClick, but opens the editor directly
     * with the image request code and leaves isContentClick and imageTextClickPosition unchanged.
     */
    private void showImageEditData(int position) {
        NotewithImage image = mDatas.get(position);
        String dataType = image.getImage().getImage_path_trans().contains(CreatNoteTPresenter.ADD_TEXT) ?
                CreatNoteTPresenter.ADD_TEXT : CreatNoteTPresenter.ADD_URL;
        imageTextLastData = dataType;
        String data = HolderUtils.getImageTextDataNoFilter(image.getImage().getImage_path_trans());
        Intent intent = new Intent(mApplication, NoteEditPartActivity.class);
        intent.putExtra("data", data);
        mRootView.launchActivityForResult(intent, NOTE_DETAIL_IMAGE_TEXT_REQUEST_CODE);
    }

    public void editImageText(String data) {
        MyLog.log(ValueOfTag.Tag_Note, "data_txt_edit" + data, 5);
        // Both flags must hold for the note text to be written; the whole view is then reloaded
        // because the text length decides hasContent and the row layout.
        if (isContentClick && hasContent) {
            curNote.setNote_content(data);
            queryManager.getNoteQuery().update(curNote);
            initLocalNoteDetailView(curNote.getId());
        } else {
            // imageTextClickPosition is an adapter position, so it is shifted back to an mDatas
            // index here, while the unshifted value refreshes the adapter row.
            Image image = mDatas.get(hasContent ? imageTextClickPosition - 1 : imageTextClickPosition).getImage();
            // The type marker recorded at click time (ADD_TEXT or ADD_URL) is put back after
            // the edited text. Without it, the row would lose its kind when path_trans is read
            // again.
            image.setImage_path_trans(data + imageTextLastData);
            adapter.notifyItemChanged(imageTextClickPosition);
            queryManager.getImageQuery().update(image);
        }
    }


    private void onUrlClick(int position) {
        NotewithImage notewithImage = mDatas.get(position);
        // The URL is the part of path_trans before the first ADD_URL marker; it passes through
        // ToolUtils.getUrlByUrl before being parsed into a Uri.
        String url_data = notewithImage.getImage().getImage_path_trans().split(CreatNoteTPresenter.ADD_URL)[0];
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(ToolUtils.getUrlByUrl(url_data)));
        mRootView.launchActivity(intent);
    }

    /**
     * @param position 图片点击
     */
    private void statueImageClick(int position) {
        // Two checks give the outcome: a file on disk only reports its upload status; a missing
        // file offers a download if it was uploaded, otherwise reports that it cannot be found.
        Image image = mDatas.get(position).getImage();
        String clickPath = image.getImage_path_trans().replace("file://", "");
        MyLog.log(ValueOfTag.Tag_Note, "clickPath——" + clickPath, 4);
        File downFile = new File(clickPath);
        if (downFile.exists()) {
            if (image.getImage_uploadImage()) {
                mRootView.showMessage("文件已上传服务器");
            } else {
                mRootView.showMessage("文件未上传，稍后系统自动上传。。。");
            }
        } else {
            if (image.getImage_uploadImage()) {
                showDownlandDialogue(image, position);
            } else {
                mRootView.showMessage(mApplication.getString(R.string.note_detail_contfindfile));
            }
        }
    }

    //显示恢复笔记后的提示框
    private void showRecoverRemind() {
        MyDialogueUtils hint = new MyDialogueUtils(context, 1);
        hint.setTitle("温馨提示");
        hint.setBody("该笔记已成功恢复，但是还没有安排复习计划，您可以使用切换模式功能为其安排复习计划。");
        hint.setFoot(InternationalUtils.getString(R.string.ho_cancel), mApplication.getString(R.string.note_detail_plan_review_cover));
        hint.showDia();
        hint.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String data) {
                switchReviewMode(context);
            }
        });
    }

    /**
     * @param position 显示该文件
     */
    private void showTheFile(int position) {
        String path = mDatas.get(position).getImage().getImage_path_trans().replace("file://", "");
        File file = new File(path);
        // An existing local file opens directly; a missing one can be fetched only when the upload
        // flag says the server has it.
        if (file.exists()) {//存在本地
            OpenFileUtils.openFile(mApplication, file);
        } else {//不存在本地
            Image image = mDatas.get(position).getImage();
            if (image.getImage_uploadImage()) {
                showDownlandDialogue(image, position);
            } else {
                mRootView.showMessage(mApplication.getString(R.string.note_detail_contfindfile));
            }
        }
    }

    /*显示下载文件的提示框*/
    public void showDownlandDialogue(final Image image, final int position) {
        // The download starts only on the positive button; position is passed along so the row can
        // be refreshed afterwards.
        MyDialogueUtils hint = new MyDialogueUtils(context, 1);
        hint.setTitle("文件下载");
        hint.setBody("该文件存储在远程服务器中，您是否要将该文件下载到本地？");
        hint.setFoot(InternationalUtils.getString(R.string.ho_cancel), InternationalUtils.getString(R.string.ho_sure));
        hint.showDia();
        hint.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String data) {
                dowanlandTheFile(image, position);
            }
        });
    }

    /**
     * The event payload is an image id; each row whose image matches is redrawn, with the loop
     * index passed directly to notifyItemChanged.
     */
    @Subscriber(tag = "Ev_FileUploadSuccess")
    public void startDownLandService(String event) {
        MyLog.log(ValueOfTag.Tag_ImageComand, "GegEventPressenter", 9);
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).getImage().getId().equals(event)) {
                adapter.notifyItemChanged(i);
            }
        }
    }

    private void dowanlandTheFile(final Image image, final int position) {
        mRootView.showLoading();
        // The file name is taken from the current path_trans, so the downloaded copy keeps that
        // name under the downlandImage folder.
        String fileName = MatcherUtils.getFileNameFromPath(image.getImage_path_trans());
        OkGoDownland downland = new OkGoDownland();
        downland.downLnadFile(image.getImage_url(), StaticValue.DES_PATH + "/downlandImage", fileName, new IDownlandStatus() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_ImageShow, "downland image success", 3);
                image.setImage_path_trans("file:///" + StaticValue.DES_PATH + "/downlandImage/" + fileName);
                // This goes through QueryManager.getManager() rather than the field, which
                // onDestroy may already have cleared.
                QueryManager.getManager().getImageQuery().update(image);
                // The view can be detached while the download is running. In that case the new
                // path is still stored, and only the view updates are skipped.
                if (mRootView == null) {
                    return;
                }
                mRootView.showMessage("文件下载成功");
                mRootView.hideLoading();
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onError(String error) {
                MyLog.log(ValueOfTag.Tag_ImageShow, "downland image failed", 3);
                if (mRootView == null) {
                    return;
                }
                mRootView.hideLoading();
                mRootView.showMessage("文件下载失败");
            }
        });
    }

}
