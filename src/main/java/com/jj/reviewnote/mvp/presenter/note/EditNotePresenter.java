/*
 * Presenter for the edit-note screen: it loads an existing note, keeps its attachments, files and
 * text snippets in one ordered string list, and writes the edits back through the model. initView
 * loads the note and fills that list on a background thread, then builds the attachment adapter on
 * the main thread. Taps on list items, the sort view and the picker results all change the same
 * list. Deletions are only recorded during editing and handed to the model in saveNote. The code
 * expects the last two list entries to be the add-image and add-file items, so new content is
 * inserted just before them.
 */
package com.jj.reviewnote.mvp.presenter.note;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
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
import com.jj.reviewnote.app.futils.richeditor.util.GetShowHtmlDataUtils;
import com.jj.reviewnote.app.futils.richeditor.widget.RichEditorToolView;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.futils.selectfiles.OpenFileUtils;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.CreatNoteContentView;
import com.jj.reviewnote.mvp.contract.EditNoteContract;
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
import com.melrovan.review.activity.helper.UpdateAccountHelper;
import com.melrovan.review.adapter.list.PopTypeAdapter;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.PopupWindowUtils;
import com.melrovan.review.utils.TimeUtilsNew;
import com.melrovan.review.utils.ToastUtils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;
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
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import timber.log.Timber;

/**
 * Scoped to one activity, so the note, its list and the pending deletions live as long as that
 * editor screen.
 */
