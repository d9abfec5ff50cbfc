/*
 * Runs a one-way chain of cloud sync steps for the signed-in user, each started only from the
 * previous step's onSuccess callback: permission check, types, notes, note-image links, review
 * models, review times, review notes, then the user's local images. A failure at any step is
 * logged and ends the chain, so later steps do not run and no refresh event is posted. Each step
 * gets a new helper instance, so no sync state carries over between steps or between runs.
 */
package com.jj.reviewnote.app.futils.cloud;

import com.jj.reviewnote.app.proxy.action.ProxyNetCloudManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.utils.MyEventButPost;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.MyUserServer;

public class CloudData {

    /**
     * Entry point. It returns silently when no author is signed in, because the permission check
     * needs the author's email.
     */
    public void excuteCloudData(){
        MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "cloud data begin", 0);
        MyUserServer author = MyApplication.getAuthor();
        if (author == null){
            return;
        }
        // The permission result arrives asynchronously, so excuteCloudData returns before any data
        // is synced, and the rest of the chain runs from these callbacks.
        ProxyNetCloudManager.getInstance().checkCloudPermission(author.getEmail(), new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "has cloud permission", 0);
                cloudTypeData();
            }

            @Override
            public void onFailed(String errorMessage) {
                // A denied or failed permission check is only logged, and no step of the chain
                // starts.
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, errorMessage, 0);
            }
        });
    }


    private void cloudTypeData(){
        // Types go first because CloudNoteData only inserts a downloaded note whose type already
        // exists locally.
        CloudTypeData cloudTypeData = new CloudTypeData();
        cloudTypeData.cloudData(new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "cloud type data success", 1);
                cloudNoteData();
            }

            @Override
            public void onFailed(String errorMessage) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, errorMessage, 1);
            }
        });
    }

    private void cloudNoteData(){
        // Notes come before images because CloudImageData skips a downloaded note-image link whose
        // note is not yet stored locally.
        CloudNoteData cloudNoteData = new CloudNoteData();
        cloudNoteData.cloudNote(new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "cloud note data success", 1);
                cloudImage();
            }

            @Override
            public void onFailed(String errorMessage) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, errorMessage, 1);
            }
        });
    }

    private void cloudImage() {
        CloudImageData cloudImageData = new CloudImageData();
        cloudImageData.cloudImage(new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "cloud image data success", 1);
                cloudReviewModel();
            }

            @Override
            public void onFailed(String errorMessage) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, errorMessage, 1);
            }
        });
    }

    private void cloudReviewModel(){
        CloudReviewModelData cloudReviewModelData = new CloudReviewModelData();
        cloudReviewModelData.excuteReviewMode(new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "cloud reviewModel data success", 1);
                cloudReviewTimeModel();
            }

            @Override
            public void onFailed(String errorMessage) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, errorMessage, 1);
            }
        });
    }

    private void cloudReviewTimeModel(){
        // CloudReviewTimeData and CloudReviewNoteData expose excuteReviewMode with the same
        // callback shape, so these two steps mirror cloudReviewModel.
        CloudReviewTimeData cloudReviewModelData = new CloudReviewTimeData();
        cloudReviewModelData.excuteReviewMode(new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "cloud ReviewTime data success", 1);
                cloudReviewNoteData();
            }

            @Override
            public void onFailed(String errorMessage) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, errorMessage, 1);
            }
        });
    }

    private void cloudReviewNoteData(){
        CloudReviewNoteData cloudReviewModelData = new CloudReviewNoteData();
        cloudReviewModelData.excuteReviewMode(new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "cloud ReviewNote data success", 1);
                cloudUserData();
            }

            @Override
            public void onFailed(String errorMessage) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, errorMessage, 1);
            }
        });
    }

    private void cloudUserData(){
        CloudUserLocalImage cloudUserLocalImage = new CloudUserLocalImage();
        cloudUserLocalImage.cloudExcutor(new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, "cloud data ene", 0);
                // This is reached only when every earlier step reported success, so listeners of
                // this event see the data after a complete run.
                MyEventButPost.postCloudDataAndRefresh();
            }

            @Override
            public void onFailed(String errorMessage) {
                MyLog.log(ValueOfTag.Tag_Cloud_Data_Note, errorMessage, 1);
            }
        });
    }

}
