/*
 * Debug helpers that switch between account databases, remember the last one opened in a static
 * field, delete pushed message rows through the DAO, and remove a database file.
 */
package funtests.logintest;

import com.melrovan.review.MyApplication;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.MessageLine;

/**
 * Debug: opens the databases of three test accounts in turn, clears the pushed messages, deletes the
 * open database.
 */
public class TestLogin {
    /**
     * Static, so every instance shares the last account opened; it starts as "temp".
     */
    private static String current = "temp";

    public void loginA() {
        open("tester.a@mail.example");
    }

    public void loginB() {
        open("tester.b@mail.example");
    }

    public void loginC() {
        open("tester.c@mail.example");
    }

    private void open(String email) {
        // Recorded before the switch so that delDatabase knows which database file to remove.
        current = email;
        OperationDao.getOperation().sWitchOperation(email);
    }

    /**
     * Drops the messages already pushed; the stamps and those still to push stay.
     */
    public void clearData() {
        for (MessageLine messageLine : QueryManager.getManager().getMessageLineQuery().loadAllUploadData()) {
            // Deletes row by row through the DAO of whichever database is currently open.
            OperationDao.getOperation().getDaoSession().getMessageLineDao().delete(messageLine);
        }
    }

    public void delDatabase() {
        // The database is switched to "temp" first, so the file removed next is no longer the one
        // just in use.
        OperationDao.getOperation().sWitchOperation("temp");
        MyApplication.getContext().deleteDatabase(current);
    }
}
