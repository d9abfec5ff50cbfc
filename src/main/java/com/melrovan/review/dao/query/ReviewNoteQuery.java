/*
 * Queries and writes review entries, each tied to a note by NoteId and scheduled by
 * ReviewNote_time, through a greenDAO ReviewNoteDao. Most reads filter on a time window, the done
 * state and the not-deleted flag, and several join Note (and Type) so only reviews whose note
 * exists, or meets further note conditions, come back. Methods returning QueryBuilder leave
 * execution to the caller; count and list variants run at once. update and updateAll clear
 * ReviewNote_update, and the loadAllNeedUpload methods pick up rows with that flag false in
 * batches of REVIEW_NOTE_MAX.
 */
package com.melrovan.review.dao.query;

import com.lidroid.xutils.util.LogUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NoteDao;
import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.ReviewNoteDao;
import de.greenrobot.daoreview.Type;
import de.greenrobot.daoreview.TypeDao;

import java.util.List;

import org.greenrobot.greendao.query.Join;
import org.greenrobot.greendao.query.QueryBuilder;

public class ReviewNoteQuery  extends BaseOperate{
	private ReviewNoteDao reviewNoteDao;
	/**
	 * Batch size for both loadAllNeedUploadData methods; static and not final.
	 */
	public static int REVIEW_NOTE_MAX = 100;
	private QueryBuilder query;
	public ReviewNoteQuery(ReviewNoteDao dao) {
		this.reviewNoteDao = dao;
	}

	public void insert(ReviewNote reviewNote) {
		reviewNoteDao.insert(reviewNote);
	}

	public void insertAllCal(List<ReviewNote> noteReview){
		reviewNoteDao.insertInTx(noteReview);
	}
	public void delete(List<ReviewNote> toDelete)
	{
		reviewNoteDao.deleteInTx(toDelete);
	}

	/**
	 * An empty list returns at once; otherwise every entry goes through update and has its upload
	 * flag cleared.
	 */
	public void updateAllCal(List<ReviewNote> revleiw) {
		if(revleiw.size() == 0){
			return;
		}
		this.updateAll(revleiw);
	}

	public QueryBuilder getHomeReviewData(long startTime, long endTime, String typeId, int reviewNoteDone){
		// Reviews whose time lies in [startTime, endTime] inclusive, with the given done value and
		// not deleted.
		QueryBuilder builder = reviewNoteDao.queryBuilder().where(ReviewNoteDao.Properties.ReviewNote_time.between(startTime, endTime)
				, ReviewNoteDao.Properties.ReviewNote_done.eq(reviewNoteDone) ,
				ReviewNoteDao.Properties.ReviewNote_del.eq(false));
		// The inner join on NoteId to Note drops reviews without a note; the second join goes from
		// Note.TypeId to Type.Id and keeps only the requested type, and the Note join then also
		// excludes deleted notes.
		Join noteJoin = builder.join(ReviewNoteDao.Properties.NoteId, Note.class);
		builder.join(noteJoin, NoteDao.Properties.TypeId, Type.class, TypeDao.Properties.Id).where(TypeDao.Properties.Id.eq(typeId));
		noteJoin.where(NoteDao.Properties.Note_del.eq(false));
		return builder;
	}

	public QueryBuilder getReviewNotebyId(String id) {
		return reviewNoteDao.queryBuilder().where(ReviewNoteDao.Properties.Id.eq(id));
	}

	public ReviewNote getReviewNoteEntitybyId(String id){
		List<ReviewNote> rs = reviewNoteDao.queryBuilder().where(ReviewNoteDao.Properties.Id.eq(id)).list();
		if(rs.size() == 0){
			return null;
		}else{
			return rs.get(0);
		}
	}
	/**
	 * Counts every review with time below time + 1, that is at or before time, done and deleted
	 * ones included, logs the count and returns true while it is at most 4; five such rows give
	 * false. At Long.MAX_VALUE the addition wraps to Long.MIN_VALUE, nothing matches and the
	 * result is true.
	 */
	public boolean getReviewNotebyId(long time) {
		int found = reviewNoteDao.queryBuilder().where(ReviewNoteDao.Properties.ReviewNote_time.lt(time + 1)).list().size();
		LogUtils.i(found +"sdfdfsd");
		return found > 4 ? false : true;
	}

