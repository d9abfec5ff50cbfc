/*
 * Debug helpers that switch the open database and then log how many types, models and times it
 * holds.
 */
package funtests.convert;

import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;

/**
 * Debug: opens the current user's database or the guest one kept from before sign-in, and logs what
 * the open one holds.
 */
public class TestLoadAllData {

    public void switchDataBase() {
        // When no author is signed in, the "temp" key is passed; otherwise the author's email is.
        OperationDao.getOperation().sWitchOperation(MyApplication.getAuthor() == null ? "temp" : MyApplication.getAuthor().getEmail());
        loadAllType();
    }

    public void switchOlderDataBase() {
        OperationDao.getOperation().sWitchOperation("temp");
        loadAllType();
    }

    public void loadAllType() {
        QueryManager manager = QueryManager.getManager();
        // All three figures come from whichever database was opened last, so call this after a
        // switch to see that database.
        MyLog.log(ValueOfTag.Tag_FunctionTest, "types " + manager.getTypeQuery().getAllTypesPure()
                + " models " + manager.getModelQuery().getAllModelCount() + " times " + manager.getTimeQuery().loadAllTime(), 1);
    }
}
