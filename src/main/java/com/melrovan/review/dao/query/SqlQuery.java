/*
 * Runs hand-written SQL over the session's database to fetch review rows joined with their note
 * and the note's type in one pass, returning a raw Cursor rather than entities. Both methods build
 * the same select and joins, keep rows not deleted at any of the three levels, and order by
 * TYPE_SORT descending; the caller reads columns by name and must close the cursor.
 */
package com.melrovan.review.dao.query;

import android.database.Cursor;

import de.greenrobot.daoreview.DaoSession;

public class SqlQuery {
	private DaoSession daoSession;

	public SqlQuery(DaoSession session) {
		this.daoSession = session;
	}

	public Cursor getHomeNeedDoneData(int doneState, long low, long high) {
		// The three ID columns are aliased REVIEWNOTEID, NOTEID and TYPEID so they stay apart in
		// the cursor.
		String sql = "select REVIEW_NOTE.ID AS REVIEWNOTEID,REVIEW_NOTE.REVIEW_NOTE_TIME,REVIEW_NOTE.REVIEW_NOTE_DONE,REVIEW_NOTE.REVIEW_NOTE_REMIND,"
				+ "REVIEW_NOTE.REVIEW_NOTE_SORT,REVIEW_NOTE.REVIEW_NOTE_DEL,REVIEW_NOTE.REVIEW_NOTE_UPDATE,NOTE_TITLE,NOTE_CONTENT, "
				+ "NOTE_TIME,NOTE_SORT,NOTE_DEL,NOTE_DONE,NOTE_ID,NOTE.ID AS NOTEID,TYPE_ID,TYPE.ID AS TYPEID, TYPE.TYPE_NAME,TYPE.TYPE_UUID,"
				+ "TYPE.TYPE_SORT,TYPE.TYPE_DEL from REVIEW_NOTE " + "inner join NOTE ";
		// The time range is inclusive at both ends: low 100 and high 200 keep times 100 and 200.
		sql += " on REVIEW_NOTE.NOTE_ID = NOTE.ID inner join TYPE  on TYPE_ID = TYPE.ID " + "where REVIEW_NOTE_DONE ="
				+ doneState + " and NOTE_DEL = '0' and " + "TYPE_DEL = '0' and REVIEW_NOTE_DEL = '0' and REVIEW_NOTE.REVIEW_NOTE_TIME >= " + low
				+ " and REVIEW_NOTE.REVIEW_NOTE_TIME <= " + high
				+ " ORDER BY TYPE.TYPE_SORT DESC;";

		return daoSession.getDatabase().rawQuery(sql, null);
	}

	/**
	 * Same query with TYPEID = ? added; String.valueOf turns a null typeID into the text "null".
	 */
	public Cursor getHomeNeedDoneDataByTypeID(int doneState, long low, long high, String typeID) {
		String sql = "select REVIEW_NOTE.ID AS REVIEWNOTEID,REVIEW_NOTE.REVIEW_NOTE_TIME,REVIEW_NOTE.REVIEW_NOTE_DONE,REVIEW_NOTE.REVIEW_NOTE_REMIND,"
				+ "REVIEW_NOTE.REVIEW_NOTE_SORT,REVIEW_NOTE.REVIEW_NOTE_DEL,REVIEW_NOTE.REVIEW_NOTE_UPDATE,NOTE_TITLE,NOTE_CONTENT, "
				+ "NOTE_TIME,NOTE_SORT,NOTE_DEL,NOTE_DONE,NOTE_ID,NOTE.ID AS NOTEID,TYPE_ID,TYPE.ID AS TYPEID, TYPE.TYPE_NAME,TYPE.TYPE_UUID,"
				+ "TYPE.TYPE_SORT,TYPE.TYPE_DEL from REVIEW_NOTE " + "inner join NOTE ";
		sql += " on REVIEW_NOTE.NOTE_ID = NOTE.ID inner join TYPE  on TYPE_ID = TYPE.ID " + "where REVIEW_NOTE_DONE ="
				+ doneState + " and NOTE_DEL = '0' and " + "TYPE_DEL = '0' and REVIEW_NOTE_DEL = '0' and REVIEW_NOTE.REVIEW_NOTE_TIME >= " + low
				+ " and TYPEID = ? and REVIEW_NOTE.REVIEW_NOTE_TIME <= " + high
				+ " ORDER BY TYPE.TYPE_SORT DESC;";

		// type id is bound as a parameter instead of being concatenated into the SQL
		return daoSession.getDatabase().rawQuery(sql, new String[]{String.valueOf(typeID)});
	}

}
