/*
 * Model of the video attachments page. It holds no state and passes the video kind code to the
 * shared static list method.
 */
package com.jj.reviewnote.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.AttachVideoContract;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;

import de.greenrobot.daoreview.Image;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AttachVideoModel extends BaseModel implements AttachVideoContract.Model {

    @Inject
    public AttachVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public List<Image> getAttachList() {
        // Every call reads the database again, so the current type filter applies; no matches
        // gives an empty list.
        return AttachManagerModel.getAttachList(HolderUtils.FILE_VIDEO);
    }
}
