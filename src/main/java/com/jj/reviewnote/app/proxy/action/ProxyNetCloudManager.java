/*
 * Passes every call unchanged to one SubjectNetCloud, which runs it as an asynchronous request to
 * the app's server; results come back only through the callback passed in. Every call except
 * uploadUserImage needs a signed-in user, and without one the callback's onFailed runs before the
 * method returns. The long stamp parameters go on as they are, and uploads and downloads hand a
 * stamp from the server back to the callback.
 */
package com.jj.reviewnote.app.proxy.action;

import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;

/**
 * The one way the app reaches its own server; hands on to SubjectNetCloud.
 */
public class ProxyNetCloudManager {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static ProxyNetCloudManager instance;
    /**
     * SubjectNetCloud has no fields, so sharing this one object across callers and threads carries
     * no state from one call to the next.
     */
    private final SubjectNetCloud subject = new SubjectNetCloud();

    /**
     * Synchronized so that two threads calling at the same moment can't each build an instance.
     */
    public static synchronized ProxyNetCloudManager getInstance() {
        if (instance == null) {
            instance = new ProxyNetCloudManager();
        }
        return instance;
    }

    /**
     * Sends both the token of the signed-in user and the email argument; onSuccess takes no value.
     */
    public void checkCloudPermission(String email, SubjectNetCloud.SuccessCallback callback) {
        subject.checkCloudPermission(email, callback);
    }

    public void insertLog(String action, String data, SubjectNetCloud.SuccessCallback callback) {
        subject.insertLog(action, data, callback);
    }

    /**
     * The only call that needs no signed-in user: the email given here is sent in place of the
     * user's token.
     */
    public void uploadUserImage(String email, String data, SubjectNetCloud.SuccessCallback callback) {
        subject.uploadUserImage(email, data, callback);
    }

    public void uploadUserSqlImage(String data, SubjectNetCloud.SuccessCallback callback) {
        subject.uploadUserSqlImage(data, callback);
    }

    /**
     * The server's reply data is parsed as an int and given to onSuccess; the same holds for the
     * other hand methods below.
     */
    public void handTypeData(long stamp, int needUpload, SubjectNetCloud.HandleTypeData callback) {
        subject.handTypeData(stamp, needUpload, callback);
    }

    public void handNoteData(long stamp, int needUpload, SubjectNetCloud.HandleTypeData callback) {
        subject.handNoteData(stamp, needUpload, callback);
    }

    public void handImageData(long stamp, int needUpload, SubjectNetCloud.HandleTypeData callback) {
        subject.handImageData(stamp, needUpload, callback);
    }

    public void handReviewModelData(long stamp, int needUpload, SubjectNetCloud.HandleTypeData callback) {
        subject.handReviewModelData(stamp, needUpload, callback);
    }

    public void handReviewTimeModelData(long stamp, int needUpload, SubjectNetCloud.HandleTypeData callback) {
        subject.handReviewTimeModelData(stamp, needUpload, callback);
    }

    public void handReviewNoteModelData(long stamp, int needUpload, SubjectNetCloud.HandleTypeData callback) {
        subject.handReviewNoteModelData(stamp, needUpload, callback);
    }

    /**
     * The data string goes as a JSON body without being checked; onSuccess gets the stamp the
     * server sends back.
     */
    public void uploadAllType(String data, SubjectNetCloud.UploadAllTypeStatue callback) {
        subject.uploadAllType(data, callback);
    }

    /**
     * Works like the uploads but reports through StampCallback, which has the same two methods as
     * UploadAllTypeStatue.
     */
    public void insertTypeDAta(long stamp, String data, SubjectNetCloud.StampCallback callback) {
        subject.insertTypeDAta(stamp, data, callback);
    }

    public void uploadAllNote(String data, SubjectNetCloud.UploadAllTypeStatue callback) {
        subject.uploadAllNote(data, callback);
    }

    /**
     * The stamp given here is sent together with the data; the server's reply stamp comes back in
     * onSuccess.
     */
    public void uploadNoteListInsert(long stamp, String data, SubjectNetCloud.UploadAllTypeStatue callback) {
        subject.uploadNoteListInsert(stamp, data, callback);
    }

    public void uploadAllImage(String data, SubjectNetCloud.UploadAllTypeStatue callback) {
        subject.uploadAllImage(data, callback);
    }

    public void uploadImageListInsert(long stamp, String data, SubjectNetCloud.UploadAllTypeStatue callback) {
        subject.uploadImageListInsert(stamp, data, callback);
    }

    public void uploadAllReviewModels(String data, SubjectNetCloud.UploadAllTypeStatue callback) {
        subject.uploadAllReviewModels(data, callback);
    }

    public void uploadReviewModelListInsert(long stamp, String data, SubjectNetCloud.UploadAllTypeStatue callback) {
        subject.uploadReviewModelListInsert(stamp, data, callback);
    }

    public void uploadAllReviewTimeModels(String data, SubjectNetCloud.UploadAllTypeStatue callback) {
        subject.uploadAllReviewTimeModels(data, callback);
    }

    public void uploadReviewTimeModelListInsert(long stamp, String data, SubjectNetCloud.UploadAllTypeStatue callback) {
        subject.uploadReviewTimeModelListInsert(stamp, data, callback);
    }

    public void uploadAllReviewNoteModels(String data, SubjectNetCloud.UploadAllTypeStatue callback) {
        subject.uploadAllReviewNoteModels(data, callback);
    }

    public void uploadReviewNoteModelListInsert(long stamp, String data, SubjectNetCloud.UploadAllTypeStatue callback) {
        subject.uploadReviewNoteModelListInsert(stamp, data, callback);
    }

    /**
     * onSuccess gets the stamp and the list taken out of the server's reply entity.
     */
    public void downlandTypeData(long stamp, SubjectNetCloud.DownlandTypeListCallback callback) {
        subject.downlandTypeData(stamp, callback);
    }

    public void downlandNoteList(long stamp, SubjectNetCloud.DownlandNoteListCallback callback) {
        subject.downlandNoteList(stamp, callback);
    }

    public void downlandImageList(long stamp, SubjectNetCloud.DownlnadImageListCallback callback) {
        subject.downlandImageList(stamp, callback);
    }

    public void downlandReviewModelList(long stamp, SubjectNetCloud.DownlnadReviewModelListCallback callback) {
        subject.downlandReviewModelList(stamp, callback);
    }

    public void downlandReviewTimeModelList(long stamp, SubjectNetCloud.DownlnadReviewTimeModelListCallback callback) {
        subject.downlandReviewTimeModelList(stamp, callback);
    }

    /**
     * A reply without the success code reaches onFailed with the server's message, as in every
     * download.
     */
    public void downlandReviewNoteModelList(long stamp, SubjectNetCloud.DownlnadReviewNoteModelListCallback callback) {
        subject.downlandReviewNoteModelList(stamp, callback);
    }
}
