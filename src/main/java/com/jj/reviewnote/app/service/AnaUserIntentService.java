/*
 * Uploads collected user-analysis data to the server as a chain: uploadRecorecdOperation sends the
 * operation table, and only when that save succeeds does it call uploadPerData, which sends the
 * per-operation table and then clears the recorded operation data. updateUser separately builds a
 * picture for each user. onHandleIntent is empty, so starting this service runs none of these
 * methods; they take effect only when called directly.
 */
package com.jj.reviewnote.app.service;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.app.service.funUtils.anauser.GetUserOperationFun;
import com.jj.reviewnote.app.service.funUtils.anauser.GetUserPerOperationFun;
import com.jj.reviewnote.app.service.funUtils.anauser.GetUserPictureFun;
import com.jj.reviewnote.app.service.funUtils.anauser.RecordOperationFun;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.cloud.bean.Table2429;
import com.melrovan.review.cloud.bean.Table2430;

public class AnaUserIntentService extends IntentService {
    public AnaUserIntentService() {
        super("AnaUserIntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
    }

    public void updateUser() {
        //更新每个用户的图片
        new GetUserPictureFun().creatUserPicture();

    }

    public void uploadRecorecdOperation() {
        //上传记录
        Table2429 table2429 = new GetUserOperationFun().getUserOperation();
        ProxyNetUerManager.getInstance().saveDataToserver(table2429, new SubjectNetUserManager.SaveStatue() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_AnaUser, "UpdateAnaOperationSuccess",5);
                // The second upload is started only from this success callback, so a failed first
                // save skips both the per-operation upload and the clearing.
                uploadPerData();
            }

            @Override
            public void onFailed(String error) {
                MyLog.log(ValueOfTag.Tag_AnaUser, "UpdateAnaOperationFailed--" + error,5);
            }
        });
    }

    public void uploadPerData() {
        //上传行为数据
        Table2430 table2430 = new GetUserPerOperationFun().getUserPerOperation();
        ProxyNetUerManager.getInstance().saveDataToserver(table2430, new SubjectNetUserManager.SaveStatue() {
            @Override
            public void onSuccess() {
                MyLog.log(ValueOfTag.Tag_AnaUser, "UpdateAnaOperation- Per -Success",6);
                // Clearing runs only after both saves succeed, so any failure in either upload
                // keeps the local records in place for the next call.
                new RecordOperationFun().clearData();
            }

            @Override
            public void onFailed(String error) {
                MyLog.log(ValueOfTag.Tag_AnaUser, "UpdateAnaOperation - Per - Failed--" + error,6);
            }
        });
    }


}
