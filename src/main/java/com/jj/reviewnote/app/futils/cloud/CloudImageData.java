/*
 * Syncs note-to-image links, and the images they carry, between the local database and the server.
 * cloudDataExcutor sends the stored image stamp and the number of pending links, and the server's
 * code picks a full upload, a download or an insert. After a download or an insert the check runs
 * again until the server answers 100. Each successful transfer saves the stamp returned by the
 * server and flags the transferred links, and the callback passed to cloudImage receives the
 * single final success or failure.
 */
package com.jj.reviewnote.app.futils.cloud;

import com.jj.reviewnote.app.futils.okhttp.entity.PureNoteWithImage;
import com.jj.reviewnote.app.proxy.action.ProxyNetCloudManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.dao.query.NoteWithImageQuery;

import de.greenrobot.daoreview.NotewithImage;

import java.util.ArrayList;
import java.util.List;

public class CloudImageData {

    private QueryManager queryManager = QueryManager.getManager();

    /**
     * This holds the callback for one run, so a second cloudImage call on the same instance
     * replaces the first run's callback.
     */
    private SubjectNetCloud.SuccessCallback successCallback;


    public void cloudImage(SubjectNetCloud.SuccessCallback successCallback){
        this.successCallback = successCallback;
        cloudDataExcutor();
    }

