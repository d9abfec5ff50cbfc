/*
 * Drives the note-creation screen: it loads models and types from the local database, lets the
 * user pick or create them through popups and dialogs, and keeps one string list that both the
 * attachment adapter and the sort adapter display. Entries in that list are image paths, file
 * entries, and rich-text or link blocks tagged with marker suffixes. The add paths insert them
 * just before two trailing placeholder entries that act as the add-image and add-file buttons.
 * Saving reads the editor HTML through a callback, runs the model's save on a computation thread,
 * then shows a reminder dialog before closing. initView, initEditText and initImageRecycle must
 * run before saving, combining notes or adding items, because those paths read the activity, title
 * field and adapter they set.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.even.mricheditor.RichEditorCallback;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.UiUtils;
import com.jess.arms.widget.imageloader.ImageLoader;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.richeditor.keyboard.KeyboardUtils;
import com.jj.reviewnote.app.futils.richeditor.widget.RichEditorToolView;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.futils.selectfiles.OpenFileUtils;
import com.jj.reviewnote.app.service.CreatNoteCompleteIntentService;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.CreatNoteContentView;
import com.jj.reviewnote.mvp.contract.CreatNoteTContract;
import com.jj.reviewnote.mvp.ui.activity.FileMyImageBrowserActivity;
import com.jj.reviewnote.mvp.ui.activity.FileSelectTActivity;
import com.jj.reviewnote.mvp.ui.adapter.CreatNoteSortAdapter;
import com.jj.reviewnote.mvp.ui.adapter.CreatNoteTAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.ChangeBeginTimeHelper;
import com.melrovan.review.activity.helper.UpdateAccountHelper;
import com.melrovan.review.adapter.list.PopModelAdapter;
import com.melrovan.review.adapter.list.PopTypeAdapter;
import com.melrovan.review.cloud.centrehandler.LocalMessageManager;
import com.melrovan.review.cloud.service.ValueOfCloudMessage;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.intentservice.ScanDiskIntendService;
import com.melrovan.review.utils.DataUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.PopupWindowUtils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.utils.StatusBarUtils;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.review.utils.ToastUtils;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.Subscriber;

import timber.log.Timber;

@ActivityScope
public class CreatNoteTPresenter extends BasePresenter<CreatNoteTContract.Model, CreatNoteTContract.View> {

    /**
     * Marker suffix appended to a text block's HTML; the sort-item click tells text blocks from
     * images by checking for this substring with contains().
     */
    public static String ADD_TEXT = "ADD_TEXT_####￥￥￥￥";
    /**
     * Marker placed between a link and its display text, as in url + ADD_URL + label; also matched
     * with contains() when routing clicks.
     */
    public static String ADD_URL = "ADD_URL_####￥￥￥￥";

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    private Context context;
    /**
     * Upper bound handed both to the picture selector and to mModel.getAdapterData, and compared
     * against selectList's size to set the sort adapter's last-swipe flag.
     */
    private int MAX_IMAGES = 1800;

    /**
     * Defaults to the moment the presenter is built; changeCreatNoteTime replaces it and saveNote
     * passes it to the model as the note's start time.
     */
    private long noteBeginTime = System.currentTimeMillis();
    /**
     * Index 0 is a placeholder "add type" entry added in initView, so real types start at index 1;
     * showTypeDia relies on this to treat position 0 as the create action.
     */
    private List<Type> listType = new ArrayList<>();
    private List<Model> listModel = new ArrayList<>();
    private Type type;
    private Model model;
    private List<Image> listImageAll = new ArrayList<>();

    /**
     * Shared backing list for both adapters; the last two entries are the "addImage" and "addFile"
     * placeholders, so a size of 2 means no content has been added.
     */
    private ArrayList<String> mData = new ArrayList<>();
    private ArrayList<String> mSelectFiles = new ArrayList<>();
    private List<LocalMedia> selectList = new ArrayList<>();
    private CreatNoteTAdapter mAdapter;
    private CreatNoteSortAdapter mSortAdapter;
    /**
     * Holds the marker kind (the ADD_TEXT or ADD_URL constant itself) of the entry being edited,
     * set by showImageEditData and read by editImageText.
     */
    private String imageTextLastData = "";
    /**
     * Index in mData of the entry opened for editing; editImageText writes the new text back to
     * this slot.
     */
    private int imageTextClickPosition = 0;

    /**
     * Same singleton as queryManager; kept as a separate reference and not cleared in onDestroy.
     */
    private QueryManager manager;
    private OperationDao operationDao;
    private QueryManager queryManager;

    private EditText et_title;
    private Activity activity;

    @Inject
    public CreatNoteTPresenter(CreatNoteTContract.Model model,CreatNoteTContract.View rootView
            , RxErrorHandler handler, Application application,
                               ImageLoader imageLoader, AppManager appManager) {
        // The database singletons are fetched here so that every later query in this presenter
        // goes through the same managers.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        manager = QueryManager.getManager();
        operationDao = OperationDao.getOperation();
        queryManager = QueryManager.getManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops injected references and the DAO helpers when the view is destroyed; callbacks that
        // fire afterwards and touch queryManager or operationDao would find them null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
        queryManager = null;
        operationDao = null;
    }

    /**
     * Stores the activity for later dialogs, keyboard hiding and the picture selector, starts the
     * disk-scan service, then loads models and types off the main thread before filling in the
     * labels.
     */
    public void initView(Activity activity,String typeId) {
        this.activity = activity;
        this.context = activity;

        StatusBarUtils.setWindowStatusBarColor(activity, R.color.gray);
        activity.startService(new Intent(activity, ScanDiskIntendService.class));
        //初始化内容
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> e) throws Exception {
                // Synthetic first list entry with id "temp"; it labels the create-type row rather
                // than a stored type.
                Type type = new Type();
                type.setId("temp");
                type.setType_name(mApplication.getString(R.string.creat_note_add_type));
                listModel = manager.getModelQuery().getAllModel().list();
                listType.add(type);
                listType.addAll(manager.getTypeQuery().getAllTypes());
                // Assumes a default model exists; list().get(0) throws if the default query
                // returns nothing.
                model = (Model) manager.getModelQuery().getDefaultModel().list().get(0);
                // String.valueOf turns a null typeId into "null", so a missing id takes the
                // default-type path without a NullPointerException.
                if (String.valueOf(typeId).contains("null")) {
                    CreatNoteTPresenter.this.type = (Type) manager.getTypeQuery().getDefaultType().list().get(0);
                } else {
                    CreatNoteTPresenter.this.type = manager.getTypeQuery().getTheTypeEntityById(typeId);
                    // An id that no longer matches a stored type falls back to the default type,
                    // so type is non-null here whenever a default exists.
                    if (CreatNoteTPresenter.this.type == null) {
                        CreatNoteTPresenter.this.type = (Type) manager.getTypeQuery().getDefaultType().list().get(0);
                    }
                }
                e.onNext("next");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull String s) throws Exception {
                        // Runs on the main thread after the load emits; labels are shortened by
                        // StringFilter and the creation time shows as hours and minutes of the
                        // current clock.
                        mRootView.setModel(StringFilter(model.getModel_name()));
                        mRootView.setType(StringFilter(type.getType_name()));
                        mRootView.setTime(InternationalUtils.getString(R.string.ho_creat_time)+" "+TimeUtilsNew.getStringTimeByLong(System.currentTimeMillis(),"HH:mm"));
                        mModel.checkHasPremissionCreatNote(activity);
                    }
                });

    }

    /**
     * Reads note ids joined by "haoshili123&&&" from the "data" extra and adds each note's HTML as
     * a text block; mAdapter must already exist and mData must hold the two placeholders, so
     * initImageRecycle has to run first.
     */
    public void initCombineNote(AppCompatActivity activity){
        String combinIds = activity.getIntent().getStringExtra("data");
        if(combinIds==null) return;
        String[] ids = combinIds.split("haoshili123&&&");
        this.mRootView.showMessage(ids.length+"length");
        for(String id:ids){
            Note note = queryManager.getNoteQuery().getNoteEntityById(id);
            if(note!=null){
                // Notes whose content has no text once HTML tags are stripped are skipped, while
                // the unfiltered HTML is what gets stored.
                String filterhtml = MatcherUtils.filterHtmlCode(note.getNote_content());
                if(filterhtml.length()>0){
                    // Inserting at size - 2 keeps the two placeholders last; with only the
                    // placeholders present the index is 0, so the block goes to the front.
                    this.mData.add(mData.size() - 2,  note.getNote_content() + ADD_TEXT);
                }
            }
        }
        this.mAdapter.notifyDataSetChanged();
    }


    /**
     * Opens the time picker seeded with the current start time; the callback updates both the
     * value saved with the note and the visible label.
     */
    public void changeCreatNoteTime() {
        new ChangeBeginTimeHelper(context, new ChangeBeginTimeHelper.OnTimeChange() {
            @Override
            public void onTimeChange(String s, long time) {
                CreatNoteTPresenter.this.noteBeginTime = time;
                mRootView.setTime(s);
            }
        }, noteBeginTime).showDialogue();
    }


    public void showTypeDia(View view) {

        //获得列表
        View popView = LayoutInflater.from(mApplication.getApplicationContext()).inflate(R.layout.pop_type, null);
        ListView lv_pop = popView.findViewById(R.id.lv_pop_type);
        // The adapter is given the current type id, so the popup can mark the selected type.
        lv_pop.setAdapter(new PopTypeAdapter(context, listType, type.getId()));

        //悬浮窗
        PopupWindow pop = PopupWindowUtils.initPopWindow(popView, 1, view, context);
        lv_pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "temp" placeholder from initView, so it opens the create-type
                // dialog instead of selecting a type.
                if (position == 0) {
                    creatType();
                    pop.dismiss();
                } else {
                    type = listType.get(position);
                    mRootView.setType(StringFilter(type.getType_name()));
                    pop.dismiss();
                }
            }
        });
        lv_pop.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                //先将默认去除,在位该处设置默认,先更新数据库,在告知用户
                if (position == 0) {
                    return  false;
                } else {
                    // Clears the flag on the current default before setting it on the chosen type,
                    // so only one type is flagged default after both updates; the chosen type also
                    // becomes the selected type for this note.
                    Type typeNow = queryManager.getTypeQuery().getDefaultTypeEntity();
                    typeNow.setType_default(false);
                    queryManager.getTypeQuery().update(typeNow);
                    type = listType.get(position);
                    type.setType_default(true);
                    queryManager.getTypeQuery().update(type);
                    mRootView.showMessage("已将“ " + type.getType_name() + " ”设置为默认类别");
                }
                return false;
            }
        });
    }



    /**
     * Takes the editor's HTML and turns it into a list entry: an empty editor only shows a
     * message, a body that is a URL once tags are stripped becomes a link entry, and anything else
     * becomes a text block.
     */
    public void addTextToImage(final CreatNoteContentView contentView){
        contentView.getHtmlData(new RichEditorCallback.OnGetHtmlListener() {
            @Override
            public void getHtml(String html) {
                if(html.length()==0){
                    mRootView.showMessage(context.getString(R.string.creat_note_content_null));
                }else{
                    // Tags are stripped before matching, so a link pasted into a paragraph still
                    // counts as a URL when it is the only content.
                    boolean isUrl = MatcherUtils.matchUrl(MatcherUtils.filterHtmlCode(html));
                    if(isUrl){
                        final MyDialogueUtils dialogueUtils = new MyDialogueUtils(context,2);
                        dialogueUtils.setTitle("设置链接显示文本");
                        dialogueUtils.setBody(20);
                        dialogueUtils.setFoot(context.getString(R.string.cancel),context.getString(R.string.ho_sure));
                        dialogueUtils.showDiaNoCancel();
                        dialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
                            @Override
                            public void onPositiveClick(String s) {
                                // The positive callback's string is the label typed into the
                                // dialog, stored after the ADD_URL marker behind the stripped URL,
                                // ahead of the placeholders.
                                mData.add(mData.size() - 2, MatcherUtils.filterHtmlCode(html)+ADD_URL+s);
                                contentView.clearHtmlData();
                            }
                        });
                    }else{
                        final MyDialogueUtils dialogueUtils = new MyDialogueUtils(context,1);
                        dialogueUtils.setTitle(context.getString(R.string.base_day_tian));
                        dialogueUtils.setBody(context.getString(R.string.creat_note_to_moudle));
                        dialogueUtils.setFoot(context.getString(R.string.cancel),context.getString(R.string.creat_note_trans));
                        dialogueUtils.showDiaNoCancel();
                        dialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
                            @Override
                            public void onPositiveClick(String s) {
                                // Unlike the link branch, the raw HTML is kept here, followed by
                                // ADD_TEXT, and the adapter is refreshed before the editor is
                                // cleared.
                                mData.add(mData.size() - 2, html+ADD_TEXT);
                                mAdapter.notifyDataSetChanged();
                                contentView.clearHtmlData();
                            }
                        });
                    }
                }

            }
        });
    }

    /**
     * Each row's own click handler in PopModelAdapter opens the model details, while a plain
     * list-item click selects the model directly.
     */
    public void showModelDia(View view) {
        //获得列表
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_type, null);
        PopupWindow pop = PopupWindowUtils.initPopWindow(popView, 1, view, context);
        ListView lv_pop = popView.findViewById(R.id.lv_pop_type);
        lv_pop.setAdapter(new PopModelAdapter(context, listModel, model.getId(), new PopModelAdapter.ItemClick() {
            @Override
            public void itemClick(int position, View view) {
                modelDetail(position);
                pop.dismiss();
            }
        }));
        lv_pop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                model = listModel.get(position);
                mRootView.setModel(StringFilter(model.getModel_name()));
                pop.dismiss();
            }
        });
    }

    /**
     * Shows a model's review count, total hold time in days from DataUtils.getDaybyMIn and its
     * tip; a positive click makes it the selected model, captured in the final local so the
     * callback uses the row that was tapped.
     */
    public void modelDetail(int position) {
        final MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        final Model model = listModel.get(position);

        String tip;
        // An empty tip is replaced by the localized "no tip" text so the tip section is never
        // blank.
        if (model.getModel_tip().length() == 0) {
            tip = InternationalUtils.getString(R.string.ho_no_tip);
        } else {
            tip = model.getModel_tip();
        }

        myDialogueUtils.setTitle(model.getModel_name());
        String content = "【" + InternationalUtils.getString(R.string.ho_content) + "】"
                + "\n" + InternationalUtils.getString(R.string.note_all_reivew) + " "
                + model.getModel_count() + " " + InternationalUtils.getString(R.string.item)
                + "  " + InternationalUtils.getString(R.string.note_hold) + " "
                + DataUtils.getDaybyMIn(model.getModel_alltime()) + " "
                + InternationalUtils.getString(R.string.base_day_tian) + "\n\n" +
                "【" + InternationalUtils.getString(R.string.ho_tip) + "】" + "\n" + tip;
        myDialogueUtils.setBody(content);
        myDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel)
                , InternationalUtils.getString(R.string.ho_select));
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String s) {
                CreatNoteTPresenter.this.model = model;
                mRootView.setModel(StringFilter(model.getModel_name()));
            }
        });
    }

    /**
     * Restores auto-saved editor content and chooses the editor mode before asking the view to
     * build the content area.
     */
    public void initContentView(){
        String autoSaveContent = ShareSaveUtils.getStringFromTable("NOTE_AUTO_SAVE_CONTENT");
        // The stored value may be the literal text "null", alone or wrapped in a paragraph tag;
        // these are treated as no saved content.
        if(autoSaveContent==null || autoSaveContent.equals("null") || autoSaveContent == "null" || autoSaveContent.equals("<p>null</p>")){
            autoSaveContent = "";
        }
        int set = ShareSaveUtils.getIntFromTable("Rich_sv_open_rich");
        // A stored value of 0 for "Rich_sv_open_rich" opens the rich editor; any other value
        // selects the other mode.
        boolean isOpenRichEditor = set == 0;
        mRootView.initContentView(isOpenRichEditor,autoSaveContent);
    }

    /**
     * Only the title field is kept; saveNote and onBackground read it, so this must run before
     * either.
     */
    public void initEditText(EditText edt_title,EditText edt_content,RichEditorToolView tootView){
        this.et_title = edt_title;
    }

    /**
     * The first call creates the adapter over mData, appends the two placeholders and wires item
     * clicks; every call then appends whatever getAdapterData builds from the current file and
     * image selections.
     */
    public void initImageRecycle(){
        if(mAdapter==null){
            mAdapter = new CreatNoteTAdapter(mData);
            mData.add("addImage");
            mData.add("addFile");
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }
        mData.addAll(mModel.getAdapterData(mSelectFiles,selectList,false,MAX_IMAGES));
        mAdapter.notifyDataSetChanged();
    }



    /**
     * Writes the edited text back into the slot recorded by showImageEditData; mSortAdapter is
     * always non-null here because editing is reached only from the sort adapter's listener.
     */
    public void editImageText(String s){
        // Reference comparison works because showImageEditData assigns the ADD_URL constant
        // itself; for links the marker is dropped and only the new text is stored.
        if(imageTextLastData==ADD_URL) imageTextLastData="";
        mData.set(imageTextClickPosition,imageTextLastData + s);
        mAdapter.notifyItemChanged(imageTextClickPosition);
        mSortAdapter.notifyItemChanged(imageTextClickPosition);
        mRootView.hiddenEditContentView();
    }

    /**
     * Stops at once without the create-note right; otherwise shows loading and reads the editor
     * HTML through a callback.
     */
    public void saveNote(final CreatNoteContentView view) {
        if(!UpdateAccountHelper.checkHasCreatNoteRight()){
            return;
        }
        mRootView.showLoading();
        view.getHtmlData(new RichEditorCallback.OnGetHtmlListener() {
            @Override
            public void getHtml(final String html) {
                // Content is checked with tags stripped, so markup-only HTML counts as empty.
                final String content = MatcherUtils.filterHtmlCode(html,2);
                final String title = et_title.getText().toString().trim();

                // A draft with no title, no text and only the two placeholders in mData is
                // discarded: the keyboard is hidden and the screen closes without saving.
                if (title.length()==0 && content.length()==0 && mData.size() == 2) {
                    KeyboardUtils.hideSoftInput(activity);
                    mRootView.hideLoading();
                    mRootView.killMyself();
                } else {
                    // A title is required whenever anything else was entered.
                    if(title.length()==0){
                        ToastUtils.toast(InternationalUtils.getString(R.string.ho_title_notnull));
                        mRootView.hideLoading();
                    }else if(type == null){
                        mRootView.hideLoading();
                        mRootView.showMessage("请设置类别");
                    }else{
                        KeyboardUtils.hideSoftInput(activity);
                        // The save runs on a computation thread; a missing type was refused above.
                        Observable.create(new ObservableOnSubscribe<List<ReviewNote>>() {
                            @Override
                            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<List<ReviewNote>> e) throws Exception {
                                // The model saves the title, raw HTML, start time, attachment
                                // list, type and model, and returns the review schedule it
                                // created; that schedule drives the reminder dialog.
                                List<ReviewNote> listDates = mModel.saveNote(title, html, noteBeginTime, mData, type, model);
                                Intent intent = new Intent(context,CreatNoteCompleteIntentService.class);
                                context.startService(intent);
                                e.onNext(listDates);

                            }
                        }).subscribeOn(Schedulers.computation())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<List<ReviewNote>>() {
                                    @Override
                                    public void accept(@io.reactivex.annotations.NonNull List<ReviewNote> strings) throws Exception {
                                        mRootView.hideLoading();
                                        // Auto-save is switched off so the draft is not stored
                                        // again after the note has been saved.
                                        mRootView.setAutoSave(false);//不再自动保存
                                        showRemindDialogue(strings);
                                    }
                                });
                    }
                }
            }
        });

    }

    /**
     * Back handling: the title is read before the HTML callback, and an empty draft closes at
     * once, while anything else asks for confirmation.
     */
    public void onBackground(final CreatNoteContentView view) {
        final String title = et_title.getText().toString().trim();
        view.getHtmlData(new RichEditorCallback.OnGetHtmlListener() {
            @Override
            public void getHtml(String html) {
                    // Uses the raw HTML length here, whereas saveNote strips tags first before
                    // checking for emptiness.
                    if(title.length()==0 && html.length()==0 && mData.size() == 2) {
                        mRootView.killMyself();
                    }else{
                        MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
                        myDialogueUtils.setTitle(context.getString(R.string.note_dia_back_title));
                        myDialogueUtils.setBody(context.getString(R.string.note_dia_back_content));
                        myDialogueUtils.setFoot(context.getString(R.string.ho_cancel), context.getString(R.string.note_dia_back_delete));
                        myDialogueUtils.showDiaNoCancel();
                        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
                            @Override
                            public void onPositiveClick(String s) {
                                Timber.tag(ValueOfTag.Tag_Note).i("back_positiveClick");
                                // Leaving after confirmation discards the auto-saved draft so it
                                // is not restored next time.
                                mModel.clearAutoSave();
                                mRootView.killMyself();
                            }
                        });
                    }
            }
        });
    }

    public void sortCancel() {
        mRootView.hiddenSortView();
    }

    public void sortSure() {
        // Copies every entry into a temporary list, logging each, then refills mData from it; the
        // adapter refresh and hiding of the sort view happen on the main thread.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> e) throws Exception {
                List<String> listTemp = new ArrayList<>();
                for(String s:mData){
                    MyLog.log(ValueOfTag.Tag_Note,s,3);
                    listTemp.add(s);
                }
                mData.clear();
                mData.addAll(listTemp);
                e.onNext("success");
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull String s) throws Exception {
                        mAdapter.notifyDataSetChanged();
                        mRootView.hiddenSortView();
                    }
                });
    }


    /**
     * Hands the editors to the model, which owns the auto-save behaviour.
     */
    public void autoSaveData(final EditText editText, final CreatNoteContentView contentView) {
        mModel.autoSaveData(editText,contentView);
    }

    /**
     * EventBus subscriber for the "Ev_SelectFile" tag; the posted paths are converted by the model
     * and inserted ahead of the placeholders.
     */
    @Subscriber(tag = "Ev_SelectFile")
    public void addFile(ArrayList<String> file){
        MyLog.log(ValueOfTag.Tag_Select_File,"get file count "+file.size(),4);
        mSelectFiles = file;
        mData.addAll(mData.size()-2,mModel.getAdapterData(mSelectFiles,selectList,false,MAX_IMAGES));
        // Emptied after conversion because getAdapterData reads both mSelectFiles and selectList;
        // leaving it filled would add these files again on the next image or file addition.
        mSelectFiles.clear();
        mAdapter.notifyDataSetChanged();
        if(mSortAdapter!=null){
            mSortAdapter.setSwipeLast(selectList.size()!=MAX_IMAGES);
            mSortAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same flow as addFile for picked images; selectList is emptied afterwards for the same
     * reason, so later conversions do not repeat these images.
     */
    public void addImages(List<LocalMedia> localMedia){
        selectList = localMedia;
        mData.addAll(mData.size()-2,mModel.getAdapterData(mSelectFiles,selectList,false,MAX_IMAGES));
        selectList.clear();
        mAdapter.notifyDataSetChanged();
        if(mSortAdapter!=null){
            mSortAdapter.setSwipeLast(selectList.size()!=MAX_IMAGES);
            mSortAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The sort adapter is built lazily on first use over the same mData list, so later changes in
     * either view show up after a notify.
     */
    public void showSortRecycleView(){
        mRootView.showSortView();
        if(mSortAdapter==null){
            mSortAdapter = new CreatNoteSortAdapter(mData,selectList.size()==MAX_IMAGES);
            mRootView.setSortAdapter(mSortAdapter,mData.size()-1);
            handleSortItemClick();
        }
        mSortAdapter.notifyDataSetChanged();
    }

    /**
     * Placeholder entries act as buttons: "addImage" opens the gallery and "addFile" opens the
     * file picker, each only with the image right, otherwise the upgrade dialog; tapping any
     * content entry opens the sort view.
     */
    private void handleItemClick() {
        mAdapter.setOnItemClickListener(new MyDefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                if(mData.get(position).contains("addImage")){
                    if(UpdateAccountHelper.checkHasImageRight()){
                        selectImage();
                    }else{
                        UpdateAccountHelper.showDialogue(context,InternationalUtils.getString(R.string.ho_update));
                    }
                }else if(mData.get(position).contains("addFile")){
                    if(UpdateAccountHelper.checkHasImageRight()){
                        Intent intent = new Intent(mApplication, FileSelectTActivity.class);
                        mRootView.launchActivity(intent);
                    }else{
                        UpdateAccountHelper.showDialogue(context,InternationalUtils.getString(R.string.ho_update));
                    }
                }else{
                    showSortRecycleView();
                }
            }
        });
    }

    /**
     * Starts the file picker activity; it is used from the sort view's add-file action.
     */
    private void showSelectFileActivity() {
                    Intent intent = new Intent(mApplication, FileSelectTActivity.class);
                    mRootView.launchActivity(intent);
    }

    private void handleSortItemClick() {
        mSortAdapter.onMoveListenser(new CreatNoteSortAdapter.MoveListenser() {
            @Override
            public void onMove(int fromPosition, int toPosition) {
                Timber.tag(ValueOfTag.Tag_Note).i("fromPosition"+fromPosition+"-toPosition"+toPosition);
                Collections.swap(mData,fromPosition,toPosition);
                String tempPath = mData.get(fromPosition);
                mData.set(fromPosition,mData.get(toPosition));
                mData.set(toPosition,tempPath);
                mAdapter.notifyDataSetChanged();
            }
        });
        mSortAdapter.setListenser(new OnItemMutiClickListenser() {

                                                 @Override
                                                 public void onPositionOneClick(View view, int viewType, int position) {
                                                     // Removes the tapped entry and notifies both
                                                     // adapters, since they share mData.
                                                     mData.remove(position);
                                                     mAdapter.notifyItemRemoved(position);
                                                     mSortAdapter.notifyItemRemoved(position);
                                                     mSortAdapter.setSwipeLast(selectList.size()!=MAX_IMAGES);
                                                 }

                                                 @Override
                                                 public void onPositionTwoClick(View view, int viewType, int position) {
                                                     // Routes the secondary click by entry kind:
                                                     // placeholders start the add flows, marked text or
                                                     // link entries open the text editor, and everything
                                                     // else is previewed.
                                                     if(mData.get(position).contains("addImage")){
                                                         if(UpdateAccountHelper.checkHasRight()){
                                                             if(UpdateAccountHelper.checkHasRight()){
                                                                 selectImage();
                                                             }else{
                                                                 UpdateAccountHelper.showDialogue(context,InternationalUtils.getString(R.string.ho_update));
                                                             }
                                                         }else{
                                                             UpdateAccountHelper.showDialogue(context,InternationalUtils.getString(R.string.ho_update));
                                                         }
                                                     }else if(mData.get(position).contains("addFile")){
                                                         if(UpdateAccountHelper.checkHasRight()){
                                                             if(UpdateAccountHelper.checkHasRight()){
                                                                 showSelectFileActivity();
                                                             }else{
                                                                 UpdateAccountHelper.showDialogue(context,InternationalUtils.getString(R.string.ho_update));
                                                             }
                                                         }else{
                                                             UpdateAccountHelper.showDialogue(context,InternationalUtils.getString(R.string.ho_update));
                                                         }
                                                     }else if(mData.get(position).contains(ADD_TEXT) || mData.get(position).contains(ADD_URL)){
                                                         showImageEditData(position);
                                                     }else{
                                                         preView(position);
                                                     }
                                                 }
                                             });
    }

    /**
     * Entries carrying GetAllFilesNew.FILE_PATHTAG are opened as files after removing the tag; any
     * other entry opens the image browser.
     */
    private void preView(int position){
        if(mData.get(position).contains(GetAllFilesNew.FILE_PATHTAG)){
            OpenFileUtils.openFile(mApplication,new File(mData.get(position).replace(GetAllFilesNew.FILE_PATHTAG,"")));
        }else{
            ArrayList<String> mPostData = new ArrayList<String>();
            for(String s:mData){
                if(!s.contains("addImage") && !s.contains("addFile")){
                    mPostData.add("file://"+s);
                }
            }
            Intent intent = new Intent(mApplication, FileMyImageBrowserActivity.class);
            intent.putExtra("isAddImage", true);
            intent.putExtra("dataList",mPostData);
            intent.putExtra("currIndex", position);
            UiUtils.startActivity(intent);
        }
    }

    /**
     * Opens the gallery with multi-selection of 1 to MAX_IMAGES images and camera capture; results
     * come back to the activity under request code 188.
     */
    private void selectImage(){
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_myown_style)
                .maxSelectNum(MAX_IMAGES)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(2)
                .compressGrade(3)
                .isCamera(true)
                .isZoomAnim(true)
                .setOutputCameraPath("/review/CameraImage")
                .compressMode(1)
                .glideOverride(160,160)
                .forResult(188);
    }

    /**
     * Swaps two entries in place and returns the same list instance.
     */
    public static ArrayList<String> swap(ArrayList<String> list, int i, int j) {
        String temp = list.get(i);
        list.set(i, list.get(j));
        list.set(j, temp);
        return list;
    }

    /**
     * Remembers the marker kind and position of the tapped entry for editImageText, then shows its
     * text in the edit view.
     */
    private void showImageEditData(int position){
        String data = mData.get(position);
        imageTextLastData = data.contains(ADD_TEXT)?ADD_TEXT:ADD_URL;
        mRootView.showEditContentView(HolderUtils.getImageTextDataNoFilterUrl(data));
        imageTextClickPosition = position;
    }

    /**
     * Shortens labels longer than five characters: "Mathematics" becomes "Mathe.." while "Math" is
     * returned unchanged.
     */
    private String StringFilter(String str) {
        if (str.length() > 5) {
            return str.subSequence(0, 5) + "..";
        }
        return str;
    }

    /**
     * Decides whether to show the reminder after saving; every path ends by closing the screen,
     * either directly or from the dialog's buttons.
     */
    private void showRemindDialogue(List<ReviewNote> reviewNotes){
        long todayTime = TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis());
        long tomorrowTime = todayTime + 24l*60*60*1000;
        long remindTome = getRemindFirstDay(reviewNotes);
        if(remindTome!=-1){
            // Whole days from the start of tomorrow to the first future review, plus one: a review
            // 1.5 days after tomorrow's start gives 1 + 1 = 2.
            int remindSurplus = (int) ((remindTome - tomorrowTime)/(24l*60*60*1000) + 1);
            // get(0) is only reached with a non-empty list, since an empty list makes
            // getRemindFirstDay return -1; the dialog appears only when the first review falls
            // after tomorrow begins.
            boolean show = reviewNotes.get(0).getReviewNote_time() > tomorrowTime;
            if(show){
                // A stored value of 200, written by the reminder dialog's positive callback,
                // suppresses the dialog for later saves.
                if(SharedPreferencesUtils.getInfoInt(context,"note_creat_remind","note_creat_remind")==200){
                    mRootView.killMyself();
                }else{
                    showDialogue(remindSurplus);
                }
            }else{
                mRootView.killMyself();
            }
        }else{
            mRootView.killMyself();
        }
    }

    /**
     * Creates a new type from the dialog's text, stores it locally, queues a cloud insert message
     * for it, selects it and appends it to listType so the popup lists it next time.
     */
    private void creatType() {
        final MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 2);
        myDialogueUtils.setTitle(InternationalUtils.getString(R.string.note_creat_type));
        myDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_cancel),InternationalUtils.getString(R.string.creat));
        myDialogueUtils.setBody(12);
        myDialogueUtils.showDia();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String s) {
                Type type = new Type();
                // Id and uuid come from two separate getUUId calls; the cloud message is keyed by
                // the uuid.
                type.setId(UUIDUtils.getUUId());
                type.setType_update(false);
                type.setType_del(false);
                type.setType_name(s);
                type.setType_uuid(UUIDUtils.getUUId());
                type.setType_ctime(System.currentTimeMillis());
                // Creation time doubles as the sort key, so a new type sorts by when it was made.
                type.setType_sort(System.currentTimeMillis());
                queryManager.getTypeQuery().insert(type);
                LocalMessageManager.getInstance().creatMessage(type, ValueOfCloudMessage.ENTITY_INSERT,type.getType_uuid(), ValueOfCloudMessage.C_TYPE);
                CreatNoteTPresenter.this.type = type;
                listType.add(type);
                mRootView.setType(StringFilter(CreatNoteTPresenter.this.type.getType_name()));
            }
        });
    }

    /**
     * Returns the review time of the first entry in list order that lies in the future, not
     * necessarily the earliest one; -1 means none, which includes an empty list.
     */
    private long getRemindFirstDay(List<ReviewNote> reviewNotes){
        long now = System.currentTimeMillis();
        for(ReviewNote reviewNote:reviewNotes){
            if(reviewNote.getReviewNote_time()>now){
                return reviewNote.getReviewNote_time();
            }
        }
        return  -1;
    }


    /**
     * The day count appears twice in the message body; the positive callback records the 200
     * preference, the negative one only closes the screen.
     */
    private void showDialogue(int day){
        final MyDialogueUtils myDialogueUtils = new MyDialogueUtils(context, 1);
        myDialogueUtils.setTitle(InternationalUtils.getString(R.string.ho_remind));
        myDialogueUtils.setBody(InternationalUtils.getString(R.string.ho_dia_remind1)+InternationalUtils.getString(R.string.ho_dia_remind2)
        +day+InternationalUtils.getString(R.string.base_day_tian)+ InternationalUtils.getString(R.string.ho_dia_remind3)+day+InternationalUtils.getString(R.string.ho_dia_remind4));
        myDialogueUtils.setFoot(InternationalUtils.getString(R.string.ho_nomore_remind),InternationalUtils.getString(R.string.ho_sure));
        myDialogueUtils.showDiaNoCancel();
        myDialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String s) {
                Timber.tag(ValueOfTag.Tag_Note).i("positiveClick");
                SharedPreferencesUtils.saveInfoInt(activity,"note_creat_remind",200,"note_creat_remind");
                mRootView.killMyself();
            }

            @Override
            public void onNegetiveClick(String s) {
                Timber.tag(ValueOfTag.Tag_Note).i("negetiveClick");
                mRootView.killMyself();
            }
        });
    }


}
