/*
 * Syncs review models with the server using the check-and-act pattern of the other steps.
 * cloudDataExcutor sends the model stamp and the pending count, then uploads everything, inserts,
 * downloads or finishes according to the returned code. Downloads and inserts store the returned
 * stamp and check again. A full upload stores its stamp and reports success at once, with no
 * batching and no second check. The callback given to excuteReviewMode is held in a field, so one
 * instance serves one run at a time.
 */
package com.jj.reviewnote.app.futils.cloud;

import com.jj.reviewnote.app.proxy.action.ProxyNetCloudManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Model;

import java.util.List;

public class CloudReviewModelData {

    private QueryManager queryManager = QueryManager.getManager();

    private SubjectNetCloud.SuccessCallback successCallback;


    public void excuteReviewMode(SubjectNetCloud.SuccessCallback successCallback){
        this.successCallback = successCallback;
        cloudDataExcutor();
    }


    private void cloudDataExcutor(){
        // The captured list is what the upload or insert sends, so it matches the count reported
        // to the server.
        final List<Model> needUploadData = queryManager.getModelQuery().getAllNeedUploadModel();
        long stamp = queryManager.getMessageLineQuery().getModelStamp();
        ProxyNetCloudManager.getInstance().handReviewModelData(stamp, needUploadData.size(), new SubjectNetCloud.HandleTypeData() {
            @Override
            public void onSuccess(int code) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "model_code_" + code, 2);
                // The codes are 100 to finish, 200 to upload all pending models, 201 to download
                // and 202 to insert. Any other code calls neither callback method, so CloudData
                // does not continue to the next step.
                switch (code){
                    case 200:
                        uploadAllImageData(needUploadData);
                        break;
                    case 100:
                        successCallback.onSuccess();
                        break;
                    case 201:
                        downlandNoteList();
                        break;

                    case 202:
                        insertData(needUploadData);
                        break;
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                // Logs and tells the outer chain.
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, errorMessage, 2);
                successCallback.onFailed(errorMessage);
            }
        });
    }



    /**
     * * 一定要先请求接口成功，再更新本地数据的updateStatus的状态为true
     * @param needUploadData
     */
    private void insertData(final List<Model> needUploadData){
        String messageMap = GsonUtils.objectToJson(needUploadData);
        // The insert sends the current model stamp with the pending models, and on success the
        // returned stamp replaces it.
        final long stamp = queryManager.getMessageLineQuery().getModelStamp();
        ProxyNetCloudManager.getInstance().uploadReviewModelListInsert(stamp, messageMap, new SubjectNetCloud.UploadAllTypeStatue(){

            @Override
            public void onSuccess(long newStamp) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "upload note data_insert_" + needUploadData.size(), 3);
                updateModels(needUploadData);
                queryManager.getMessageLineQuery().insertModelStamp(newStamp);
                // The check runs again after an insert, so the server can ask for further
                // downloads or confirm completion with 100.
                cloudDataExcutor();
            }

            @Override
            public void onFailed(String errorMessage) {
                successCallback.onFailed(errorMessage);
            }

        });
    }

    /**
     * One request carries every pending review model, and success ends this step without asking
     * the server again.
     */
    private void uploadAllImageData(final List<Model> needUploadData){
        String messageMap = GsonUtils.objectToJson(needUploadData);
        ProxyNetCloudManager.getInstance().uploadAllReviewModels(messageMap, new SubjectNetCloud.UploadAllTypeStatue(){
            @Override
            public void onSuccess(long newStamp) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "upload image data__" + needUploadData.size(), 3);
                updateModels(needUploadData);
                queryManager.getMessageLineQuery().insertModelStamp(newStamp);
                successCallback.onSuccess();
            }

            @Override
            public void onFailed(String errorMessage) {
                successCallback.onFailed(errorMessage);
            }

        });
    }


    private void downlandNoteList(){
        // Models newer than the stored stamp are requested. After they are saved, the returned
        // stamp replaces the stored one and the check runs again.
        final long stamp = queryManager.getMessageLineQuery().getModelStamp();
        ProxyNetCloudManager.getInstance().downlandReviewModelList(stamp, new SubjectNetCloud.DownlnadReviewModelListCallback() {
            @Override
            public void onSuccess(long stamp, List<Model> data) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "downland data success" + "__" + data.size(), 2);
                handleDownlandReviewModelData(data);
                queryManager.getMessageLineQuery().insertModelStamp(stamp);
                cloudDataExcutor();
            }

            @Override
            public void onFailed(String errorMessage) {
                successCallback.onFailed(errorMessage);
            }
        });
    }

    private void handleDownlandReviewModelData(List<Model> downModelList){
        // Unlike notes and links, downloaded models are stored without any dependency check. Each
        // one gets the update flag set after uploads, then it is inserted if its id is unknown or
        // overwritten otherwise.
        for (Model downModel : downModelList) {
            downModel.setModel_update(true);
            Model localModel = queryManager.getModelQuery().getModelEntityById(downModel.getId());
            if (localModel == null){
                queryManager.getModelQuery().insert(downModel);
            } else {
                queryManager.getModelQuery().updateExcutor(downModel);
            }
        }
    }

    /**
     * This is invoked only after the server confirms an upload or insert, so models whose request
     * failed keep their flags as they were.
     */
    private void updateModels(List<Model> updateData) {
        for (Model updateItem:updateData) {
            updateItem.setModel_update(true);
            queryManager.getModelQuery().updateExcutor(updateItem);
        }
    }

    private void upLogData(){
        String json = GsonUtils.objectToJson(queryManager.getModelQuery().getAllNeedUploadModel());
        ProxyNetCloudManager.getInstance().insertLog("uploadAllModel", json, new SubjectNetCloud.SuccessCallback(){
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(String errorMessage) {

            }
        });
    }

}
