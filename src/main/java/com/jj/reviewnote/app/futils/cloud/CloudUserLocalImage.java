/*
 * Builds a summary of local table counts and sends it to the server as JSON, passing the outcome
 * straight to the caller's callback.
 */
package com.jj.reviewnote.app.futils.cloud;

import com.jj.reviewnote.app.futils.okhttp.entity.UploadSqliteImage;
import com.jj.reviewnote.app.proxy.action.ProxyNetCloudManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.utils.GsonUtils;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.TimeUtilsNew;

public class CloudUserLocalImage {
    private QueryManager queryManager ;

    public CloudUserLocalImage() {
        queryManager = QueryManager.getManager();
    }


    /**
     * The summary is built and serialised before the request, so the counts reflect the database
     * at call time. Success and failure are forwarded unchanged, and nothing is stored locally.
     */
    public void cloudExcutor(final SubjectNetCloud.SuccessCallback successCallback){
        final UploadSqliteImage uploadSqliteImage = getUserImage();
        String data = GsonUtils.objectToJson(uploadSqliteImage);
        ProxyNetCloudManager.getInstance().uploadUserSqlImage(data, new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {
                successCallback.onSuccess();
            }

            @Override
            public void onFailed(String message) {
                successCallback.onFailed(message);
            }
        });
    }


    /**
     * Fills the summary with a fixed device label, the current time formatted by TimeUtilsNew, and
     * values from the type, note, note-with-image, image, model and time queries. Each value comes
     * from a separate query, so they are read one after another rather than as one snapshot.
     */
    private UploadSqliteImage getUserImage(){
        UploadSqliteImage uploadSqliteImage = new UploadSqliteImage();
        uploadSqliteImage.setDevice("devices");
        uploadSqliteImage.setLastCloudTime(TimeUtilsNew.getAllStringTimelByLong(System.currentTimeMillis()));
        uploadSqliteImage.setTypeCount(queryManager.getTypeQuery().getAllTypesPure());
        uploadSqliteImage.setNoteCount(queryManager.getNoteQuery().loadAllNoteCount());
        uploadSqliteImage.setNoteWithImageCount(queryManager.getNoteWithImageQuery().loadAllCount());
        uploadSqliteImage.setImageCount(queryManager.getImageQuery().getAllCount());
        uploadSqliteImage.setModelCount(queryManager.getModelQuery().getAllModelCount());
        uploadSqliteImage.setTimeCount(queryManager.getTimeQuery().loadAllTime());
        return uploadSqliteImage;
    }


}
