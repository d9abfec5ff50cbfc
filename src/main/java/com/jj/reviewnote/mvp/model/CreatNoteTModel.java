/*
 * Saves a new note with everything derived from it, and backs the note-creation screen. saveNote
 * inserts the note, then saveReviewLine builds one review entry per Time row of the chosen model,
 * inserts them all and hands them to the calendar reminder helper. saveImage then stores each
 * attached path as an Image plus a link row and finally clears the auto-saved draft. autoSaveData
 * keeps the draft title and content in shared storage under two fixed keys, and clearAutoSave
 * blanks them. checkHasPremissionCreatNote counts the existing notes and, past set limits, shows a
 * dialogue that can open the login screen, using the context it stores.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.even.mricheditor.RichEditorCallback;
import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.jj.reviewnote.app.futils.calendar.CalendarRemindManagerUtils;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.DoubleUtils;
import com.jj.reviewnote.app.utils.FileUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.app.view.CreatNoteContentView;
import com.jj.reviewnote.mvp.contract.CreatNoteTContract;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.activity.login.LoginHomeActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.helper.UpdateAccountHelper;
import com.melrovan.review.cloud.centrehandler.CloudMessageHandler;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.DataUtils;
import com.melrovan.review.utils.MD5Utils;
import com.melrovan.review.utils.ShareSaveUtils;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Time;
import de.greenrobot.daoreview.Type;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import timber.log.Timber;

@ActivityScope
public class CreatNoteTModel extends BaseModel implements CreatNoteTContract.Model {

    private Gson mGson;
    private Application mApplication;
    private QueryManager queryManager;
    private OperationDao operate;
    @Inject
    public CreatNoteTModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
        operate = OperationDao.getOperation();
        queryManager = QueryManager.getManager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
        queryManager = null;
    }
    /**
     * The note gets a fresh UUID and the current time as its sort key. It must be inserted before
     * saveReviewLine runs, because saveImage later reloads it by id. type and model must be
     * non-null, since their ids are read. Returns the review entries created for this note.
     */
    @Override
    public List<ReviewNote> saveNote(String title,String content, long noteTime,List<String> path, Type type, Model model) {
        Timber.tag(ValueOfTag.Tag_Note).i("Begin to save note!");
        Note note = new Note();
        note.setNote_title(title);
        note.setNote_content(content);
        note.setTypeId(type.getId());
        note.setNote_time(noteTime);
        note.setNote_sort(System.currentTimeMillis());
        note.setId(UUIDUtils.getUUId());
        queryManager.getNoteQuery().insert(note);

        return saveReviewLine(note.getId(), noteTime,model, path, note);

    }
    
    /**
     * Prefix that getAdapterData puts on picked image paths so that getNeedSaveImage can tell them
     * apart from file paths. It is stripped off before the file is read and kept at the front of
     * the stored md5.
     */
    public static  String IMAGE_PATH_TAG = "IMAGE_PATH_TAG"+"|||"+"￥￥￥";
    /**
     * 新建模式直接保存ReviewLine
     */
    private List<ReviewNote> saveReviewLine(String noteId,long noteTime,Model model,List<String> path, Note note) {
        Timber.tag(ValueOfTag.Tag_Note).i("Begin to save reviewLine!");
        // Each Time row of the model gives one review entry, so a model with no Time rows returns
        // an empty list and inserts no reminders.
        List<Time> timeList = queryManager.getTimeQuery().getTimeListQueryByModelId(model.getId()).list();
        long time = noteTime;
        List<ReviewNote> calendarlist = new ArrayList<>();
        for (int i = 0;i < timeList.size();i++){
            Time mTime = timeList.get(i);
            ReviewNote reviewNote = new ReviewNote();
            if (i < mTime.getTime_during()){
                reviewNote.setReviewNote_remind(1);
                //标记需要添加到系统日历应用中
            }else {
                reviewNote.setReviewNote_remind(0);
            }
            reviewNote.setId(UUIDUtils.getUUId());
            reviewNote.setNoteId(noteId);
            // Each due time is computed from the previous entry's time, not from noteTime, so the
            // Time rows act as successive steps from the note time.
            time =  DataUtils.getAllTimeMi(mTime.getTime_during(),mTime.getTime_type(),time);
            reviewNote.setReviewNote_time(time);
            calendarlist.add(reviewNote);
        }
        // All entries are inserted in one call before the reminder helper receives the same list;
        // images are saved only afterwards.
        queryManager.getReviewNoteQuery().insertAllCal(calendarlist);
        //插入需要插入的calendar
        CalendarRemindManagerUtils.getInsertReminderUtils().insertReminders(calendarlist);


        saveImage(path, noteId);
        return calendarlist;
    }

    /**
     * 存储image
     */
    private void saveImage(List<String> path, String noteId) {
        Timber.tag(ValueOfTag.Tag_Note).i("Begin to save Image!");
        Timber.tag(ValueOfTag.Tag_Note).i("----ImageSize"+path.size());
        // Reloading by id relies on saveNote having inserted the note first.
        Note note1 = queryManager.getNoteQuery().getNoteEntityById(noteId);
        for (String path1 : path){
            // "addImage" and "addFile" are placeholder entries in the path list and are skipped;
            // every other entry becomes an Image and a link row.
            if (!path1.equals("addImage") && !path1.equals("addFile")){
                Image image1 = getNeedSaveImage(path1);
                queryManager.getImageQuery().insert(image1);
                saveNoteWithIamge(image1,note1 );
            }
        }
        Timber.tag(ValueOfTag.Tag_Note).i("End to save  Note!");
        //清除自动保存的内容
        clearAutoSave();
    }

    /**
     * 获取需要保存的图片image
     */
    private Image getNeedSaveImage(String path1) {
        Image image1 = new Image();
        image1.setId(UUIDUtils.getUUId());
        image1.setImage_time(System.currentTimeMillis());
        // URL and text entries have no local file. They are stored with their marker as md5, an
        // empty local path, size 0, the raw entry as transfer path, and flagged as transferred and
        // uploaded. Returning early keeps them away from the file reading below.
        if (path1.contains(CreatNoteTPresenter.ADD_URL)){
            image1.setImage_md5(CreatNoteTPresenter.ADD_URL);
            image1.setImage_hastrans(true);
            image1.setImage_uploadImage(true);
            image1.setImage_size(0.0);
            image1.setImage_path_trans(path1);
            image1.setImage_path("");
            return image1;
        }else {
            if (path1.contains(CreatNoteTPresenter.ADD_TEXT)){
                image1.setImage_md5(CreatNoteTPresenter.ADD_TEXT);
                image1.setImage_path("");
                image1.setImage_hastrans(true);
                image1.setImage_uploadImage(true);
                image1.setImage_size(0.0);
                image1.setImage_path_trans(path1);
                return image1;
            }
        }
        image1.setImage_hastrans(false);
        image1.setImage_del(false);
        image1.setImage_uploadImage(false);
        if (path1.contains(GetAllFilesNew.FILE_PATHTAG)){
            image1.setImage_md5(GetAllFilesNew.FILE_PATHTAG+ MD5Utils.getFileMD5(new File(path1.replace(GetAllFilesNew.FILE_PATHTAG,""))));
            image1.setImage_path("file://"+path1.replace(GetAllFilesNew.FILE_PATHTAG,""));
            image1.setImage_path_trans("file://"+path1.replace(GetAllFilesNew.FILE_PATHTAG,""));
        }else {
            image1.setImage_md5(CreatNoteTModel.IMAGE_PATH_TAG+ MD5Utils.getFileMD5(new File(path1.replace(CreatNoteTModel.IMAGE_PATH_TAG,""))));
            image1.setImage_path("file://"+path1.replace(CreatNoteTModel.IMAGE_PATH_TAG,""));
            image1.setImage_path_trans("file://"+path1.replace(CreatNoteTModel.IMAGE_PATH_TAG,""));
        }
        image1.setImage_size(DoubleUtils.getData( FileUtils.getFileOrFilesSize(image1.getImage_path().substring(7,image1.getImage_path().length()), 3)));

        return image1;
    }


    /**
     * 保存中间连接表
     */
    private void saveNoteWithIamge(Image image, Note note) {
        Timber.tag(ValueOfTag.Tag_Note).i("Begin to save MidTableImage!");
        NotewithImage noteWithImage = new NotewithImage();
        noteWithImage.setNotewithImage_imageId(image.getId());
        noteWithImage.setId(UUIDUtils.getUUId());
        noteWithImage.setNotewithImage_noteId(note.getId());
        noteWithImage.setNote(note);
        queryManager.getNoteWithImageQuery().insert(noteWithImage);
        // An upload request follows every link insert, so a note with three images makes three
        // upLoadImage calls.
        CloudMessageHandler.getInstance().upLoadImage();
    }

    @Override
    public void autoSaveData(EditText editText, CreatNoteContentView refreshView){
        // Each call adds another watcher. After every edit, the whole title text overwrites the
        // NOTE_AUTO_SAVE_TITLE entry.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Timber.tag(ValueOfTag.Tag_Note).i(s.toString());
                autoSaveDateToSp(s.toString(), "NOTE_AUTO_SAVE_TITLE");
            }
        });

        // The content is saved as HTML under NOTE_AUTO_SAVE_CONTENT whenever the view delivers it
        // through this callback.
        refreshView.getHtmlData(new RichEditorCallback.OnGetHtmlListener() {
            @Override
            public void getHtml(String html) {

                autoSaveDateToSp(html, "NOTE_AUTO_SAVE_CONTENT");
            }
        });


    }

    private void autoSaveDateToSp(String data, String tag) {
        ShareSaveUtils.saveStringInTable(tag,data);
    }

    /**
     * Writes empty strings to both draft keys rather than removing them; saveImage calls this as
     * its last step.
     */
    @Override
    public void clearAutoSave(){
        autoSaveDateToSp("", "NOTE_AUTO_SAVE_CONTENT");
        autoSaveDateToSp("", "NOTE_AUTO_SAVE_TITLE");
    }

    @Override
    public List<String> getAdapterData(List<String> data, List<LocalMedia> selectedImages, boolean isQuickButton, int pasteIndex) {
        List<String> newData = new ArrayList<>();
        newData .addAll(data);
        for (LocalMedia media : selectedImages) {
            String path;
            if (media.isCompressed()) {
                path = media.getCompressPath();
            } else {
                path = media.getPath();
            }
            Timber.tag(ValueOfTag.Tag_Note).i(media.getPath());
            newData.add(CreatNoteTModel.IMAGE_PATH_TAG +path);

        }
        return newData;
    }

    /**
     * Set by checkHasPremissionCreatNote and used by the dialogues and their positive button, so
     * that check must run before any dialogue is shown.
     */
    private Context context;
    @Override
    public void checkHasPremissionCreatNote(Context context) {

        this.context = context;
        // Without a logged-in author: more than 50 notes shows the cannot-create dialogue, 26 to
        // 50 shows the register prompt, and 25 or fewer shows nothing. For example, 30 notes gives
        // the register prompt. Testing the larger limit first keeps the stricter message.
        if (MyApplication.getAuthor() == null){
            List<Note> list=queryManager.getNoteQuery().getAllNote().list();
            if (list.size() > 50){
                showCantCreatNoteDialogue();
            }else {
                if (list.size() > 25){
                    shoPpleaseRegiestDialogue();
                }
            }
        }else {
            // A logged-in author who lacks the right checked by UpdateAccountHelper sees the
            // update dialogue only above 1000 notes; when the right is present, notes are not
            // counted.
            if (!UpdateAccountHelper.checkHasRight()){
                List<Note> list=queryManager.getNoteQuery().getAllNote().list();
                if (list.size() > 1000){
                    pleaseUpdateAccount();
                }
            }
        }
    }

    /**
     * The positive button opens LoginHomeActivity through the stored context; the negative button
     * does nothing.
     */
    private void shoPpleaseRegiestDialogue() {
        MyDialogueUtils dialogue = new MyDialogueUtils(context, 1);
        dialogue.setTitle(mApplication.getString(R.string.regiest_title));
        dialogue.setBody(mApplication.getString(R.string.dia_20_body));
        dialogue.setFoot(mApplication.getString(R.string.dia_no_regiest), mApplication.getString(R.string.dia_regiest));
        dialogue.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String msg) {
                Intent intent = new Intent(mApplication, LoginHomeActivity.class);
                context.startActivity(intent);
            }

            @Override
            public void onNegetiveClick(String msg) {

            }
        });
        dialogue.showDia();
    }

    /**
     * Same buttons and title as the register prompt; only the body text differs.
     */
    private void showCantCreatNoteDialogue() {
        MyDialogueUtils dialogue = new MyDialogueUtils(context, 1);
        dialogue.setTitle(mApplication.getString(R.string.regiest_title));
        dialogue.setBody(mApplication.getString(R.string.dia_50_body));
        dialogue.setFoot(mApplication.getString(R.string.dia_no_regiest), mApplication.getString(R.string.dia_regiest));
        dialogue.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String msg) {
                Intent intent = new Intent(mApplication, LoginHomeActivity.class);
                context.startActivity(intent);
            }

            @Override
            public void onNegetiveClick(String msg) {
                
            }
        });
        dialogue.showDia();
    }

    /**
     * The only dialogue here whose negative button acts: it posts to the default EventBus with the
     * tag Ev_CloseCreatNoteActivity.
     */
    private void pleaseUpdateAccount() {
        MyDialogueUtils dialogue = new MyDialogueUtils(context, 1);
        dialogue.setTitle(mApplication.getString(R.string.regiest_title));
        dialogue.setBody(mApplication.getString(R.string.dia_update_body));
        dialogue.setFoot(mApplication.getString(R.string.dia_no_update_account), mApplication.getString(R.string.dia_update_account));
        dialogue.registerListenser(new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String msg) {
                Intent intent = new Intent(mApplication, LoginHomeActivity.class);
                context.startActivity(intent);
            }

            @Override
            public void onNegetiveClick(String msg) {
                //关闭Activity
                EventBus.getDefault().post("success","Ev_CloseCreatNoteActivity");
            }
        });
        dialogue.showDia();
    }
}
