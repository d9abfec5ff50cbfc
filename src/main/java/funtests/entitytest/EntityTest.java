/*
 * Debug helper that inserts one Model and one Time linked to it, then records a cloud insert
 * message for the model only.
 */
package funtests.entitytest;

import com.melrovan.review.cloud.centrehandler.LocalMessageManager;
import com.melrovan.review.cloud.service.ValueOfCloudMessage;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Model;
import de.greenrobot.daoreview.Time;

/**
 * Debug: adds a review model with one review time of one day.
 */
public class EntityTest {

    public void addModelAnddTime() {
        Model model = new Model();
        model.setId(UUIDUtils.getUUId());
        model.setModel_name("test");
        model.setModel_count(1);
        model.setModel_alltime(System.currentTimeMillis());
        QueryManager.getManager().getModelQuery().insert(model);
        Time time = new Time();
        time.setId(UUIDUtils.getUUId());
        // The Time refers to the model by its id, so the model's id must already be set here.
        time.setModelID(model.getId());
        // 24 × 60 × 60 × 1000 = 86,400,000 ms, one day; time_type is left at 0 and both flags at
        // false.
        time.setTime_during(24 * 60 * 60 * 1000L);
        time.setTime_ctime(System.currentTimeMillis());
        QueryManager.getManager().getTimeQuery().insert(time);
        // Only the model is announced to the cloud; the Time row exists locally with no message of
        // its own.
        LocalMessageManager.getInstance().creatMessage(model, ValueOfCloudMessage.ENTITY_INSERT, model.getId(), ValueOfCloudMessage.C_MODEL);
    }
}
