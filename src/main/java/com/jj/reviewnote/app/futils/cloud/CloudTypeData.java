/*
 * Syncs local Type rows with the server. handType reads the stored type stamp and the Types
 * waiting to upload, then sends the stamp and the count. On the reply it either reports success,
 * uploads everything and reports success, or inserts or downloads and then calls handType again
 * with the stamp the server returned. The callback given to cloudData is kept in a field and
 * receives the final result or the first failure.
 */
package com.jj.reviewnote.app.futils.cloud;

import com.jj.reviewnote.app.proxy.action.ProxyNetCloudManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Type;

import java.util.List;

public class CloudTypeData {
    private QueryManager queryManager ;
    /**
     * Written by cloudData and read by every network reply, so it must be set before handType
     * starts.
     */
    private SubjectNetCloud.SuccessCallback typeCloudCallback;
    public CloudTypeData() {
        queryManager = QueryManager.getManager();
    }
    public void cloudData(SubjectNetCloud.SuccessCallback successCallback) {
        this.typeCloudCallback = successCallback;
        handType();
    }
    /**
     * Each call is one round. The stamp and the pending list are read fresh each time, so after an
     * insert or download the next round sends the stamp just stored. Rounds continue until the
     * server answers 100, a bulk upload completes, or a request fails.
     */
    private void handType(){
        long modelTimeStamp = queryManager.getMessageLineQuery().getTypeStamp();
        final List<Type> allUploadTime = queryManager.getTypeQuery().getNeedUploadType();
        ProxyNetCloudManager.getInstance().handTypeData(modelTimeStamp, allUploadTime.size(), new SubjectNetCloud.HandleTypeData() {
            @Override
            public void onSuccess(int code) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "type_code_" + code, 2);
                // 100: already in sync; the other codes pick upload, download or insert
                switch (code) {
                    case 100:
                        typeCloudCallback.onSuccess();
                        break;
                    case 200:
                        uploadAllTypeData(allUploadTime);
                        break;
                    case 201:
                        downlnadTypeList();
                        break;
                    case 202:
                        insertAllType(allUploadTime);
                        break;
                }
            }
            @Override
            public void onFailed(String message) {
                typeCloudCallback.onFailed(message);
            }
        });
    }


    /**
     * Sends the pending Types as JSON with the current stamp. Here the returned time is stored
     * before the rows are flagged, and then handType runs again with that stamp.
     */
    private void insertAllType(final List<Type> allUploadType) {
        long modelTimeStamp = queryManager.getMessageLineQuery().getTypeStamp();
        String data = GsonUtils.objectToJson(allUploadType);
        ProxyNetCloudManager.getInstance().insertTypeDAta(modelTimeStamp, data, new SubjectNetCloud.StampCallback() {
            @Override
            public void onSuccess(long time) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "insert data " + allUploadType.size(), 2);
                queryManager.getMessageLineQuery().insertTypeStamp(time);
                updateTypeList(allUploadType);
                handType();
            }
            @Override
            public void onFailed(String message) {
                typeCloudCallback.onFailed(message);
            }
        });
    }

    /**
     * Uploads every pending Type without a stamp. After success the rows are flagged, the returned
     * time is stored, and the caller is told the sync has finished.
     */
    private void uploadAllTypeData(final List<Type> allUploadType) {
        String data = GsonUtils.objectToJson(allUploadType);
        ProxyNetCloudManager.getInstance().uploadAllType(data, new SubjectNetCloud.UploadAllTypeStatue() {
            @Override
            public void onSuccess(long time) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "upload data__" + allUploadType.size(), 3);
                updateTypeList(allUploadType);
                queryManager.getMessageLineQuery().insertTypeStamp(time);
                typeCloudCallback.onSuccess();
            }

            @Override
            public void onFailed(String message) {
                typeCloudCallback.onFailed(message);
            }
        });
    }
    /**
     * Sets each Type's update flag and saves it, changing the list's own objects.
     */
    private void updateTypeList(List<Type> list) {
        for (Type model : list) {
            model.setType_update(true);
            queryManager.getTypeQuery().updateExcutor(model);
        }
    }
    /**
     * Fetches Types changed since the stored stamp, applies them, stores the server stamp and
     * starts another round. The stamp moves only after the rows have been applied.
     */
    private void downlnadTypeList() {
        long modelTimeStamp = queryManager.getMessageLineQuery().getTypeStamp();
        ProxyNetCloudManager.getInstance().downlandTypeData(modelTimeStamp, new SubjectNetCloud.DownlandTypeListCallback() {
            @Override
            public void onSuccess(long netTimeStamp, List<Type> newTypeList) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "downland data success__" + newTypeList.size(), 2);
                handleDownlandTypeData(newTypeList);
                queryManager.getMessageLineQuery().insertTypeStamp(netTimeStamp);
                handType();
            }

            @Override
            public void onFailed(String message) {
                typeCloudCallback.onFailed(message);
            }
        });
    }
    /**
     * Every downloaded Type is flagged, then inserted if its id is unknown locally or updated
     * otherwise. Unlike the note and time downloads, there is no parent check before an insert.
     */
    private void handleDownlandTypeData(List<Type> list) {
        for (Type model : list) {
            model.setType_update(true);
            Type oldModel = queryManager.getTypeQuery().getTheTypeEntityById(model.getId());
            if (null == oldModel) {
                queryManager.getTypeQuery().insert(model);
            } else {
                queryManager.getTypeQuery().updateExcutor(model);
            }
        }
    }

}
