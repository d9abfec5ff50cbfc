/*
 * Each getter asks OperationDao for its session at call time and wraps the matching greenDAO DAO
 * in a new query object. Nothing is cached, so every call allocates a new object and reflects the
 * database open at that moment. A query object already held keeps the DAO it was built with, so a
 * caller should fetch a fresh one after a switch rather than keep an old one.
 */
package com.melrovan.review.dao.base;

import com.melrovan.review.dao.query.ImageQuery;
import com.melrovan.review.dao.query.MessageLineQuery;
import com.melrovan.review.dao.query.ModelQuery;
import com.melrovan.review.dao.query.NoteQuery;
import com.melrovan.review.dao.query.NoteWithImageQuery;
import com.melrovan.review.dao.query.ReviewNoteQuery;
import com.melrovan.review.dao.query.SqlQuery;
import com.melrovan.review.dao.query.TimeQuery;
import com.melrovan.review.dao.query.TypeQuery;

import de.greenrobot.daoreview.DaoSession;

/**
 * Hands out the query classes, each on the database OperationDao has open when it is asked, so a
 * manager kept in a field keeps working after a switch of user.
 */
public class QueryManager {
	private static QueryManager manager;

	public static synchronized QueryManager getManager() {
		if (manager == null) {
			manager = new QueryManager();
		}
		return manager;
	}

	/**
	 * The first call here also makes OperationDao open its database, if nothing has opened it yet.
	 */
	private DaoSession session() {
		return OperationDao.getOperation().getDaoSession();
	}

	public NoteQuery getNoteQuery() {
		return new NoteQuery(session().getNoteDao());
	}

	public TypeQuery getTypeQuery() {
		return new TypeQuery(session().getTypeDao());
	}

	public ModelQuery getModelQuery() {
		return new ModelQuery(session().getModelDao());
	}

	public TimeQuery getTimeQuery() {
		return new TimeQuery(session().getTimeDao());
	}

	public ReviewNoteQuery getReviewNoteQuery() {
		return new ReviewNoteQuery(session().getReviewNoteDao());
	}

	public NoteWithImageQuery getNoteWithImageQuery() {
		return new NoteWithImageQuery(session().getNotewithImageDao());
	}

	public ImageQuery getImageQuery() {
		return new ImageQuery(session().getImageDao());
	}

	public MessageLineQuery getMessageLineQuery() {
		return new MessageLineQuery(session().getMessageLineDao());
	}

	public SqlQuery getSqlQuery() {
		// SqlQuery receives the whole session rather than a single DAO.
		return new SqlQuery(session());
	}
}
