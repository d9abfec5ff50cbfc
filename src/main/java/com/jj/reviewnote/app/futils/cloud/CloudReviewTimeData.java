/*
 * Synchronises local Time rows with the server, using the same round-based exchange as the
 * review-note sync but keyed on the model time stamp. A round sends that stamp and the number of
 * Time rows waiting to upload. The reply code decides whether to stop, upload everything and stop,
 * or insert or download and then run another round from the stamp the server sent back. The
 * outcome reaches the caller through one stored callback.
 */
package com.jj.reviewnote.app.futils.cloud;

import com.jj.reviewnote.app.proxy.action.ProxyNetCloudManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Time;

import java.util.List;

public class CloudReviewTimeData{
    private QueryManager queryManager;
    /**
     * Holds the callback from the latest excuteReviewMode call. Every asynchronous branch below
     * reports through it, so it must be set before cloudDataExcutor runs.
     */
    private SubjectNetCloud.SuccessCallback successCallback ;
    public CloudReviewTimeData() {
        queryManager = QueryManager.getManager();
    }

    /**
     * The callback is stored before the first round starts, because the network replies read it
     * from the field rather than from a parameter.
     */
    public void excuteReviewMode(SubjectNetCloud.SuccessCallback callback){
        successCallback = callback;
        cloudDataExcutor();
    }
    /**
     * Captures the pending Time list once per round. The count sent to the server and the rows
     * later uploaded or inserted both come from this same list. Rounds repeat after a download or
     * insert, and stop on code 100, on a finished bulk upload, or on any failure.
     */
    private void cloudDataExcutor(){
        final List<Time> notewithImages = queryManager.getTimeQuery().getNeedUploadTimes();
        long modifyTime = queryManager.getMessageLineQuery().getModelTimeStamp();

        ProxyNetCloudManager.getInstance().handReviewTimeModelData(modifyTime, notewithImages.size(), new SubjectNetCloud.HandleTypeData() {
            @Override
            public void onSuccess(int code) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "Time code" + code, 2);
                // 100: already in sync; the other codes pick upload, download or insert
                switch (code) {
                    case 100:
                        successCallback.onSuccess();
                        break;
                    case 200:
                        uploadAllReviewTimeList(notewithImages);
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
                // Logged, and the caller's callback is told of this failure.
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, message, 2);
                successCallback.onFailed(message);
            }
        });
    }

    /**
     * Sends the pending Time rows with the current model time stamp. On success the rows are
     * flagged and saved, and the server time replaces the stamp. A new round then checks whether
     * anything is still out of step.
     */
    private void insertData(final List<Time> needUploadData){
        String data = GsonUtils.objectToJson(needUploadData);
        long imageTimeStamp = queryManager.getMessageLineQuery().getModelTimeStamp();
        ProxyNetCloudManager.getInstance().uploadReviewTimeModelListInsert(imageTimeStamp, data, new SubjectNetCloud.UploadAllTypeStatue() {
            @Override
            public void onSuccess(long time) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "upload Time data_insert_" + needUploadData.size(), 3);
                updateModels(needUploadData);
                queryManager.getMessageLineQuery().insertModelTimeStamp(time);
                cloudDataExcutor();
            }
            @Override
            public void onFailed(String message) {
                successCallback.onFailed(message);
            }
        });
    }

    /**
     * Final bulk upload. The rows are sent without a stamp and flagged only after the server
     * accepts them. The caller is then told of success and no further round runs.
     */
    private void uploadAllReviewTimeList(final List<Time> needUploadData) {
        String data = GsonUtils.objectToJson(needUploadData);
        ProxyNetCloudManager.getInstance().uploadAllReviewTimeModels(data, new SubjectNetCloud.UploadAllTypeStatue() {
            @Override
            public void onSuccess(long time) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "upload Time data__" + needUploadData.size(), 3);
                updateModels(needUploadData);
                queryManager.getMessageLineQuery().insertModelTimeStamp(time);
                successCallback.onSuccess();
            }
            @Override
            public void onFailed(String message) {
                successCallback.onFailed(message);
            }
        });
    }
    /**
     * Downloads Time rows changed since the stored stamp and applies them. It then saves the
     * server's last time as the new stamp before another round. Because the stamp is saved last,
     * an exception while applying the rows does not move it forward.
     */
    private void downlandNoteList() {
        long modifyTime = queryManager.getMessageLineQuery().getModelTimeStamp();
        ProxyNetCloudManager.getInstance().downlandReviewTimeModelList(modifyTime, new SubjectNetCloud.DownlnadReviewTimeModelListCallback() {
            @Override
            public void onSuccess(long lastCloudTime, List<Time> timeList) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "downland Time data success__" + timeList.size(), 2);
                handleDownlandReviewModelData(timeList);
                queryManager.getMessageLineQuery().insertModelTimeStamp(lastCloudTime);
                cloudDataExcutor();
            }
            @Override
            public void onFailed(String message) {
                successCallback.onFailed(message);
            }
        });
    }
    /**
     * For each downloaded row the update flag is set first. A row with an unknown id is inserted
     * only if its model exists locally, so a row whose model id has no local model is left out.
     */
    private void handleDownlandReviewModelData(List<Time> newImageList) {
        for (Time newModel : newImageList) {
            newModel.setTime_update(true);
            Time oldModel = queryManager.getTimeQuery().getTimeEntityById(newModel.getId());
            if (null == oldModel) {
                if(null!=queryManager.getModelQuery().getModelEntityById(newModel.getModelID())){
                    queryManager.getTimeQuery().insert(newModel);
                }
            } else {
                // An existing row is saved from the downloaded copy.
                queryManager.getTimeQuery().updateExcutor(newModel);
            }
        }
    }

    /**
     * Flags and saves each row in place. These are the same objects that were serialised for the
     * upload.
     */
    private void updateModels(List<Time> list) {
        for (Time model : list) {
            model.setTime_update(true);
            queryManager.getTimeQuery().updateExcutor(model);
        }
    }

    /**
     * Posts the pending Time rows as JSON to the log endpoint under a fixed label, and logs only
     * on success.
     */
    private void upLogData(){
        String data = GsonUtils.objectToJson(queryManager.getTimeQuery().getNeedUploadTimes());
        ProxyNetCloudManager.getInstance().insertLog("upLoadAllTimeList", data, new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "insert log success", 2);
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }


}
