/*
 * Model that checks every stored image record against a url and logs each record whose url matches
 * it. It has no @Inject constructor, so building it always means passing the repository manager to
 * the constructor directly.
 */
package com.jj.reviewnote.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.ImageManagerContract;
import com.melrovan.review.dao.base.QueryManager;

import de.greenrobot.daoreview.Image;

public class ImageManagerModel extends BaseModel implements ImageManagerContract.Model {

    public ImageManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Logs which attachments point at the url that could not be downloaded.
     */
    @Override
    public void checkImageExistByUrl(String url) {
        // Uses url.equals, so a null url throws NullPointerException as soon as one record exists,
        // while a record whose own url is null never matches. Each matching record gets its own
        // log line, and an empty record list logs nothing.
        for (Image image : QueryManager.getManager().getImageQuery().getAllExistImages()) {
            if (url.equals(image.getImage_url())) {
                MyLog.log(ValueOfTag.Tag_AliyunOss, "remote copy not reachable: " + image.getId() + " " + url, 5);
            }
        }
    }
}
