/*
 * greenDAO queries and writes for Image rows, which hold pictures as well as text, URL and
 * file-path attachments; these kinds are told apart by marker strings inside Image_md5. Most list
 * queries drop rows flagged Image_del, apply a lower bound on Image_size and sort newest first by
 * Image_time. update also refreshes the note-with-image rows of the image through the shared
 * QueryManager, while updateExcutor writes only the image row.
 */
package com.melrovan.review.dao.query;

import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.ImageDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 图像查询，根据传递的IDimg查询出图像
 */

public class ImageQuery extends BaseOperate {

    private ImageDao imageDao;
    /**
     * Holds the last builder handed out by getLastImageEntity and is overwritten on each call.
     */
    private QueryBuilder query;

    public ImageQuery(ImageDao imageDao){
        this.imageDao = imageDao;
    }

    /** 得到当前最后一个录入的图片 */
    public QueryBuilder getLastImageEntity(){
        // Returns the builder without running it; the caller executes it to get at most one row
        // with the highest Id.
        query = imageDao.queryBuilder().where(ImageDao.Properties.Id.isNotNull()).orderDesc(ImageDao.Properties.Id).limit(1);
        return query;
    }

    public Image getImageById(String id){
        // Exact id match; returns null when nothing matches, and the first row if several do.
        List<Image> list = imageDao.queryBuilder().where(ImageDao.Properties.Id.eq(id)).list();
        if (list.size() ==0)
            return null;
        else
            return  list.get(0);
    }

    public Image getImageByImageContainID(String id){
        // Substring match through LIKE, so "%" or "_" in id act as wildcards, and with limit 1 any
        // one matching row may come back.
        List<Image> list = imageDao.queryBuilder().where(ImageDao.Properties.Id.like("%"+id+"%")).limit(1).list();
        if (list.size() > 0){
            return list.get(0);
        }
        return null;
    }

    public Image getImageByImageMD5(String md5){
        List<Image> list = imageDao.queryBuilder().where(ImageDao.Properties.Image_md5.eq(md5)).limit(1).list();
        if (list.size() > 0){
            return list.get(0);
        }
        return null;
    }

    /** 得到还没有上传到服务器上的照片 */
    public List<Image> getImageListNeedUpload(){
        List<Image> list = imageDao.queryBuilder()
                .where(ImageDao.Properties.Image_uploadImage.eq(false),ImageDao.Properties.Image_size.gt(-1),ImageDao.Properties.Image_del.eq(false)).list();
        return list;
    }

    /** 得到还没有迁移过去本地原始内容的图片 */
    public List<Image>getNeedTransIamge(){
       // Feeds the copy pass of TransImageWorker, newest images first.
       return imageDao.queryBuilder().where(ImageDao.Properties.Image_hastrans.eq(false)
               ,ImageDao.Properties.Image_del.eq(false)
       ,ImageDao.Properties.Image_size.gt(-1)).orderDesc(ImageDao.Properties.Image_time).list();
    }

    /** 得到已经被迁移的图片 */
    public List<Image>getHasTransIamge(){
        return imageDao.queryBuilder().where(ImageDao.Properties.Image_hastrans.eq(true)
                ,ImageDao.Properties.Image_del.eq(false)
                ,ImageDao.Properties.Image_size.gt(0)).list();
    }

    /** 得到还没有上传到服务器上的照片 */
    public Image getLastImageEntityNeedUpload(int start){
        // start works as a cursor over pending uploads: 0 gives the newest, 1 the next, and null
        // means the list has run out.
        List<Image> list = imageDao.queryBuilder()
                .where(ImageDao.Properties.Image_uploadImage.eq(false),ImageDao.Properties.Id.isNotNull(),ImageDao.Properties.Image_del.eq(false))
                .orderDesc(ImageDao.Properties.Image_time).offset(start).limit(1).list();
        if (list.size()>0){
            return list.get(0);
        }else {
            return null;
        }
    }
    public List<Image> getAllExistImages(){
        return imageDao.queryBuilder().where(ImageDao.Properties.Image_del.eq(false) ,ImageDao.Properties.Image_size.gt(-10)).orderDesc(ImageDao.Properties.Image_time).list();
    }

    public long getAllCount(){
       // Loads every row, deleted ones included, only to count them.
       return imageDao.loadAll().size();
    }

    public List<Image> getAllImageModules(){
        // notEq is an exact comparison, so only rows whose md5 equals a marker are left out; the
        // module lists below use LIKE substring matching instead.
        return imageDao.queryBuilder().where(ImageDao.Properties.Image_del.eq(false),ImageDao.Properties.Image_size.gt(-10)
        ,ImageDao.Properties.Image_md5.notEq(CreatNoteTPresenter.ADD_TEXT),ImageDao.Properties.Image_md5.notEq(CreatNoteTPresenter.ADD_URL)
        ,ImageDao.Properties.Image_md5.notEq(GetAllFilesNew.FILE_PATHTAG)).orderDesc(ImageDao.Properties.Image_time).list();
    }

