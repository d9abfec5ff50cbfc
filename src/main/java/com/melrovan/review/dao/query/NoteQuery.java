/*
 * Wraps a greenDAO NoteDao with the note reads and writes the app needs. Some methods return an
 * unexecuted QueryBuilder for the caller to refine or run; others run at once and return a list, a
 * count or one entity. The BaseOperate write overrides clear Note_update on update, and the upload
 * queries select rows where that flag is false, so an updated note shows up again in
 * getAllNeedUploadNotes.
 */
package com.melrovan.review.dao.query;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NoteDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class NoteQuery extends BaseOperate {
	private NoteDao noteDao;
	private QueryBuilder query;
	/**
	 * Row cap for getAllNeedUploadNotes; it is static and not final, so a change affects every
	 * instance.
	 */
	public static int NOTE_MAX_COUNT = 100;
	public NoteQuery(NoteDao noteDao) {
		this.noteDao = noteDao;
	}

	public void delete(List<Note> notes)
	{
		// deleteInTx removes the whole list in one transaction.
		noteDao.deleteInTx(notes);
	}

	public QueryBuilder getAllNote() {
		return noteDao.queryBuilder().where(NoteDao.Properties.Id.isNotNull());
	}

	/**
	 * Counts by loading every row into memory, not with a count query.
	 */
	public long loadAllNoteCount(){
		List<Note> notes = noteDao.loadAll();
		return notes.size();
	}


	public List<Note> getAllNotes() {
		return noteDao.queryBuilder().where(NoteDao.Properties.Id.isNotNull()).list();
	}
	public List<Note> getAllNeedUploadNotes() {
		// At most NOTE_MAX_COUNT rows with Note_update false, in no set order since none is given.
		return noteDao.queryBuilder().limit(NOTE_MAX_COUNT).where(NoteDao.Properties.Note_update.eq(false)).list();
	}
	public List<Note> getAllNeedInitSortData(){
		return noteDao.queryBuilder().where(NoteDao.Properties.Id.isNotNull()).where(NoteDao.Properties.Note_sort.eq(0)).list();
	}
	public List<Note> getAllNeedUploadData(){
		// Like getAllNeedUploadNotes but capped at 10 rows and also requiring a non-null Id.
		return noteDao.queryBuilder().where(NoteDao.Properties.Id.isNotNull()).where(NoteDao.Properties.Note_update.eq(0)).limit(10).list();
	}
	public List<Note> getNoDelAllNote() {

		return noteDao.queryBuilder().where(NoteDao.Properties.Id.isNotNull(), NoteDao.Properties.Note_del.eq(0)).list();
	}

	public QueryBuilder getNoDoneNote(long typeId) {
		return noteDao.queryBuilder().where(NoteDao.Properties.TypeId.eq(typeId), NoteDao.Properties.Note_done.eq(false));
	}

	public QueryBuilder getAllTypeNote(String typeId) {

		return noteDao.queryBuilder().where(NoteDao.Properties.TypeId.eq(typeId), NoteDao.Properties.Note_del.eq(false))
				.orderDesc(NoteDao.Properties.Note_sort);
	}
	public QueryBuilder getAllOrderTypeNote(String typeId){
		return noteDao.queryBuilder().where(NoteDao.Properties.TypeId.eq(typeId), NoteDao.Properties.Note_del.eq(false))
				.orderDesc(NoteDao.Properties.Note_time);
	}

	public List<Note> getDeletedNote() {
		return noteDao.queryBuilder().where(NoteDao.Properties.Note_del.eq(true)).list();
	}

	public QueryBuilder getNoteById(String id) {
		return noteDao.queryBuilder().where(NoteDao.Properties.Id.eq(id));
	}

	/**
	 * Returns the first row matching id, or null when none matches.
	 */
	public Note getNoteEntityById(String id) {
		List<Note> notes =noteDao.queryBuilder().where(NoteDao.Properties.Id.eq(id)).list();
		if(notes.size() == 0){
			return null;
		}else{
			return notes.get(0);
		}
	}

	public void clear() {
		noteDao.deleteAll();
	}

	public QueryBuilder getLastNote() {
		// Highest Id first, cut to one row; the caller still has to run the builder.
		return noteDao.queryBuilder().where(NoteDao.Properties.Id.isNotNull()).orderDesc(NoteDao.Properties.Id).limit(1);
	}

	public QueryBuilder getCreatNoteDate(long timeLow, long timeHigh) {
		// between includes both ends, so a note with Note_time equal to timeLow or timeHigh is
		// kept; deleted notes are skipped.
		return noteDao.queryBuilder().where(NoteDao.Properties.Note_time.between(timeLow, timeHigh), NoteDao.Properties.Note_del.eq(false)).orderDesc(NoteDao.Properties.Id);
	}

	@Override
	public void insert(Object note) {
		noteDao.insert((Note) note);
	}

	@Override
	public void insertAll(List noteList) {
		noteDao.insertInTx(noteList);
	}

	@Override
	public void delete(Object note) {
		noteDao.delete((Note) note);
	}

	@Override
	public void deleteAll(List noteList) {
		noteDao.deleteInTx(noteList);
	}

	@Override
	public void update(Object note) {
		// Clears the flag before writing, so the stored row is one getAllNeedUploadNotes selects;
		// updateExcutor writes without touching it.
		Note nt = (Note) note;
		nt.setNote_update(false);
		noteDao.update(nt);
	}
	public void updateExcutor(Note note){
		noteDao.update(note);
	}

	@Override
	public void updateAll(List notes) {
		// Each element goes through update and has its flag cleared; an element that is not a Note
		// fails the cast.
		for (Object note : notes) {
			update(note);
		}

	}

}