@ActivityScope
public class EditNotePresenter extends BasePresenter<EditNoteContract.Model, EditNoteContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private Activity activity;
    private Context context;
    private CreatNoteTAdapter mAdapter;
    //文本+图片的集合，每次数据库查询时将短文本的也加入，单独作为三项：图片、文字即可
    private List<String> mData = new ArrayList<>();
    private CreatNoteSortAdapter mSortAdapter;
    /**
     * Upper bound passed to the model when the list is first built and to the image picker. When
     * the list size equals it, the sort adapter turns swiping off for the last item and deleteItem
     * adds back an add-image entry.
     */
    private int MAX_IMAGES = 7200;
    //仅图片的查询数据，用于下面处理短文本
    private List<NotewithImage> listNoteWithImageOriginal = new ArrayList<>();
    //保存所有删除了的实体类，在提交时再真实处理删除文件,不在删除时处理，因为删除时可被撤销
    private List<NotewithImage> listNoteWithImageDelete = new ArrayList<>();
    /**
     * Index in mData of the text or link entry opened for editing. showImageEditData sets it and
     * editImageText writes the edited value back to that slot.
     */
    private int imageTextClickPosition = 0;
    /**
     * Prefix that editImageText puts in front of the edited text: the column marker, and for "old"
     * entries their first 8 characters too.
     */
    private String imageTextLastData = "";
    /**
     * Database helper taken from QueryManager's shared instance in the constructor and used for
     * every read in initView.
     */
    private QueryManager manager;
    /**
     * Title field set by initEditText. saveNote reads it, so initEditText must run before a save.
     */
    private EditText et_title;
    /**
     * Type chosen for the note. It is loaded from the note in initView, replaced by showTypeDia,
     * and written to the note only on save.
     */
    private Type type;
    /**
     * Note being edited, loaded by id in initView and changed only inside saveNote's background
     * step.
     */
    private Note curNote;
    /**
     * Every type, shown in the type popup and indexed by the tapped position there.
     */
    private List<Type> listType = new ArrayList<>();

    @Inject
    public EditNotePresenter(EditNoteContract.Model model, EditNoteContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
        manager = QueryManager.getManager();
    }

    /**
     * Swaps two elements in place and returns the same list object. An index outside the list
     * throws IndexOutOfBoundsException from get or set.
     */
    public static ArrayList<String> swap(ArrayList<String> arrayList, int i, int j) {
        String temp = arrayList.get(i);
        arrayList.set(i, arrayList.get(j));
        arrayList.set(j, temp);
        return arrayList;
    }

    /**
     * Lets the base class release its resources first, then drops the injected references held by
     * this presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The note is read and its rich content is shown at once on the calling thread, so a note must
     * exist for noteID. Attachments, types and the current type load on the computation scheduler.
     * The main-thread consumer then fills the title, type label and creation time and builds the
     * attachment list. showTypeDia and saveNote depend on the fields this method fills.
     */
    public void initView(final Activity activity, final String noteID) {
        this.activity = activity;
        this.context = activity;
        curNote = manager.getNoteQuery().getNoteEntityById(noteID);
        mRootView.setContentData(GetShowHtmlDataUtils.getHtmlDta(curNote.getNote_content()));
        MyLog.log(ValueOfTag.Tag_Rich_Editor, Thread.currentThread().getName(), 6);
        Observable.create(new ObservableOnSubscribe<String>() {
                              @Override
                              public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                                  // With no model, an empty value is still emitted, so the
                                  // consumer runs without any attachment data added.
                                  if (mModel == null) {
                                      e.onNext("");
                                      return;
                                  }
                                  // The original attachment rows are kept so that deleteItem can
                                  // later match removed entries back to them.
                                  listNoteWithImageOriginal = manager.getNoteWithImageQuery().getNoteShowData(noteID);
                                  mData.addAll(mModel.getFirstShowView(listNoteWithImageOriginal, MAX_IMAGES));
                                  listType = manager.getTypeQuery().
                                          getAllType().list();
                                  type = curNote.getType();
                                  e.onNext("next");
                              }
                          }
        ).subscribeOn(Schedulers.computation()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        mRootView.setTitle(curNote.getNote_title());
                        mRootView.setType(StringFilter(type.getType_name()));
                        mRootView.setTime(InternationalUtils.getString(R.string.ho_creat_time)+" " +
                                TimeUtilsNew.getStringTimeByLong(curNote.getNote_time(), "MM/dd HH:mm"));
                        MyLog.log(ValueOfTag.Tag_Rich_Editor, Thread.currentThread().getName(), 7);
                        initImageRecycle();
                    }
                });
    }

    /*******************************************内容编辑相关****************************************/

    public void initEditText(EditText creat_note_EdiT_title, EditText et_content, RichEditorToolView toolView) {
        this.et_title = creat_note_EdiT_title;
    }

    /**
     * Builds a popup list of all types and marks the current one by its id, so initView's
     * background load must have finished first. Picking a row replaces the type, shortens its
     * label for display and closes the popup. Nothing is saved until saveNote.
     */
    public void showTypeDia(View b1) {
        View view = LayoutInflater.from(mApplication.getApplicationContext())
                .inflate(R.layout.pop_type, null);
        final ListView lv_pop_type = (ListView) view.findViewById(R.id.lv_pop_type);
        PopTypeAdapter adpter = new PopTypeAdapter(context, listType,
                type.getId());
        lv_pop_type.setAdapter(adpter);
        final PopupWindow pop = PopupWindowUtils.initPopWindow(view,
                1, b1,context);
        lv_pop_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                type = listType.get(position);
                mRootView.setType(StringFilter(type.getType_name()));
                pop.dismiss();
            }
        });

    }

    /**
     * Reads the editor's HTML asynchronously. Empty content only shows a message. If the content
     * with HTML removed matches a URL, a dialog asks for display text and the entry is stored as
     * url, ADD_URL marker, then that text. Otherwise a confirm dialog stores the raw HTML followed
     * by the ADD_TEXT marker. Both branches insert before the last two entries and clear the
     * editor only after a positive click.
     */
    public void addTextToImage(final CreatNoteContentView view) {
        view.getHtmlData(new RichEditorCallback.OnGetHtmlListener() {
            @Override
            public void getHtml(final String content) {
                MyLog.log(ValueOfTag.Tag_Rich_Editor, "content_" + content, 1);
                if (content.length() == 0) {
                    mRootView.showMessage(context.getString(R.string.creat_note_content_null));
                } else {
                    if (MatcherUtils.matchUrl(MatcherUtils.filterHtmlCode(content))) {
                        //是链接需要设置显示文本
                        MyDialogueUtils dia = new MyDialogueUtils(context, 2);
                        dia.setTitle("设置链接显示文本");
                        dia.setBody(20);
                        dia.setFoot(context.getString(R.string.cancel), context.getString(R.string.ho_sure));
                        dia.showDiaNoCancel();
                        dia.registerListenser(new MyDialogueUtilsListenser() {
                            @Override
                            public void onPositiveClick(String data) {
                                // Inserting at size minus 2 keeps the two add items at the end.
                                // For example, with five entries the link becomes index 3.
                                mData.add(mData.size() - 2, MatcherUtils.filterHtmlCode(content) + CreatNoteTPresenter.ADD_URL + data);
                                mAdapter.notifyDataSetChanged();
                                view.clearHtmlData();
                            }
                        });
                    } else {
                        MyDialogueUtils dialogueUtils = new MyDialogueUtils(context
                                , 1);
                        dialogueUtils.setTitle(context.getString(R.string.base_day_tian));
                        dialogueUtils.setBody(context.getString(R.string.creat_note_to_moudle));
                        dialogueUtils.setFoot(context.getString(R.string.cancel), context.getString(R.string.creat_note_trans));
                        dialogueUtils.showDiaNoCancel();
                        dialogueUtils.registerListenser(new MyDialogueUtilsListenser() {
                            @Override
                            public void onPositiveClick(String data) {
                                //确定
                                mData.add(mData.size() - 2, content + CreatNoteTPresenter.ADD_TEXT);
                                mAdapter.notifyDataSetChanged();
                                view.clearHtmlData();
                            }
                        });
                    }
                }
            }
        });
    }

    //图文混合
    public void editImageText(String data) {
        MyLog.log(ValueOfTag.Tag_Rich_Editor, "eidt_data_" + data, 4);
        // When the returned data contains the URL marker, the stored prefix is dropped and the
        // data is used as it is.
        if (data.contains(CreatNoteTPresenter.ADD_URL)) {
            imageTextLastData = "";
        }
        mData.set(imageTextClickPosition, imageTextLastData + data);
        mAdapter.notifyItemChanged(imageTextClickPosition);
        mSortAdapter.notifyItemChanged(imageTextClickPosition);
        mModel.updateImage(imageTextLastData + data);
        mRootView.hiddenEditContentView();
    }

    /*******************************************标题、排序等相关************************************/
    private void initImageRecycle() {
        if (mAdapter == null) {
            mAdapter = new CreatNoteTAdapter(mData);
            mRootView.setAdapter(mAdapter);
            handleItemClick();
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Add-image taps are blocked unless the account check passes. Add-file taps open the file
     * picker, whose result arrives in addFile through the Ev_SelectFile event. Any other tap opens
     * the sort view.
     */
    private void handleItemClick() {
        mAdapter.setOnItemClickListener(new MyDefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                if (mData.get(position).contains("addImage")) {
                    //添加照片
                    if (!UpdateAccountHelper.checkHasRight()){
                        UpdateAccountHelper.showDialogue(context,InternationalUtils.getString(R.string.ho_update));
                        return;
                    }
                    selectImage();
                } else if (mData.get(position).contains("addFile")) {
                    //跳转到文件选择界面
                    Intent it = new Intent(mApplication, FileSelectTActivity.class);
                    mRootView.launchActivity(it);
                } else {
                    //显示排序界面
                    showSortRecycleView();
                }
            }
        });
    }

    /**
     * Shows the sort panel. The sort adapter is built once over mData, with swiping on the last
     * item turned off when the list is at MAX_IMAGES, and it is given the last index. Later calls
     * only refresh it.
     */
    public void showSortRecycleView() {
        mRootView.showSortView();
        if (mSortAdapter == null) {

            mSortAdapter = new CreatNoteSortAdapter(mData, true);
            mSortAdapter.setSwipeLast(mData.size() != MAX_IMAGES);
            mRootView.setSortAdapter(mSortAdapter, mData.size() - 1);

            handleSortItemClick();

        }
        mSortAdapter.notifyDataSetChanged();

    }

    /**
     * Connects the sort view. Drag moves rearrange mData and refresh the main list. The first
     * action button deletes an entry. The second either adds images or files, or opens a text or
     * link entry for editing.
     */
    private void handleSortItemClick() {
        mSortAdapter.onMoveListenser(new CreatNoteSortAdapter.MoveListenser() {
            @Override
            public void onMove(int fromPosition, int toPosition) {
                Timber.tag(ValueOfTag.Tag_Note).i("fromPosition" + fromPosition + "-toPosition" + toPosition);
                Collections.swap(mData, fromPosition, toPosition);
                String data = mData.get(fromPosition);
                mData.set(fromPosition, mData.get(toPosition));
                mData.set(toPosition, data);
                // The main list is refreshed in full after each move so that it shows the order
                // held in mData.
                mAdapter.notifyDataSetChanged();
            }
        });
        mSortAdapter.setListenser(new OnItemMutiClickListenser() {
            @Override
            public void onPositionOneClick(View view, int viewType, int position) {
                deleteItem(position);
            }

            @Override
            public void onPositionTwoClick(View view, int viewType, int position) {
                if (mData.get(position).contains("addImage")) {
                    //添加照片
                    if (!UpdateAccountHelper.checkHasRight()){
                        UpdateAccountHelper.showDialogue(context,InternationalUtils.getString(R.string.ho_update));
                        return;
                    }
                    selectImage();
                } else if (mData.get(position).contains("addFile")) {
                    //跳转到文件选择界面
                    Intent it = new Intent(mApplication, FileSelectTActivity.class);
                    mRootView.launchActivity(it);
                } else if (mData.get(position).contains(CreatNoteTPresenter.ADD_TEXT) ||
                        mData.get(position).contains(CreatNoteTPresenter.ADD_URL)) {
                    showImageEditData(position);
                }
            }
        });
    }

    /**
     * Chooses the column marker from the entry's content, with ADD_TEXT checked first. It keeps
     * the prefix for editImageText, shows the entry's text in the editor without URL filtering,
     * and remembers the position for the write-back.
     */
    private void showImageEditData(int position) {
        String image = mData.get(position);
        String colum;
        if (image.contains(CreatNoteTPresenter.ADD_TEXT)) {
            colum = CreatNoteTPresenter.ADD_TEXT;
        } else {
            colum = CreatNoteTPresenter.ADD_URL;
        }
        if (image.startsWith("old")) {
            // For an entry that starts with "old", its first 8 characters are kept in front of the
            // column marker. editImageText can then rebuild the entry with that prefix still
            // attached.
            imageTextLastData = image.substring(0, 8) + colum;
        } else {
            imageTextLastData = colum;
        }
        mRootView.showEditContentView(HolderUtils.getImageTextDataNoFilterUrl(image));
        imageTextClickPosition = position;
    }

    /**
     * The entry is removed and both adapters are notified on the main thread. Then, on the
     * computation scheduler, every original attachment row whose id contains the removed entry's
     * key is queued for deletion. No file or database row changes until saveNote, so closing
     * without saving leaves the stored note as it was.
     */
    private void deleteItem(final int position) {
        //删除时影响到三个集合的数据，需要在删除中去操作
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                // A full list may have lost its add-image entry. One is appended at the end before
                // removal, which leaves the index being deleted unchanged.
                if (mData.size() == MAX_IMAGES) {
                    if (!mData.get(mData.size() - 1).contains("addImage")) {
                        mData.add("addImage");
                    }
                }
                String deleteData = mData.get(position);
                Timber.tag(ValueOfTag.Tag_Note).i("deleteData__" + deleteData);
                mData.remove(position);
                mAdapter.notifyItemRemoved(position);
                mSortAdapter.notifyItemRemoved(position);
                e.onNext(deleteData);
            }
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.computation())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Exception {
                        // An "old" entry carries its key in characters 3 to 7. For example,
                        // "oldAB123/img.jpg" gives the key "AB123". New entries are matched with
                        // their whole string.
                        if (s.startsWith("old")) {
                            s = s.substring(3, 8);
                        }
                        Timber.tag(ValueOfTag.Tag_Note).i("old__" + s);
                        //加入删除集合
                        for (NotewithImage data : listNoteWithImageOriginal) {
                            if (data.getId().contains(s)) {
                                Timber.tag(ValueOfTag.Tag_Note).i("old_get_" + data.getId());
                                listNoteWithImageDelete.add(data);
                            }
                        }
                    }
                });
    }

    private void preView(int position) {
        String view = mData.get(position);
        if (view.contains(GetAllFilesNew.FILE_PATHTAG)) {
            //打开文件
            String path = mData.get(position).
                    replace(GetAllFilesNew.FILE_PATHTAG, "");
            OpenFileUtils.openFile(mApplication, new File(path));
        } else if (view.contains(CreatNoteTPresenter.ADD_URL) || view.contains(CreatNoteTPresenter.ADD_TEXT)) {
            mRootView.showEditContentView(view);
        } else {
            //预览照片
            ArrayList<String> listP = new ArrayList<>();
            for (String m : mData) {
                if (!m.contains("addImage") && !m.contains("addFile")) {
                    if (m.startsWith("old")) {
                        m = m.substring(8, m.length());
                    }
                    if (!m.contains("file://") && !m.contains("http")) {
                        m = "file://" + m;
                        listP.add(m);
                    } else {
                        listP.add(m);
                    }
                }
            }
            Intent itImae = new Intent(mApplication, FileMyImageBrowserActivity.class);
            itImae.putExtra("isAddImage", true);
            itImae.putExtra("dataList", listP);
            itImae.putExtra("currIndex", position);
            UiUtils.startActivity(itImae);
        }
    }


    /**
     * Opens the gallery for multiple images with camera capture and compression turned on. The
     * selection comes back to the activity's onActivityResult under request code 188.
     */
    private void selectImage() {
        long time = System.currentTimeMillis();
        PictureSelector.create(this.activity)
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
                .glideOverride(160, 160)
                .forResult(188);
        //结果回调onActivityResult code
    }

    /**
     * The model merges the picked images into the current list, capped at twice MAX_IMAGES. mData
     * is cleared and refilled instead of reassigned, so the list object given to the adapters
     * stays the same. The sort adapter, if it exists, also updates its last-item swipe setting.
     */
    public void showImage(List<LocalMedia> list) {
        Timber.tag(ValueOfTag.Tag_Note).i("Has selected images --- " + list.size());

        List<String> allImageData = mModel.getAfterSelectImage(list, mData, MAX_IMAGES * 2);
        mData.clear();
        mData.addAll(allImageData);
        mAdapter.notifyDataSetChanged();
        if (mSortAdapter != null) {
            mSortAdapter.setSwipeLast(mData.size() != MAX_IMAGES);
            mSortAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shortens labels longer than five characters to their first five plus "..". For example,
     * "Programming" becomes "Progr..", and a five-letter name is unchanged.
     */
    private String StringFilter(String s) {
        if (s.length() > 5) {
            return s.subSequence(0, 5) + "..";
        } else {
            return s;
        }
    }

    /**
     * The old title is captured before anything changes, and the new title is read once before the
     * editor's HTML arrives. An empty title with empty content and only the two add items closes
     * the screen without saving. An empty title with other content only shows a toast. Otherwise
     * the note fields and both attachment lists go to the model on the computation scheduler. The
     * Ev_UpdateNote event is posted and the screen closes on the main thread.
     */
    public void saveNote(CreatNoteContentView m) {
        final String oldTitle = curNote.getNote_title();
        final String title = et_title.getText().toString().trim();
        m.getHtmlData(new RichEditorCallback.OnGetHtmlListener() {
            @Override
            public void getHtml(final String content) {
                if (title.length() == 0 && content.length() == 0 && mData.size() == 2) {
                    //标题内容都为空且无图片、文件时直接退出
                    mRootView.killMyself();
                } else {
                    //提交时需要根据listNoteWithImageDelete集合先删除相关文件、数据库
                    if (title.length() == 0) {
                        ToastUtils.toast(InternationalUtils.getString(R.string.ho_title_notnull));
                    } else {
                        mRootView.showLoading();
                        KeyboardUtils.hideSoftInput(activity);
                        Observable.create(new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(@NonNull ObservableEmitter<String> e) throws Exception {
                                //保存笔记信息,信息包括标题、类型 图片方面需要保存新增的相关信息，删除的相关信息
                                curNote.setNote_title(title);
                                curNote.setNote_content(content);
                                //其他信息
                                curNote.setType(type);
                                mModel.saveNote(curNote, oldTitle, listNoteWithImageDelete, listNoteWithImageOriginal, mData);
                                e.onNext("");
                            }
                        }).subscribeOn(Schedulers.computation())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Consumer<String>() {
                                    @Override
                                    public void accept(@NonNull String s) throws Exception {
                                        mRootView.hideLoading();
                                        EventBus.getDefault().post("success", "Ev_UpdateNote");
                                        mRootView.killMyself();
                                    }
                                });
                    }
                }
            }
        });
    }

    /**
     * Receives the paths chosen in the file picker through the Ev_SelectFile event and inserts
     * them all before the two add items. The sort adapter is refreshed only if it has already been
     * built.
     */
    @Subscriber(tag = "Ev_SelectFile")
    public void addFile(ArrayList<String> listFile) {
        MyLog.log(ValueOfTag.Tag_Select_File, "get file count " + listFile.size(), 3);
        mRootView.showMessage("size++" + listFile.size());
        mData.addAll(mData.size() - 2, listFile);
        mAdapter.notifyDataSetChanged();
        if (mSortAdapter != null) {
            mSortAdapter.notifyDataSetChanged();
        }
    }

    public void onBackground() {
        mRootView.killMyself();
    }

    /**
     * Only hides the panel. Moves and deletions made while sorting are already in mData and are
     * not undone.
     */
    public void sortCancel() {
        mRootView.hiddenSortView();
    }

    /**
     * Does the same as sortCancel, because changes made in the sort view have already been
     * applied.
     */
    public void sortSure() {
        mRootView.hiddenSortView();
    }
}
