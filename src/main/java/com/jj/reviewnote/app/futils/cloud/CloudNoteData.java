/*
 * Syncs notes with the server in the same check-and-act loop used for the other data types.
 * handNote sends the stored note stamp and the pending note count, and the returned code selects
 * upload, insert, download or finish. Unlike the image and model steps, both upload and insert
 * loop in batches and then return to handNote, so success is reported only after the server
 * answers 100. Request failures go straight to the stored callback, while codes other than the
 * four handled call neither callback method.
 */
package com.jj.reviewnote.app.futils.cloud;

import com.jj.reviewnote.app.proxy.action.ProxyNetCloudManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.dao.query.NoteQuery;

import de.greenrobot.daoreview.Note;

import java.util.List;

public class CloudNoteData {

    private QueryManager queryManager = QueryManager.getManager();

    private SubjectNetCloud.SuccessCallback successCallback;

    /**
     * 用户同步笔记
     * 笔记的数据量大，需要分段处理
     */
    public void cloudNote(SubjectNetCloud.SuccessCallback successCallback){
        this.successCallback = successCallback;
        handNote();
    }


    private void handNote(){
        // This list is read before the request and captured by the callback, so the upload or
        // insert sends exactly the notes counted here.
        final List<Note> needUploadData = queryManager.getNoteQuery().getAllNeedUploadNotes();
        long stamp = queryManager.getMessageLineQuery().getNoteStamp();
        ProxyNetCloudManager.getInstance().handNoteData(stamp, needUploadData.size(), new SubjectNetCloud.HandleTypeData() {
            @Override
            public void onSuccess(final int code) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "note_code_" + code, 2);
                switch (code){
                    case 200:
                        uploadAllNoteData(needUploadData);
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
                // Logs and reports the failure to the outer chain.
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, errorMessage, 2);
                successCallback.onFailed(errorMessage);
            }
        });
    }

    /**
     * Batched like uploadAllNoteData. A batch whose size equals NoteQuery.NOTE_MAX_COUNT triggers
     * another insert with a fresh pending read, and a shorter batch returns to handNote, which
     * asks the server again with the new stamp.
     */
    private void insertData(final List<Note> needUploadData){
        String messageMap = GsonUtils.objectToJson(needUploadData);
        final long stamp = queryManager.getMessageLineQuery().getNoteStamp();
        ProxyNetCloudManager.getInstance().uploadNoteListInsert(stamp, messageMap, new SubjectNetCloud.UploadAllTypeStatue(){

            @Override
            public void onSuccess(long newStamp) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "upload note data_insert_" + needUploadData.size(), 3);
                updateNoteLocal(needUploadData);
                queryManager.getMessageLineQuery().insertNoteStamp(newStamp);
                if (needUploadData.size() == NoteQuery.NOTE_MAX_COUNT){
                    insertData(queryManager.getNoteQuery().getAllNeedUploadNotes());
                } else {
                    handNote();
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                successCallback.onFailed(errorMessage);
            }

        });
    }

    private void downlandNoteList(){
        final long stamp = queryManager.getMessageLineQuery().getNoteStamp();
        ProxyNetCloudManager.getInstance().downlandNoteList(stamp, new SubjectNetCloud.DownlandNoteListCallback() {
            @Override
            public void onSuccess(long stamp, List<Note> data) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "downland data success" + "__" + data.size(), 2);
                handleDownlandNoteData(data);
                // The response stamp is stored after the rows are saved, and handNote then checks
                // again, so a download can be followed by more downloads or by uploads of local
                // changes.
                queryManager.getMessageLineQuery().insertNoteStamp(stamp);
                handNote();
            }

            @Override
            public void onFailed(String errorMessage) {
                successCallback.onFailed(errorMessage);
            }
        });
    }

    private void handleDownlandNoteData(List<Note> dataList){
        for (Note downNote : dataList) {
            // Downloaded notes get the same update flag that confirmed uploads set before they are
            // stored.
            downNote.setNote_update(true);
            Note localNote = queryManager.getNoteQuery().getNoteEntityById(downNote.getId());
            // A new note is stored only if its type exists locally; otherwise it is dropped, while
            // the stamp below still advances. An existing note is overwritten without that check.
            if (localNote == null){
                if (queryManager.getTypeQuery().getTheTypeEntityById(downNote.getTypeId()) != null)
                    queryManager.getNoteQuery().insert(downNote);
            } else {
                queryManager.getNoteQuery().updateExcutor(downNote);
            }
        }
    }

    /**
     * * 一定要先请求接口成功，再更新本地数据的updateStatus的状态为true
     * @param needUploadData
     */
    private void uploadAllNoteData(final List<Note> needUploadData){
        String messageMap = GsonUtils.objectToJson(needUploadData);
        ProxyNetCloudManager.getInstance().uploadAllNote(messageMap, new SubjectNetCloud.UploadAllTypeStatue(){

            @Override
            public void onSuccess(long newStamp) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "upload note data__" + needUploadData.size(), 3);
                updateNoteLocal(needUploadData);
                queryManager.getMessageLineQuery().insertNoteStamp(newStamp);
                // For example, if the pending query returned at most 100 notes per call, 250
                // pending notes upload as 100, 100, then 50, and the batch of 50 returns to
                // handNote. With exactly 200 pending, an empty batch is sent before returning.
                if (needUploadData.size() == NoteQuery.NOTE_MAX_COUNT){
                    uploadAllNoteData(queryManager.getNoteQuery().getAllNeedUploadNotes());
                } else {
                    handNote();
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                successCallback.onFailed(errorMessage);
            }

        });
    }

    /**
     * This runs only inside a success callback after the server accepted the batch, so a failed
     * upload leaves the notes' flags unchanged.
     */
    private void updateNoteLocal(List<Note> updateData) {
        for (Note updateItem:updateData) {
            updateItem.setNote_update(true);
            queryManager.getNoteQuery().updateExcutor(updateItem);
        }
    }

}
