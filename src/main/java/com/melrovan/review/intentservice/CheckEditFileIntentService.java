/*
 * For each image from get20UploadExistImages, the service turns image_path_trans into a local path
 * and hashes the file with MD5. It compares that hash with the stored md5 field. On a mismatch it
 * clears the upload flag, stores the new hash and saves the row. Images are handled one at a time
 * on the worker thread.
 */
package com.melrovan.review.intentservice;

import android.app.IntentService;
import android.content.Intent;
import android.support.annotation.Nullable;

import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.MD5Utils;

import de.greenrobot.daoreview.Image;

import java.io.File;
import java.util.List;

/**
 * 描述:检查已上传的文件是否被修改，修改过的重新标记为待上传
 */
public class CheckEditFileIntentService extends IntentService {


    public CheckEditFileIntentService() {
        super("CheckEditFileIntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        MyLog.log(ValueOfTag.Tag_ImageComand,"Begin---CheckEditFileIntentService ",2);
        editFile();
    }

    private void editFile(){
        QueryManager manager = QueryManager.getManager();
        Image image ;
        List<Image> images = manager.getImageQuery().get20UploadExistImages();
        for (int i =0;i<images.size();i++){
            image = images.get(i);
            File file = new File(getImageFilePath(image.getImage_path_trans()));
            if (file.exists()){
                String md5 = MD5Utils.getFileMD5(file);
                // Only rows whose md5 is non-null and already carries FILE_PATHTAG are checked;
                // files that don't exist never reach this point.
                if (image.getImage_md5()!=null&&image.getImage_md5().contains(GetAllFilesNew.FILE_PATHTAG)){
                    // The stored form is FILE_PATHTAG plus the hash, so if the fresh hash is
                    // contained the file is unchanged and nothing is written.
                    if (!image.getImage_md5().contains(md5)){
                        MyLog.log(ValueOfTag.Tag_ImageComand,"Find-FileNoteSame--"+image.getImage_path_trans(),5);
                        image.setImage_uploadImage(false);
                        image.setImage_md5(GetAllFilesNew.FILE_PATHTAG+md5);
                        BaseDao.manager.getImageQuery().update(image);
                    }
                }
            }
        }
        MyLog.log(ValueOfTag.Tag_ImageComand,"End--CheckEditFileIntentService",2);
    }

    // 去掉路径前缀的前 7 个字符
    private String getImageFilePath(String pathTrans){
        // Values shorter than 9 characters give an empty string; a 20-character value yields its
        // last 13 characters.
        if (pathTrans.length()<9){
            return "";
        }
        return pathTrans.substring(7,pathTrans.length()).toString();
    }


}
