/*
 * Checks that the intent service pushes locally recorded message lines to the cloud table kept by
 * the Bmob stub. One model insert is recorded with creatMessageNoSend and a type stamp is added,
 * so two rows are pending. After one run of the service, only the stamp is still pending, the
 * model line is marked uploaded and found in the cloud table with the model's name in its JSON,
 * and the stamp value is still read back. A second part signs in a new user and checks that its
 * line is marked uploaded but is absent from the table queried.
 */
package com.melrovan.review.cloud.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.jj.reviewnote.mvp.ui.activity.setting.SettingScreensTest;
import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.MessageLineServer;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.cloud.centrehandler.LocalMessageManager;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.dao.query.MessageLineQuery;

import de.greenrobot.daoreview.Model;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

@RunWith(RobolectricTestRunner.class)
public class MessageLinePushTest {

    @Test
    public void recordedChangeIsPushedToTheUsersTableAndStampsStayLocal() {
        OperationDao.getOperation().sWitchOperation("push@test.com");
        MessageLineQuery query = QueryManager.getManager().getMessageLineQuery();
        Model model = new Model();
        model.setId("m1");
        model.setModel_name("五次复习");
        LocalMessageManager.getInstance().creatMessageNoSend(model, ValueOfCloudMessage.ENTITY_INSERT, model.getId(), ValueOfCloudMessage.C_MODEL);
        query.insertTypeStamp(5);
        // Two pending rows: the recorded model change and the type stamp.
        assertEquals(2, query.getAllNeedUploadDataCount());

        // Calls the service's work directly on this thread, so every assertion below sees its
        // result without waiting.
        Robolectric.buildIntentService(OperateLocalMessageLineIntentService.class).create().get().onHandleIntent(null);

        // The stamp is not pushed, so one row still needs upload, and its value 5 is read back
        // unchanged below.
        assertEquals(1, query.getAllNeedUploadDataCount());
        assertEquals("m1", query.getLastDateUUidQueryUploadTrue());
        assertEquals(5, query.getTypeStamp());
        final List<MessageLineServer> pushed = new ArrayList<>();
        // The Bmob stub's findObjects calls the listener before it returns, so pushed is already
        // filled when the next line runs.
        new BmobQuery<MessageLineServer>().addWhereEqualTo("uuid", "m1").findObjects(new FindListener<MessageLineServer>() {
            @Override
            public void done(List<MessageLineServer> list, BmobException e) {
                pushed.addAll(list);
            }
        });
        assertEquals(1, pushed.size());
        assertTrue(new Gson().toJson(pushed.get(0)).contains("五次复习"));

        // a signed-in user's lines go to that user's table, not to the one the guest's went to
        SettingScreensTest.signUp("push2@test.com");
        MyUserServer user = MyApplication.getAuthor();
        user.setDataUrl("http://oss.test/db/push2180301");
        user.update();
        LocalMessageManager.getInstance().creatMessageNoSend(model, ValueOfCloudMessage.ENTITY_UPDATE, "m2", ValueOfCloudMessage.C_MODEL);
        Robolectric.buildIntentService(OperateLocalMessageLineIntentService.class).create().get().onHandleIntent(null);
        assertEquals("m2", QueryManager.getManager().getMessageLineQuery().getLastDateUUidQueryUploadTrue());
        pushed.clear();
        new BmobQuery<MessageLineServer>().addWhereEqualTo("uuid", "m2").findObjects(new FindListener<MessageLineServer>() {
            @Override
            public void done(List<MessageLineServer> list, BmobException e) {
                pushed.addAll(list);
            }
        });
        assertEquals(0, pushed.size());
    }
}
