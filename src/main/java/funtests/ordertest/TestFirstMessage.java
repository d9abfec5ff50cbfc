/*
 * Debug helpers that start the cloud data service and log two message ids from the local message
 * table.
 */
package funtests.ordertest;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.centrehandler.CloudMessageHandler;
import com.melrovan.review.dao.base.QueryManager;

/**
 * Debug: pushes the local messages; logs the newest local message and the newest pushed one.
 */
public class TestFirstMessage {

    public void testFirstUploadData() {
        // Passes the application context rather than an activity's context.
        CloudMessageHandler.getInstance().openCloudDataService(MyApplication.getContext());
    }

    public void logcatLocalAndServerLastData() {
        // Both ids are read from the local message table: the newest of all messages, and the
        // newest one already marked as uploaded.
        MyLog.log(ValueOfTag.Tag_FunctionTest, "local last " + QueryManager.getManager().getMessageLineQuery().getLastDateUUid()
                + " pushed last " + QueryManager.getManager().getMessageLineQuery().getLastDateUUidQueryUploadTrue(), 1);
    }
}