    public List<Image> getAllFileModules(){
        return imageDao.queryBuilder().where(ImageDao.Properties.Image_del.eq(false)
                ,ImageDao.Properties.Image_size.gt(-10)
                ,ImageDao.Properties.Image_md5.like("%"+GetAllFilesNew.FILE_PATHTAG+"%"))
                .orderDesc(ImageDao.Properties.Image_time).list();
    }
    public List<Image> getAllUrlModules(){
        return imageDao.queryBuilder().where(ImageDao.Properties.Image_del.eq(false)
                ,ImageDao.Properties.Image_size.gt(-10)
                ,ImageDao.Properties.Image_md5.like("%"+ CreatNoteTPresenter.ADD_URL+"%"))
                .orderDesc(ImageDao.Properties.Image_time).list();
    }
    public List<Image> getAllTextModules(){
        return imageDao.queryBuilder().where(ImageDao.Properties.Image_del.eq(false)
                ,ImageDao.Properties.Image_size.gt(-10)
                ,ImageDao.Properties.Image_md5.like("%"+ CreatNoteTPresenter.ADD_TEXT+"%"))
                .orderDesc(ImageDao.Properties.Image_time).list();
    }
    public List<Image> getAllExistFileImages(String tag){
        return imageDao.queryBuilder().where(ImageDao.Properties.Image_del.eq(false)
                ,ImageDao.Properties.Image_size.gt(-10)
        ,ImageDao.Properties.Image_md5.like("%"+tag+"%")).orderDesc(ImageDao.Properties.Image_time).list();
    }
    public List<Image> getAttachList(String tag){
        // Same filter and order as getAllExistFileImages.
        return imageDao.queryBuilder().where(ImageDao.Properties.Image_del.eq(false)
                ,ImageDao.Properties.Image_size.gt(-10)
                ,ImageDao.Properties.Image_md5.like("%"+tag+"%")).orderDesc(ImageDao.Properties.Image_time).list();
    }

    public List<Image> getAllNote(){
        return imageDao.loadAll();
    }

    public List<Image> getAllExistFileImagesDuring(String tag,long start ,long end){
        // between is inclusive at both ends, so images stamped exactly at start or end are
        // included.
        return imageDao.queryBuilder().where(ImageDao.Properties.Image_del.eq(false),ImageDao.Properties.Image_size.gt(-10)
        ,ImageDao.Properties.Image_md5.like("%"+tag+"%"),ImageDao.Properties.Image_time.between(start,end))
                .orderDesc(ImageDao.Properties.Image_time).list();
    }

    public List<Image> getAllExistFileImagesDuring(long start ,long end){
        return imageDao.queryBuilder().where(ImageDao.Properties.Image_del.eq(false),ImageDao.Properties.Image_size.gt(-10)
                ,ImageDao.Properties.Image_time.between(start,end))
                .orderDesc(ImageDao.Properties.Image_time).list();
    }

    public List<Image> get20UploadExistImages(){
    // Up to 20 already uploaded, non-deleted images, newest first.
    return imageDao.queryBuilder().where(ImageDao.Properties.Image_del.eq(false),ImageDao.Properties.Image_size.gt(-1),ImageDao.Properties.Image_uploadImage.eq(true)).orderDesc(ImageDao.Properties.Image_time).limit(20).list();
}

    @Override
    public void insert(Object object) {
        Image entity = (Image) object;
        imageDao.insert(entity);
    }

    @Override
    public void insertAll(List entitys) {
        imageDao.insertInTx(entitys);
    }

    @Override
    public void update(Object object) {
        Image entity = (Image) object;
        // The join rows found for this image's id are refreshed before the image itself is
        // written.
        NoteWithImageQuery noteWithImageQuery = QueryManager.getManager().getNoteWithImageQuery();
        noteWithImageQuery.update(noteWithImageQuery.getNoteWithImageByImageID(entity.getId()));
        imageDao.update(entity);
    }

    @Override
    public void updateAll(List ims){
        // Each image goes through update, so every image also touches its join rows; unlike
        // insertAll, this runs outside a single transaction.
        for (Object im:ims){
            Image image = (Image) im;
            update(image);
        }
    }

    /**
     * Writes the image row alone, without refreshing its note-with-image rows.
     */
    public void updateExcutor(Image image){
        imageDao.update(image);
    }

    @Override
    public void delete(Object object) {
        Image entity = (Image) object;
        imageDao.delete(entity);
    }

    /**
     * Overload picked at compile time when the argument is typed as Image; it does the same delete
     * as the Object version.
     */
    public void delete(Image image){
        imageDao.delete(image);
    }
    @Override
    public void deleteAll(List entitys) {
        imageDao.deleteInTx(entitys);
    }

    public void clear(){
        // Removes every Image row, deleted or not.
        imageDao.deleteAll();
    }
}
