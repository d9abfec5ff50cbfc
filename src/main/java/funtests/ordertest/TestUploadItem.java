/*
 * Debug helper that records 500 insert messages without sending each one, then sends them all with
 * one broadcast.
 */
package funtests.ordertest;

import com.melrovan.review.cloud.centrehandler.LocalMessageManager;
import com.melrovan.review.cloud.service.ValueOfCloudMessage;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Type;

/**
 * Debug: records 500 type changes, then pushes them at once.
 */
public class TestUploadItem {

    public void upload500Item() {
        for (int i = 0; i < 500; i++) {
            Type type = new Type();
            type.setId(UUIDUtils.getUUId());
            type.setType_name("test" + i);
            // The types are never inserted locally; only a message per type is recorded, named
            // test0 to test499 with every other field left at its default.
            LocalMessageManager.getInstance().creatMessageNoSend(type, ValueOfCloudMessage.ENTITY_INSERT, type.getId(), ValueOfCloudMessage.C_TYPE);
        }
        // One broadcast after the loop sends everything recorded, instead of one send per
        // creatMessageNoSend call.
        LocalMessageManager.getInstance().sendClodDataBroadCast();
    }
}
