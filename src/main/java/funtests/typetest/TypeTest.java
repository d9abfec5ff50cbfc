/*
 * Debug helpers that insert and rename types locally and record a cloud message for each change.
 * They can also clear the type table without any message and start the cloud data service.
 */
package funtests.typetest;

import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.centrehandler.CloudMessageHandler;
import com.melrovan.review.cloud.centrehandler.LocalMessageManager;
import com.melrovan.review.cloud.service.ValueOfCloudMessage;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Type;

/**
 * Debug: adds, renames and deletes types locally, each change recorded for the cloud.
 */
public class TypeTest {

    public void testAddType() {
        Type type = new Type();
        type.setId(UUIDUtils.getUUId());
        // type_uuid is a second, separate UUID, and it (not id) keys the cloud message below.
        type.setType_uuid(UUIDUtils.getUUId());
        type.setType_name("test");
        type.setType_ctime(System.currentTimeMillis());
        // The creation time in ms doubles as the sort value, so types added later get larger sort
        // values.
        type.setType_sort(System.currentTimeMillis());
        QueryManager.getManager().getTypeQuery().insert(type);
        LocalMessageManager.getInstance().creatMessage(type, ValueOfCloudMessage.ENTITY_INSERT, type.getType_uuid(), ValueOfCloudMessage.C_TYPE);
    }

    public void updateType() {
        // Stops when the table is empty, because there is then no type to rename.
        if (QueryManager.getManager().getTypeQuery().getAllTypesPure() == 0) {
            return;
        }
        Type type = QueryManager.getManager().getTypeQuery().getLastType();
        // For example, "test" becomes "test1", and then "test11" on the next call.
        type.setType_name(type.getType_name() + "1");
        QueryManager.getManager().getTypeQuery().update(type);
        LocalMessageManager.getInstance().creatMessage(type, ValueOfCloudMessage.ENTITY_UPDATE, type.getType_uuid(), ValueOfCloudMessage.C_TYPE);
    }

    public void delLocalType() {
        // Clears the table without recording messages, so the cloud is not told of these
        // deletions.
        QueryManager.getManager().getTypeQuery().clear();
    }

    public void downLandData() {
        CloudMessageHandler.getInstance().openCloudDataService(MyApplication.getContext());
    }
}
