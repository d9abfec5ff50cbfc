/*
 * Wraps a greenDAO NotewithImageDao for rows that link a note to an image: lookups by note id,
 * image id or row id, lists of shown, deleted and not-yet-uploaded rows, and the BaseOperate
 * writes. Single-entity lookups list all matches and return the first or null. As with notes,
 * update clears NotewithImage_update before writing, which puts the row back into what
 * getNeedUploadNoteWithImages returns.
 */
package com.melrovan.review.dao.query;

import de.greenrobot.daoreview.NotewithImage;
import de.greenrobot.daoreview.NotewithImageDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class NoteWithImageQuery extends BaseOperate {
	private NotewithImageDao noteWithImageDao;
	/**
	 * Row cap for getNeedUploadNoteWithImages; static and not final, so shared by all instances.
	 */
	public static int IMAGE_UPLOAD_MAX = 400;
	public NoteWithImageQuery(NotewithImageDao noteWithImageDao) {
		this.noteWithImageDao = noteWithImageDao;
	}

	public void delete(List<NotewithImage> list){
		noteWithImageDao.deleteInTx(list);
	}
	/**
	 * Returns the builder unexecuted; getNoteShowData and getImagesEntityByNoteId run the same
	 * note filter directly.
	 */
	public QueryBuilder getNoteWithImageByNoteID(String noteId) {
		return noteWithImageDao.queryBuilder().where(NotewithImageDao.Properties.NotewithImage_noteId.eq(noteId));
	}
	public NotewithImage getNoteWithImageByImageID(String imageId){
		List<NotewithImage> list = noteWithImageDao.queryBuilder().where(NotewithImageDao.Properties.NotewithImage_imageId.eq(imageId)).list();
		if(list.size() == 0){
			return null;
		}else{
			return list.get(0);
		}

	}
	public NotewithImage getNoteWithImageByEntityId(String id){
		List<NotewithImage> list =  noteWithImageDao.queryBuilder().where(NotewithImageDao.Properties.Id.eq(id)).list();
		if(list.size() == 0){
			return null;
		}else{
			return list.get(0);
		}
	}

	public long loadAllCount(){
		return noteWithImageDao.loadAll().size();
	}

	public List<NotewithImage> getNoteShowData(String noteId){
		// Only rows of this note that are not marked deleted.
		return noteWithImageDao.queryBuilder().where(NotewithImageDao.Properties.NotewithImage_del.eq(false) ,
		NotewithImageDao.Properties.NotewithImage_noteId.eq(noteId)).list();
	}

	public List<NotewithImage> getDeleteNoteWithImage(){
		return noteWithImageDao.queryBuilder().where(NotewithImageDao.Properties.NotewithImage_del.eq(true)).list();
	}

	public List<NotewithImage> getNeedUploadNoteWithImages(){
		return noteWithImageDao.queryBuilder().limit(IMAGE_UPLOAD_MAX).where(NotewithImageDao.Properties.NotewithImage_update.eq(false)).list();
	}




	public List<NotewithImage> loadAll(){

		return noteWithImageDao.loadAll();
	}

	/**
	 * First row for the note, or null; when a note has several, which comes first is not fixed,
	 * since no order is set.
	 */
	public NotewithImage getImagesEntityByNoteId(String noteId){
		List<NotewithImage> noteWithImages = noteWithImageDao.queryBuilder().where(NotewithImageDao.Properties.NotewithImage_noteId.eq(noteId)).list();
		if(noteWithImages.size() == 0){
			return null;
		}else{
			return noteWithImages.get(0);
		}
	}
	public NotewithImage getImagesEntityByMatchId(String startId){
		// Substring match: startId is wrapped in % wildcards for LIKE, so any Id containing it
		// qualifies, and % or _ inside startId act as wildcards too.
		List<NotewithImage> noteWithImages = noteWithImageDao.queryBuilder().where(NotewithImageDao.Properties.Id.like("%" + startId + "%")).list();
		if(noteWithImages.size() == 0){
			return null;
		}else{
			return noteWithImages.get(0);
		}
	}

	@Override
	public void insert(Object notewithImage) {
		noteWithImageDao.insert((NotewithImage) notewithImage);
	}

	@Override
	public void insertAll(List notewithImageList) {
		noteWithImageDao.insertInTx(notewithImageList);
	}

	@Override
	public void delete(Object notewithImage) {
		noteWithImageDao.delete((NotewithImage) notewithImage);
	}

	@Override
	public void deleteAll(List notewithImageList) {
		noteWithImageDao.deleteInTx(notewithImageList);
	}
	@Override
	public void update(Object noteWithImage){
		// Clears the update flag before writing; updateExcutor writes the entity as it stands.
		NotewithImage notewithImage = (NotewithImage) noteWithImage;
		notewithImage.setNotewithImage_update(false);
		noteWithImageDao.update(notewithImage);
	}
	public void updateExcutor(NotewithImage notewithImage){
		noteWithImageDao.update(notewithImage);
	}

	public void clear(){
		noteWithImageDao.deleteAll();
	}
	@Override
	public void updateAll(List notewithImageList) {
		// Elements go through update one by one, each getting its flag cleared.
		for(Object note :notewithImageList){
			update(note);
		}


	}


}
