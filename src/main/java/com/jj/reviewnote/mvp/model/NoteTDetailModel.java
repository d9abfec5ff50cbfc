/*
 * Prepares attachment data for a note's detail screen. getImageUrlList returns the note's attached
 * images in link order, optionally preceded by a synthetic entry carrying the note's text. The
 * private helpers pick a displayable path for an attachment, preferring the local file and falling
 * back to the remote URL for uploaded items. They then append the same type tag that is used when
 * attachments are saved.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.mvp.contract.NoteTDetailContract;
import com.lidroid.xutils.util.LogUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NoteTDetailModel extends BaseModel implements NoteTDetailContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public NoteTDetailModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public ArrayList<Image> getImageUrlList(List<NotewithImage> notewithImages, boolean haveImage, Note note) {

        ArrayList<Image> list = new ArrayList<>();
        if (haveImage) {
            // The first entry is a placeholder Image whose md5 field holds the note content rather
            // than a hash, so consumers must treat index 0 differently when haveImage is true.
            Image image = new Image();
            image.setImage_md5(note.getNote_content());
            list.add(image);
        }
        for (NotewithImage notewithImage : notewithImages) {
            list.add(notewithImage.getImage());
        }
        return list;
    }

    private String getImagePathByNoteWithIamgeEntity(NotewithImage notewithImage) {
        String imagePath;
        File file = new File(getImageFilePath(notewithImage.getImage().getImage_path_trans()));
        // The remote URL is used only when the local file is gone and the item was uploaded;
        // otherwise the local transformed path is kept, even if that file is missing.
        if (!file.exists() && notewithImage.getImage().getImage_uploadImage()) {
            LogUtils.i("noimage");
            imagePath = notewithImage.getImage().getImage_url() + getImageType(notewithImage);
        } else {
            LogUtils.i("exist");
            imagePath = notewithImage.getImage().getImage_path_trans() + getImageType(notewithImage);
        }
        return imagePath;
    }


    private String getImageType(NotewithImage notewithImage) {
        // Anything without the image tag, including URL and text entries, is reported as a file.
        if (notewithImage.getImage().getImage_md5().contains(CreatNoteTModel.IMAGE_PATH_TAG)) {
            return CreatNoteTModel.IMAGE_PATH_TAG;
        }
        return GetAllFilesNew.FILE_PATHTAG;
    }


    private String getImageFilePath(String oriPath) {
        return oriPath.substring("file://".length(), oriPath.length()).toString();
    }
}
