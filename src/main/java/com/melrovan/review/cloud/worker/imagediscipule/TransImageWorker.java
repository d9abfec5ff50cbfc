/*
 * Copies note images into a backup folder on external storage and cleans up images whose notes
 * were deleted. transImage runs two passes in a fixed order. First, every image linked to a
 * deleted note is flagged as deleted and its transferred copy is removed. Then each image still
 * awaiting transfer is copied into the backup folder, its new path and transfer flag are saved,
 * and its original may be removed. Stored paths carry a seven-character scheme prefix, which
 * getImageFilePath strips before any File is built. Images whose md5 holds the file-path tag get
 * no file work in either pass.
 */
package com.melrovan.review.cloud.worker.imagediscipule;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.BackUpUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.SharedPreferencesUtils;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import java.io.File;
import java.util.List;

import timber.log.Timber;

public class TransImageWorker extends BaseDao {

    /**
     * Backup directory ending in a slash; transImageExcuter appends generated file names to it
     * directly to form the stored transfer path.
     */
    private String desFile;
    public TransImageWorker(){
        desFile = Environment.getExternalStorageDirectory().toString()+"/review/backup/";
    }

    public void transImage(){
        Timber.tag(ValueOfTag.Tag_ImageComand).i("--- Begin tans image!");
        // Deletion runs first because getNeedTransIamge only returns rows with Image_del false, so
        // images of deleted notes are flagged before the copy pass and are not copied.
        deleteImage();
        transImageExcuter();
    }

    /**
     * 清除已删除笔记引用的图片
     *
     * 思路：
     * 每次查询出所有的已经被删除了的笔记，将其图片标记为删除，并删除已迁移的本地图片文件
     */
    private void deleteImage() {
        List<Note> notes = manager.getNoteQuery().getDeletedNote();
        Timber.tag(ValueOfTag.Tag_ImageComand).i("------ \u7b14\u8bb0\u5220\u9664\uff0c\u9700\u8981\u5220\u9664\u672c\u5730\u7684\u7b14\u8bb0\u6570\u76ee__"+notes.size());
        for (Note n:notes){
            // A note can link to several images through its join rows; each linked image is
            // handled on its own, and a null image is ignored in operateImage.
            List<NotewithImage> list = manager.getNoteWithImageQuery().getNoteWithImageByNoteID(n.getId()).list();
            for (NotewithImage image:list){
                operateImage(image.getImage());
            }
        }
    }

    private void operateImage(Image i){
        if (i == null)
            return;
        // The row is written only when the flag actually changes, and ImageQuery.update also
        // refreshes the image's note-with-image rows.
        if (!i.getImage_del()){
            i.setImage_del(true);
            manager.getImageQuery().update(i);
        }
        if (i.getImage_hastrans() && !i.getImage_md5().contains(GetAllFilesNew.FILE_PATHTAG)){
            // The file path comes from the stored backup path, as that is the transferred copy.
            File file = new File(getImageFilePath(i.getImage_path_trans()));
            if (file.exists()){
                file.delete();
            }
        }
    }

    /** 需要复制到备份文件中的图像文件 */
    private void transImageExcuter(){
        List<Image> needTrans = manager.getImageQuery().getNeedTransIamge();
        Timber.tag(ValueOfTag.Tag_ImageComand).i("------ \u9700\u8981\u8fc1\u79fb\u7684\u7b14\u8bb0\u6570\u76ee__"+needTrans.size());
        for (Image i:needTrans){
            /** 不复制文件路径，文件路径是在本地 */
            if (i.getImage_md5().contains(GetAllFilesNew.FILE_PATHTAG)){
                continue;
            }
            String name = "";
            File file = new File(getImageFilePath(i.getImage_path()));
            // Missing or zero-length files are skipped without changing the row, so they keep
            // Image_hastrans false and come back on the next run.
            if (file.exists() && file.length() > 0){
                // The original name is kept and a short UUID plus ".rename" is appended, so
                // "photo.jpg" becomes "photo.jpg<short id>.rename" and repeated copies of the same
                // name do not collide.
                name = file.getName() + UUIDUtils.getShortUUId() +".rename";
                new BackUpUtils().transImage(file,name, true);
                i.setImage_hastrans(true);
                i.setImage_path_trans("file://"+desFile + name);
                manager.getImageQuery().update(i);
                MyLog.log(ValueOfTag.Tag_ImageComand,"Trans image success__"+i.getId(),4);
                // This calls the String overload, not the no-argument pass above; it removes the
                // original only after the row has been updated.
                deleteImage(getImageFilePath(i.getImage_path()));
            }
        }
    }

    private void deleteImage(String image){
        // A stored value of 100 keeps the original file; any other value lets deletion go ahead.
        int del = SharedPreferencesUtils.getInfoInt(context, "Set_DelOriginImage", "setting");
        long imageID = 0;
        if (del ==100){
            return;
        }
        // Looks the file up in MediaStore by its DATA path; if a row matches, deleting through the
        // content resolver drops both the media entry and the file, otherwise the file is deleted
        // straight from disk.
        Cursor cursor = MediaStore.Images.Media.query(context.getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.ImageColumns._ID}, MediaStore.Images.ImageColumns.DATA + "=?", new String[]{image}, null);
        if (cursor.moveToFirst()) {
            imageID = cursor.getLong(0);
            Uri deleteUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageID);
            context.getContentResolver().delete(deleteUri,null ,null);
        }else {
            File file = new File(image);
            file.delete();
            Timber.tag(ValueOfTag.Tag_ImageComand).i("--------- Delete origin image success"+image);
        }
    }

    private String getImageFilePath(String url){
        if (url.length() <7){
            return "ther has no url";
        }
        else {
            return url.substring(7,url.length()).toString();
        }
    }
}
