/*
 * A lazily created singleton that owns one DataSQL helper and the DaoSession made from its
 * writable database. The first call opens the database of the user MyApplication reports at that
 * time. A later change of user takes effect only through sWitchOperation, which replaces both the
 * helper and the session.
 */
package com.melrovan.review.dao.base;

import com.melrovan.review.MyApplication;
import com.melrovan.review.dao.DataSQL;

import de.greenrobot.daoreview.DaoMaster;
import de.greenrobot.daoreview.DaoSession;

/**
 * Holds the open database: one per user, named by the user's email, "temp" for a guest.
 */
public class OperationDao {
	private static OperationDao operation;
	private DataSQL helper;
	private DaoSession daoSession;

	private OperationDao() {
		// With no author, the guest database named temp is opened.
		open(MyApplication.getAuthor() == null ? "temp" : MyApplication.getAuthor().getEmail());
	}

	public static synchronized OperationDao getOperation() {
		if (operation == null) {
			operation = new OperationDao();
		}
		return operation;
	}

	public DaoSession getDaoSession() {
		return daoSession;
	}

	/**
	 * Closes the open database and opens (creating it if new) the one named name. QueryManager
	 * hands out queries on the session open at the time, so everything reached through it follows.
	 */
	public synchronized void sWitchOperation(String name) {
		// Closed first so the old database is released before the new one opens; any session taken
		// earlier from getDaoSession still belongs to the closed database.
		helper.close();
		open(name);
	}

	private void open(String name) {
		helper = new DataSQL(MyApplication.getContext(), name, null);
		// Both fields are replaced together, so the session always comes from the current helper.
		daoSession = new DaoMaster(helper.getWritableDb()).newSession();
	}
}
