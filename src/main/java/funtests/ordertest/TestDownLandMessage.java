/*
 * Debug helper that queries the cloud for message objects and logs how many came back, capped at
 * 50.
 */
package funtests.ordertest;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.cloud.bean.MessageLineServer;

import java.util.List;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

/**
 * Debug: fetches the pushed messages and logs the first page (fewer than 50 when that is all).
 */
public class TestDownLandMessage {

    public void downlandLess50Messages() {
        // The query has no conditions, so it asks for every MessageLineServer object; the result
        // arrives later on the callback, not when this method returns.
        new BmobQuery<MessageLineServer>().findObjects(new FindListener<MessageLineServer>() {
            @Override
            public void done(List<MessageLineServer> list, BmobException e) {
                // For 120 objects this logs "50 of 120"; for 30 it logs "30 of 30".
                MyLog.log(ValueOfTag.Tag_FunctionTest, "server messages " + Math.min(50, list.size()) + " of " + list.size(), 1);
            }
        });
    }
}