    private void uploadLog(){
        List<NotewithImage> needUploadData = queryManager.getNoteWithImageQuery().getNeedUploadNoteWithImages();
        String json = GsonUtils.objectToJson(converNoteWithImages(needUploadData));
        ProxyNetCloudManager.getInstance().insertLog("actionNoteWithImage", json, new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailed(String errorMessage) {

            }
        });
    }

    /**
     * Asks the server what to do given the local stamp and the pending upload count. 100 means
     * done, 200 means full upload, 201 means download, and 202 means insert. Any other code never
     * calls successCallback, so the outer chain stalls; a failed request is reported to it.
     */
    private void cloudDataExcutor(){
        // The pending list is read once and passed unchanged to the upload or insert, so what is
        // sent matches the count the server was told.
        List<NotewithImage> needUploadData = queryManager.getNoteWithImageQuery().getNeedUploadNoteWithImages();
        long stamp = queryManager.getMessageLineQuery().getImageStamp();
        ProxyNetCloudManager.getInstance().handImageData(stamp, needUploadData.size(), new SubjectNetCloud.HandleTypeData() {
            @Override
            public void onSuccess(final int code) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "image_code_" + code, 2);
                switch (code){
                    case 200:
                        uploadAllImageData(needUploadData);
                        break;
                    case 100:
                        successCallback.onSuccess();
                        break;
                    case 201:
                        downlandImageData();
                        break;

                    case 202:
                        insertImageList(needUploadData);
                        break;
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, errorMessage, 2);
                successCallback.onFailed(errorMessage);
            }
        });
    }

    private void insertImageList(List<NotewithImage> noteWithImages){
        // The insert sends the current stamp along with the pending links, and on success the
        // returned stamp replaces it.
        final long stamp = queryManager.getMessageLineQuery().getImageStamp();
        String messageMap = GsonUtils.objectToJson(converNoteWithImages(noteWithImages));
        ProxyNetCloudManager.getInstance().uploadImageListInsert(stamp, messageMap, new SubjectNetCloud.UploadAllTypeStatue(){

            @Override
            public void onSuccess(long newStamp) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "insert data " + noteWithImages.size(), 2);
                // Links are flagged and the stamp is stored only after the server confirms. The
                // recursive check then lets the server decide whether more work remains.
                updateImage(noteWithImages);
                queryManager.getMessageLineQuery().insertImageStamp(newStamp);
                cloudDataExcutor();
            }

            @Override
            public void onFailed(String errorMessage) {
                successCallback.onFailed(errorMessage);
            }

        });
    }

    private void downlandImageData(){
        final long stamp = queryManager.getMessageLineQuery().getImageStamp();
        ProxyNetCloudManager.getInstance().downlandImageList(stamp, new SubjectNetCloud.DownlnadImageListCallback() {
            @Override
            public void onSuccess(long stamp, List<PureNoteWithImage> data) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "downland data success" + "__" + data.size(), 2);
                // Rows are saved before the new stamp is stored, so if handling throws, the old
                // stamp stays in place.
                handleDownlandImageData(data);
                queryManager.getMessageLineQuery().insertImageStamp(stamp);
                cloudDataExcutor();
            }

            @Override
            public void onFailed(String errorMessage) {
                successCallback.onFailed(errorMessage);
            }
        });
    }

    private void handleDownlandImageData(List<PureNoteWithImage> data){
        for (PureNoteWithImage downNoteWithImage : data) {
            // Each downloaded link gets the same update flag that a confirmed upload sets before
            // it is saved.
            downNoteWithImage.setNotewithImage_update(true);
            NotewithImage localNoteWithImage = queryManager.getNoteWithImageQuery().getNoteWithImageByEntityId(downNoteWithImage.getId());
            // For a new link, it is dropped when its note is missing locally, or when its image is
            // missing locally and the payload carries none. Otherwise the image is inserted or
            // refreshed first, so the link is saved after its image.
            if (localNoteWithImage == null){
                if (queryManager.getNoteQuery().getNoteEntityById(downNoteWithImage.getNotewithImage_noteId()) == null){
                    continue;
                }
                if (queryManager.getImageQuery().getImageById(downNoteWithImage.getNotewithImage_imageId()) == null){
                    if (downNoteWithImage.getImage() == null)
                        continue;
                    queryManager.getImageQuery().insert(downNoteWithImage.getImage().convert());
                } else {
                    // The local image is kept as it is when the payload carries none.
                    if (downNoteWithImage.getImage() != null)
                        queryManager.getImageQuery().updateExcutor(downNoteWithImage.getImage().convert());
                }
                queryManager.getNoteWithImageQuery().insert(downNoteWithImage.convert());
            } else {
                // For a known link, the local copy is overwritten with the downloaded one, and its
                // image is overwritten only when one is included.
                queryManager.getNoteWithImageQuery().updateExcutor(downNoteWithImage.convert());
                if (downNoteWithImage.getImage() != null)
                    queryManager.getImageQuery().updateExcutor(downNoteWithImage.getImage().convert());
            }
        }
    }


    /**
     * Uploads run in batches. A batch whose size equals NoteWithImageQuery.IMAGE_UPLOAD_MAX means
     * the pending query is read and uploaded again. For example, if that query returns at most 20
     * per call, 45 pending links go as 20, 20 and 5; with exactly 40 pending, an empty batch is
     * sent last. Unlike insert and download, a finished upload reports success without a new
     * check.
     */
    private void uploadAllImageData(final List<NotewithImage> needUploadData){
        String messageMap = GsonUtils.objectToJson(converNoteWithImages(needUploadData));
        ProxyNetCloudManager.getInstance().uploadAllImage(messageMap, new SubjectNetCloud.UploadAllTypeStatue(){

            @Override
            public void onSuccess(long newStamp) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "upload image data__" + needUploadData.size(), 3);
                updateImage(needUploadData);
                queryManager.getMessageLineQuery().insertImageStamp(newStamp);
                if (needUploadData.size() == NoteWithImageQuery.IMAGE_UPLOAD_MAX){
                    uploadAllImageData(queryManager.getNoteWithImageQuery().getNeedUploadNoteWithImages());
                } else {
                    successCallback.onSuccess();
                }
            }

            @Override
            public void onFailed(String errorMessage) {
                successCallback.onFailed(errorMessage);
            }

        });
    }

    /**
     * This is called only after a confirmed upload or insert, so links whose request failed keep
     * their earlier flag.
     */
    private void updateImage(List<NotewithImage> updateData) {
        for (NotewithImage updateItem:updateData) {
            updateItem.setNotewithImage_update(true);
            queryManager.getNoteWithImageQuery().updateExcutor(updateItem);
        }
    }


    /**
     * Builds a new list holding the same entity objects, not copies. getImage() is called only for
     * its side effect: a greenDAO to-one getter loads and caches the related image on the entity
     * before it is serialized.
     */
    private List<NotewithImage> converNoteWithImages(List<NotewithImage> data){
        List<NotewithImage> newU = new ArrayList<>();
        for (NotewithImage notewithImage :
            data) {
            notewithImage.getImage();
            newU.add(notewithImage);
        }
        return newU;
    }

}
