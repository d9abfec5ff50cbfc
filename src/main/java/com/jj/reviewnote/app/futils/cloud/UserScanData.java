/*
 * Uploads a JSON summary of image and note counts for the user returned by
 * MyApplication.getAuthor(), keyed by that user's email. The time of the last successful upload is
 * kept in shared storage under a fixed key. It is checked before sending and rewritten only after
 * the server accepts the upload, so a failed attempt can be retried on the next call.
 */
package com.jj.reviewnote.app.futils.cloud;

import com.jj.reviewnote.app.futils.okhttp.entity.UserScanVersion;
import com.jj.reviewnote.app.proxy.action.ProxyNetCloudManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetCloud;
import com.jj.reviewnote.app.utils.GsonUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.ShareSaveUtils;

public class UserScanData {
    public void upLoadUserVersion(){
        final MyUserServer serverUser = MyApplication.getAuthor();
        // Without a user there is no email to key the upload by, so nothing is sent and the stored
        // time stays untouched.
        if(null==serverUser){
            return;
        }
        long lastUploadTime = ShareSaveUtils.getLongFromTable("Tag_UserImage");
        // upload at most once a day
        if (System.currentTimeMillis() - lastUploadTime < 24 * 60 * 60 * 1000) {
            MyLog.log(ValueOfTag.Tag_UserImage, "Upload user image no time", 1);
            return;
        }
        ProxyNetCloudManager.getInstance().uploadUserImage(serverUser.getEmail(),getUserImage(), new SubjectNetCloud.SuccessCallback() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_UserImage, "Upload user image success", 1);
                // The time is written only here, so the daily window counts from the last success,
                // not the last attempt.
                ShareSaveUtils.saveLongInTable("Tag_UserImage", System.currentTimeMillis());
            }

            @Override
            public void onFailed(String message) {
                MyLog.log(ValueOfTag.Tag_UserImage, "Upload user image failed_" + message, 1);
            }
        });

    }





    /**
     * Runs four image queries and one note query. The photo count is what remains of the total
     * after the URL, file and text entries. For example, with 50 in total, 5 URL, 3 file and 2
     * text, it is 40. The total itself comes from getAllNote on the image query.
     */
    private String getUserImage() {
        QueryManager queryManager = QueryManager.getManager();
        int imageUrlCount = queryManager.getImageQuery().getAllUrlModules().size();
        int imageFileCount = queryManager.getImageQuery().getAllFileModules().size();
        int imageTextCount = queryManager.getImageQuery().getAllTextModules().size();
        int imagePhotCount = queryManager.getImageQuery().getAllNote().size();

        UserScanVersion userScanVersion = new UserScanVersion();
        userScanVersion.setImageAllCount(imagePhotCount);
        userScanVersion.setImagePhotCount(imagePhotCount - imageUrlCount - imageFileCount - imageTextCount);
        userScanVersion.setImageFileCount(imageFileCount);
        userScanVersion.setImageTextCount(imageTextCount);
        userScanVersion.setImageUrlCount(imageUrlCount);
        userScanVersion.setNoteCount(queryManager.getNoteQuery().getAllNotes().size());
        return GsonUtils.objectToJson(userScanVersion);
    }


}
