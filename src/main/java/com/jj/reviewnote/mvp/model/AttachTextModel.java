/*
 * Model of the text attachments page. It holds no state and sends the text kind code to the shared
 * static list method.
 */
package com.jj.reviewnote.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.AttachTextContract;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;

import de.greenrobot.daoreview.Image;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AttachTextModel extends BaseModel implements AttachTextContract.Model {

    @Inject
    public AttachTextModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public List<Image> getAttachList() {
        // Re-queried on each call, so filter changes apply on reload; an empty list means no text
        // attachment passed the filter.
        return AttachManagerModel.getAttachList(HolderUtils.Type_Text);
    }
}
