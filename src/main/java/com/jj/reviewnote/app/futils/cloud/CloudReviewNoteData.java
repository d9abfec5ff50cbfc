/*
 * Keeps local ReviewNote rows and the server copy in step, one round at a time. Each round reads
 * the rows waiting to upload and the stored ReviewNote stamp, then sends that stamp and the row
 * count to the server. The returned code decides the next step: finish, upload everything and
 * finish, or download or insert and then start a new round with the stamp the server returned. The
 * caller's callback is kept in a field and hears the single end result, and every network failure
 * goes to its onFailed.
 */
package com.jj.reviewnote.app.futils.cloud;

import com.jj.reviewnote.app.proxy.action.ProxyNetCloudManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.ReviewNote;

import java.util.List;

public class CloudReviewNoteData{
    private QueryManager queryManager;
    /**
     * Set by each excuteReviewMode call and read by every asynchronous step. A second call made
     * before the first run finishes sends the first run's results to the newer callback.
     */
    private SubjectNetCloud.SuccessCallback successCallback ;
    public CloudReviewNoteData() {
        queryManager = QueryManager.getManager();
    }

    /**
     * Entry point. The callback must be non-null, because every branch that ends the run calls it
     * without a check.
     */
    public void excuteReviewMode(SubjectNetCloud.SuccessCallback callback){
        successCallback = callback;
        cloudDataExcutor();
    }
    /**
     * One round of the exchange. The pending list is captured as final so that the upload and
     * insert branches send the same list whose size went into this request. After a download or
     * insert the round runs again, so the cycle repeats until the server answers 100, a bulk
     * upload completes, or a request fails.
     */
    private void cloudDataExcutor(){
        final List<ReviewNote> notewithImages = queryManager.getReviewNoteQuery().loadAllNeedUploadData();
        long modifyTime = queryManager.getMessageLineQuery().getReviewNoteStamp();

        ProxyNetCloudManager.getInstance().handReviewNoteModelData(modifyTime, notewithImages.size(), new SubjectNetCloud.HandleTypeData() {
            @Override
            public void onSuccess(int code) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "ReviewNote_code_" + code, 2);
                // 100: already in sync; the other codes pick upload, download or insert
                switch (code) {
                    case 100:
                        successCallback.onSuccess();
                        break;
                    case 200:
                        uploadAllImageData(notewithImages);
                        break;
                    case 201:
                        downlandNoteList();
                        break;
                    case 202:
                        insertData(notewithImages);
                        break;
                }
            }
            @Override
            public void onFailed(String message) {
                // A failure here is logged and reported through the caller's callback.
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, message, 2);
                successCallback.onFailed(message);
            }
        });
    }

    /**
     * Sends the pending rows as a JSON list together with the current stamp. On success each sent
     * row is saved again with its update flag set, and the server time becomes the new stamp. A
     * fresh round then runs so the server can judge what is left.
     */
    private void insertData(final List<ReviewNote> needUploadData){
        String data = GsonUtils.objectToJson(needUploadData);
        long imageTimeStamp = queryManager.getMessageLineQuery().getReviewNoteStamp();
        ProxyNetCloudManager.getInstance().uploadReviewNoteModelListInsert(imageTimeStamp, data, new SubjectNetCloud.UploadAllTypeStatue() {
            @Override
            public void onSuccess(long time) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "upload ReviewNote data_insert_" + needUploadData.size(), 3);
                updateModels(needUploadData);
                queryManager.getMessageLineQuery().insertReviewNoteStamp(time);
                cloudDataExcutor();
            }
            @Override
            public void onFailed(String message) {
                successCallback.onFailed(message);
            }
        });
    }

    /**
     * Bulk upload that ends the sync. Unlike insertData it sends no stamp. After marking the rows
     * and saving the returned time, it reports success instead of starting another round.
     */
    private void uploadAllImageData(final List<ReviewNote> needUploadData) {
        String data = GsonUtils.objectToJson(needUploadData);
        ProxyNetCloudManager.getInstance().uploadAllReviewNoteModels(data, new SubjectNetCloud.UploadAllTypeStatue() {
            @Override
            public void onSuccess(long time) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "upload ReviewNote data__" + needUploadData.size(), 3);
                updateModels(needUploadData);
                queryManager.getMessageLineQuery().insertReviewNoteStamp(time);
                successCallback.onSuccess();
            }
            @Override
            public void onFailed(String message) {
                successCallback.onFailed(message);
            }
        });
    }
    /**
     * Asks for rows changed since the stored stamp. The stamp is saved only after the rows are
     * applied, so an exception while applying them leaves the old stamp in place.
     */
    private void downlandNoteList() {
        long modifyTime = queryManager.getMessageLineQuery().getReviewNoteStamp();
        ProxyNetCloudManager.getInstance().downlandReviewNoteModelList(modifyTime, new SubjectNetCloud.DownlnadReviewNoteModelListCallback() {
            @Override
            public void onSuccess(long lastCloudTime, List<ReviewNote> newImageList) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "downland ReviewNote success__" + newImageList.size(), 2);
                handleDownlandReviewModelData(newImageList);
                queryManager.getMessageLineQuery().insertReviewNoteStamp(lastCloudTime);
                cloudDataExcutor();
            }
            @Override
            public void onFailed(String message) {
                successCallback.onFailed(message);
            }
        });
    }
    /**
     * Applies downloaded rows locally, marked as updated.
     */
    private void handleDownlandReviewModelData(List<ReviewNote> newImageList) {
        // Every downloaded row gets its update flag set before it is stored, so rows from the
        // server are saved in the same flagged state as rows that were just uploaded.
        for (ReviewNote newModel : newImageList) {
            newModel.setReviewNote_update(true);
            ReviewNote oldModel = queryManager.getReviewNoteQuery().getReviewNoteByID(newModel.getId());
            // A row whose id is unknown locally is inserted only when a local note exists for its
            // note id. For example, a downloaded row pointing at a note id with no local note is
            // skipped.
            if (null == oldModel) {
                if(null==queryManager.getNoteQuery().getNoteEntityById(newModel.getNoteId())){
                    continue;
                }
                queryManager.getReviewNoteQuery().insert(newModel);
            } else {
                // An existing row is updated with the downloaded values.
                queryManager.getReviewNoteQuery().updateExcutor(newModel);
            }
        }
    }

    /**
     * Sets the update flag to true on each row and saves it through updateExcutor. The objects in
     * the given list are changed directly.
     */
    private void updateModels(List<ReviewNote> list) {
        for (ReviewNote model : list) {
            model.setReviewNote_update(true);
            queryManager.getReviewNoteQuery().updateExcutor(model);
        }
    }

    /**
     * Sends the current pending rows as JSON to the log endpoint under a fixed label; only a
     * success is logged.
     */
    private void upLogData(){
        String data = GsonUtils.objectToJson(queryManager.getReviewNoteQuery().loadAllNeedUploadData());
        ProxyNetCloudManager.getInstance().insertLog("uploadAllModel", data, new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "upload reviewNote log success", 2);
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }


}
