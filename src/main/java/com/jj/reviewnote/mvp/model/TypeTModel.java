/*
 * Runs maintenance actions chosen by a numeric code in a text command, and only for a signed-in
 * author. handleData picks one action by substring match. The actions wipe or reset local tables
 * through the QueryManager singleton, remove image records of deleted notes on a background
 * thread, or upload the author's database file and record its URL on the user. Most actions report
 * completion by posting a message on the default EventBus with the tag Ev_TestCaseEnd. onDestroy
 * nulls the shared references, so no action may run after it.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;
import android.content.pm.PackageInfo;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.TypeTContract;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.part.aliyun.AliUplodImage;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.part.ipayutils.IPayHelper;
import com.melrovan.review.utils.ShareSaveUtils;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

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

import org.simple.eventbus.EventBus;

import timber.log.Timber;

@ActivityScope
public class TypeTModel extends BaseModel implements TypeTContract.Model {
    private Gson mGson;
    private Application mApplication;
    private OperationDao operationDao;
    private QueryManager queryManager;

    @Inject
    public TypeTModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
        operationDao = OperationDao.getOperation();
        queryManager = QueryManager.getManager();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
        this.queryManager = null;
        this.operationDao = null;
    }

    @Override
    public void handleData(String content) {
        // Without a signed-in author no code is handled at all.
        MyUserServer author = MyApplication.getAuthor();
        if (author == null){
            return;
        }
        MyLog.log(ValueOfTag.Tag_FunctionTest, "data_" + content, 1);
        // Codes are tested in this fixed order and only the first one found runs, so content
        // containing both 104 and 101 only deletes types. 108 and unknown codes do nothing.
        if (content.contains("101")) {
            deleteType();
        } else if (content.contains("102")) {
            // The upload runs only when the author's email equals one fixed address; other
            // accounts ignore code 102.
            if (MyApplication.getAuthor().getEmail().equals("tester@mail.example")){
                uploadDatabaseToServer();
            }
        } else if (content.contains("103")) {
            deleteNoUseImage();
        } else if (content.contains("104")) {
            clearReview();
        } else if (content.contains("105")) {
            clearMessage();
        } else if (content.contains("106")) {
            // Stores the six-month price constant under a key built from the author's email.
            ShareSaveUtils.saveIntInTable("test_data_" + author.getEmail(), IPayHelper.Pay_Month_6_Price);
        } else if (content.contains("107")) {
            deleteAllDoneReivewPlan();
        } else if (content.contains("109")) {
            clearAllData();
        } else if (content.contains("110")) {
            reDownlandData();
        }
    }

    /**
     * Sets every sync stamp back to 0 and deletes no rows.
     */
    private void reDownlandData() {
        //1、将所有的 数据存储 stamp 设置为 0
        queryManager.getMessageLineQuery().insertTypeStamp(0);
        queryManager.getMessageLineQuery().insertNoteStamp(0);
        queryManager.getMessageLineQuery().insertImageStamp(0);
        queryManager.getMessageLineQuery().insertModelStamp(0);
        queryManager.getMessageLineQuery().insertModelTimeStamp(0);
        queryManager.getMessageLineQuery().insertReviewNoteStamp(0);
    }

    /**
     * Clears the time, model, image, note, type and note-image tables. Review note rows and the
     * sync stamps are left as they are.
     */
    private void clearAllData() {
        queryManager.getTimeQuery().clear();
        queryManager.getModelQuery().clear();
        queryManager.getImageQuery().clear();
        queryManager.getNoteQuery().clear();
        queryManager.getTypeQuery().clear();
        queryManager.getNoteWithImageQuery().clear();
    }



    private void deleteType() {
        MyLog.log(ValueOfTag.Tag_FunctionTest, "deleteAllType", 2);
        queryManager.getTypeQuery().deleteAll();
        // The confirmation text comes from a string resource, which is why this action needs the
        // Application.
        EventBus.getDefault().post(mApplication.getString(R.string.type_clear_all), "Ev_TestCaseEnd");
    }


    private void deleteAllDoneReivewPlan() {
        // Removes every review note row with no filter on its state, and posts no completion
        // event.
        queryManager.getReviewNoteQuery().deleteAll();
    }

    private void clearMessage() {
    }

    private void deleteNoUseImage() {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // There are two passes: first the note-image links flagged deleted, then all links
                // of every deleted note, so a link can come up in both.
                List<NotewithImage> deleteNoteWithImage = queryManager.getNoteWithImageQuery().getDeleteNoteWithImage();
                deleteImage(deleteNoteWithImage);

                List<Note> noteList = queryManager.getNoteQuery().getDeletedNote();
                for (Note note : noteList) {
                    List<NotewithImage> noteShowData = queryManager.getNoteWithImageQuery().getNoteShowData(note.getId());
                    deleteImage(noteShowData);
                }
                // A single item is emitted after both passes, so the completion message is posted
                // on the main thread only once the deletes finish. If a query throws, no message
                // is posted.
                e.onNext("next");
            }
        });

        Consumer<String> consumer = new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                EventBus.getDefault().post("图片数据清理完成", "Ev_TestCaseEnd");
            }
        };

        observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);


    }

    /**
     * Deletes the images behind the given links first and then the links themselves. An empty list
     * passes empty lists to both deleteAll calls.
     */
    private void deleteImage(List<NotewithImage> deleteNoteWithImage) {
        ArrayList<de.greenrobot.daoreview.Image> deleteImage = new ArrayList<>();
        for (NotewithImage notewithImage : deleteNoteWithImage) {
            deleteImage.add(notewithImage.getImage());
        }
        queryManager.getImageQuery().deleteAll(deleteImage);
        queryManager.getNoteWithImageQuery().deleteAll(deleteNoteWithImage);
    }

    private void clearReview() {
        queryManager.getReviewNoteQuery().deleteAll();
        EventBus.getDefault().post("清理成功", "Ev_TestCaseEnd");
    }




    private void uploadDatabaseToServer() {
        // The file uploaded is the database named after the author's email in the app's database
        // directory.
        File databasePath = mApplication.getDatabasePath(MyApplication.getAuthor().getEmail());
        new AliUplodImage().upLoadFileGuid(mApplication, databasePath, new IUploadImageStatus() {
            @Override
            public void onProgress(long progress) {

            }

            @Override
            public void onSuccess(String fileUrl) {
                // After the file is uploaded, its returned URL is written to the user record under
                // the UserDataUrl field. The completion event is posted only if that update
                // succeeds.
                ProxyNetUerManager.getInstance().updateUser(ValueOfConstant.UserDataUrl, fileUrl, new SubjectNetUserManager.UpdateStatue() {
                    @Override
                    public void onSuccess() {
                        MyLog.log(ValueOfTag.Tag_DataCloud, "Success upload the local database!", 6);
                        Timber.tag(ValueOfTag.Tag_DataCloud).i("****   ");
                        EventBus.getDefault().post("教程数据库上传成功", "Ev_TestCaseEnd");
                    }

                    @Override
                    public void onFailed(String error) {
                        // A failed update is only logged, and a failed upload is ignored entirely.
                        MyLog.log(ValueOfTag.Tag_DataCloud, "Failed upload the local database!", 6);

                    }
                });
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    /**
     * Returns the installed versionName, or the literal noversion if the package lookup throws.
     */
    private String getVersionName() {
        try {
            PackageInfo packageInfo = mApplication.getPackageManager().getPackageInfo(mApplication.getPackageName(), 0);


            return packageInfo.versionName;
        } catch (Exception e) {
            return "noversion";
        }
    }
}