	public QueryBuilder getReviewNotePlan(String noteId){
		return reviewNoteDao.queryBuilder().where(ReviewNoteDao.Properties.Id.isNotNull(),
				ReviewNoteDao.Properties.NoteId.eq(noteId),
				ReviewNoteDao.Properties.ReviewNote_del.eq(false));
	}

	/**
	 * Open reviews of one note from the bound TimeUtilsNew.getTimeBeginOfDay computes for the
	 * current time onward, with no upper limit.
	 */
	public QueryBuilder getNoReviewNoteById(String noteId){
		return reviewNoteDao.queryBuilder().where(ReviewNoteDao.Properties.Id.isNotNull(),
				ReviewNoteDao.Properties.NoteId.eq(noteId),
				ReviewNoteDao.Properties.ReviewNote_done.eq(0),
				ReviewNoteDao.Properties.ReviewNote_time.ge(TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis())),
				ReviewNoteDao.Properties.ReviewNote_del.eq(false));
	}
	public QueryBuilder getDoneReviewNoteById(String noteId){
		return reviewNoteDao.queryBuilder().where(ReviewNoteDao.Properties.Id.isNotNull(),
				ReviewNoteDao.Properties.NoteId.eq(noteId),
				ReviewNoteDao.Properties.ReviewNote_done.eq(1),
				ReviewNoteDao.Properties.ReviewNote_del.eq(false));
	}

	public ReviewNote getReviewNoteByID(String reviewNoteID){
		List<ReviewNote> reviewNotes = reviewNoteDao.queryBuilder().where(ReviewNoteDao.Properties.Id.eq(reviewNoteID)).list();
		if(reviewNotes.size()>0){
			return reviewNotes.get(0);
		}else{
			return null;
		}
	}
	/**
	 * Open reviews in [revewLow, reviewHigh] whose joined note has Note_time in [timeLow,
	 * timeHigh]; both ranges are inclusive.
	 */
	public QueryBuilder getRemindEveryScan(long revewLow, long reviewHigh, long timeLow, long timeHigh) {
		QueryBuilder<ReviewNote> builder = reviewNoteDao.queryBuilder().where(ReviewNoteDao.Properties.ReviewNote_time.between(revewLow, reviewHigh)
				, ReviewNoteDao.Properties.ReviewNote_done.eq(0),ReviewNoteDao.Properties.ReviewNote_del.eq(false));
		Join join = builder.join(ReviewNoteDao.Properties.NoteId, Note.class);
		join.where(NoteDao.Properties.Note_time.between(timeLow, timeHigh));
		return builder;
	}

	public QueryBuilder getRviewNoteDate(long startTime,long endTime){
		return reviewNoteDao.queryBuilder().where(ReviewNoteDao.Properties.ReviewNote_time.between(startTime,endTime),ReviewNoteDao.Properties.ReviewNote_del.eq(false));
	}

	/**
	 * Same as the overload below with done fixed at 0.
	 */
	public QueryBuilder getReviewNoteNeedDone(long timeLow, long timeHigh) {
		return reviewNoteDao.queryBuilder().where(ReviewNoteDao.Properties.ReviewNote_time.between(timeLow, timeHigh)
				, ReviewNoteDao.Properties.ReviewNote_done.eq(0),ReviewNoteDao.Properties.ReviewNote_del.eq(false));
	}

	public QueryBuilder getReviewNoteNeedDone(long low, long high, int done) {
		return reviewNoteDao.queryBuilder().where(ReviewNoteDao.Properties.ReviewNote_time.between(low, high)
				, ReviewNoteDao.Properties.ReviewNote_done.eq(done),ReviewNoteDao.Properties.ReviewNote_del.eq(false));
	}

	/**
	 * count() runs a SQL count, so no rows are loaded.
	 */
	public long getReviewDuringCount(long timeLow, long timeHigh, int done) {
		return reviewNoteDao.queryBuilder().where(ReviewNoteDao.Properties.ReviewNote_time.between(timeLow, timeHigh)
				, ReviewNoteDao.Properties.ReviewNote_done.eq(done),ReviewNoteDao.Properties.ReviewNote_del.eq(false)).count();
	}
	public long getReviewDuringCount(long timeLow, long timeHigh) {
		return reviewNoteDao.queryBuilder().where(ReviewNoteDao.Properties.ReviewNote_time.between(timeLow, timeHigh)
				,ReviewNoteDao.Properties.ReviewNote_del.eq(false)).count();
	}

	public long getReviewDuringCountNeedDone(long timeLow, long timeHigh) {
		return reviewNoteDao.queryBuilder().where(ReviewNoteDao.Properties.ReviewNote_time.between(timeLow, timeHigh)
				, ReviewNoteDao.Properties.ReviewNote_done.eq(0),ReviewNoteDao.Properties.ReviewNote_del.eq(false)).count();
	}
	public List<ReviewNote> getReviewDuringData(long timeLow, long timeHigh){

		return reviewNoteDao.queryBuilder().where(ReviewNoteDao.Properties.ReviewNote_time.between(timeLow, timeHigh)
				,ReviewNoteDao.Properties.ReviewNote_del.eq(false)).list();
	}

	public List<ReviewNote> getReviewDuringData(long timeLow, long timeHigh,int done){

		return reviewNoteDao.queryBuilder().where(ReviewNoteDao.Properties.ReviewNote_time.between(timeLow, timeHigh)
				,ReviewNoteDao.Properties.ReviewNote_done.eq(done),ReviewNoteDao.Properties.ReviewNote_del.eq(false)).list();
	}
	public long getReviewDuringAndNoteCount(long timeLow, long timeHigh, String noteId) {
		return reviewNoteDao.queryBuilder().where(ReviewNoteDao.Properties.ReviewNote_time.between(timeLow, timeHigh)
				, ReviewNoteDao.Properties.ReviewNote_done.eq(0), ReviewNoteDao.Properties.NoteId.eq(noteId),
				ReviewNoteDao.Properties.ReviewNote_del.eq(false)).count();
	}

	public QueryBuilder getTodayHasTodo(long timeLow, long timeHigh) {
		QueryBuilder<ReviewNote> builder = reviewNoteDao.queryBuilder().where(ReviewNoteDao.Properties.ReviewNote_time.between(timeLow, timeHigh),
				ReviewNoteDao.Properties.ReviewNote_done.eq(0),
				ReviewNoteDao.Properties.ReviewNote_del.eq(false));
		// The join adds no condition; it only keeps reviews whose NoteId matches an existing note.
		builder.join(ReviewNoteDao.Properties.NoteId, Note.class);
		return builder;
	}

	public QueryBuilder getNextRemindTime(long currentTime,String noteID){
		// ReviewNote_time must be strictly after currentTime, so a review at exactly that instant
		// is left out.
		QueryBuilder<ReviewNote> builder = reviewNoteDao.queryBuilder().where(ReviewNoteDao.Properties.ReviewNote_time.gt(currentTime),
				ReviewNoteDao.Properties.ReviewNote_done.eq(0),
				ReviewNoteDao.Properties.ReviewNote_del.eq(false));
		// The joined Note is filtered to noteID; ordering and running are left to the caller.
		Join join = builder.join(ReviewNoteDao.Properties.NoteId, Note.class, ReviewNoteDao.Properties.Id);

		join.where(NoteDao.Properties.Id.eq(noteID));
		return builder;
	}

	public int getAllItemCount(int state) {
		// Lower bound 0, upper bound TimeUtilsNew.getTimeBeginOfDay(now) plus 86,400,000 ms (24
		// h), so it covers everything up to one day past that start; the count is taken by listing
		// the rows.
		QueryBuilder<ReviewNote> builder = reviewNoteDao.queryBuilder().where(ReviewNoteDao.Properties.ReviewNote_time.between(0,
				TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis()) + 24 * 60 * 60 * 1000),
				ReviewNoteDao.Properties.ReviewNote_done.eq(state),ReviewNoteDao.Properties.ReviewNote_del.eq(false));
		builder.join(ReviewNoteDao.Properties.NoteId, Note.class);
		return builder.list().size();
	}

	public List<ReviewNote> getRestRemindRevieNotes(){

		// Window from TimeUtilsNew.getTimeBeginOfDay(now) to that plus 604,800,000 ms (7 days),
		// any done state, capped at 500 rows; the int product stays below 2,147,483,647.
		return reviewNoteDao.queryBuilder().where(ReviewNoteDao.Properties.ReviewNote_time.between(TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis())
				, TimeUtilsNew.getTimeBeginOfDay(System.currentTimeMillis()) + 7 * 24 * 60 * 60 * 1000),
				ReviewNoteDao.Properties.ReviewNote_del.eq(false)).limit(500).list();
	}

	public List<ReviewNote> laodAll(){
		return reviewNoteDao.loadAll();
	}

	public List<ReviewNote> loadAllNeedUploadData(){
		// The long literal 1000l keeps the product in long arithmetic; 30 days is 2,592,000,000
		// ms, which would overflow int. Each end of the window reads the clock separately.
		long first = System.currentTimeMillis() - 1000l * 60 * 60 * 24 * 30;
		long second = System.currentTimeMillis() + 1000l * 60 * 60 * 24 * 30;
		return reviewNoteDao.queryBuilder().where(ReviewNoteDao.Properties.ReviewNote_update.eq(false),ReviewNoteDao.Properties.ReviewNote_time.between(first,second)).limit(REVIEW_NOTE_MAX).list();
	}
	public List<ReviewNote> loadAllNeedUploadData2(){
		// Same flag and cap as above, without the time window.
		return reviewNoteDao.queryBuilder().where(ReviewNoteDao.Properties.ReviewNote_update.eq(false)).limit(REVIEW_NOTE_MAX).list();
	}
	@Override
	public void insert(Object reviewNote) {
		reviewNoteDao.insert((ReviewNote) reviewNote);
	}

	@Override
	public void insertAll(List reviewNoteList) {
		reviewNoteDao.insertInTx(reviewNoteList);
	}

	@Override
	public void delete(Object reviewNote) {
		reviewNoteDao.delete((ReviewNote) reviewNote);
	}

	@Override
	public void deleteAll(List reviewNoteList) {
		reviewNoteDao.deleteInTx(reviewNoteList);
	}

	public void deleteAll(){
		this.reviewNoteDao.deleteAll();
	}
	@Override
	public void update(Object reviewNote) {
		ReviewNote reviewNote1 = (ReviewNote) reviewNote;
		// Clearing the flag here is what returns the row to the loadAllNeedUpload results;
		// updateExcutor skips it.
		reviewNote1.setReviewNote_update(false);
		reviewNoteDao.update(reviewNote1);
	}
	public void updateExcutor(ReviewNote reviewNote){
		reviewNoteDao.update(reviewNote);
	}

	@Override
	public void updateAll(List reviewNoteList) {
		// One element at a time through update, so each has its flag cleared.
		for(Object object :reviewNoteList){
			update(object);
		}
	}
	public List<ReviewNote> getHomeNeedDoneData(long startTime, long endTime, int reviewNoteDone) {


		return null;
	}
}
