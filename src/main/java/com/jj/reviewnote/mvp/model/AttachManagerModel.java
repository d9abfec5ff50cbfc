/*
 * Shared query code for the attachment pages. getAttachList walks every stored Image, keeps one
 * kind and drops attachments whose note type is listed in the saved filter. getNoteIntent maps an
 * attachment back to the screen of its note. The per-kind models call the static list method
 * directly, so both methods work without an instance and go through QueryManager's shared manager
 * each time.
 */
package com.jj.reviewnote.mvp.model;

import android.content.Context;
import android.content.Intent;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.mvp.contract.AttachManagerContract;
import com.jj.reviewnote.mvp.ui.activity.note.NoteDetailActivity;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.utils.ShareSaveUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.NotewithImage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AttachManagerModel extends BaseModel implements AttachManagerContract.Model {

    @Inject
    public AttachManagerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The attachments of one kind (HolderUtils' FILE_* and Type_* codes), newest first, without
     * those of the notes whose type is ignored in the type filter ("AttachTypeFilter").
     */
    public static List<Image> getAttachList(int kind) {
        QueryManager manager = QueryManager.getManager();
        // Comma-separated type ids read from saved settings, and each id must be followed by a
        // comma to match. For example, "3,7," becomes ",3,7,", which contains ",7,", so notes of
        // type 7 are skipped.
        String ignored = ShareSaveUtils.getStringFromTable("AttachTypeFilter");
        List<Image> list = new ArrayList<>();
        // Loops over every existing image, so the cost grows with the whole attachment table, not
        // only with the kind requested.
        for (Image image : manager.getImageQuery().getAllExistImages()) {
            // HolderUtils decides the kind from the Image itself; any other kind is skipped before
            // the note lookup happens.
            if (HolderUtils.getImageTypeByImage(image) != kind) continue;
            NotewithImage link = manager.getNoteWithImageQuery().getNoteWithImageByImageID(image.getId());
            // An attachment with no link row, or a link with no note, is always kept; only a
            // linked note whose type id appears in the filter removes it.
            if (link != null && link.getNote() != null && ("," + ignored).contains("," + link.getNote().getTypeId() + ",")) continue;
            list.add(image);
        }
        // Items keep the order the image query returned. With no images, or a filter that matches
        // every note, the result is an empty list, never null.
        return list;
    }

    /**
     * Opens the note that holds the attachment; null when it belongs to none.
     */
    public static Intent getNoteIntent(Context context, Image image) {
        NotewithImage link = QueryManager.getManager().getNoteWithImageQuery().getNoteWithImageByImageID(image.getId());
        // Callers must handle null: an attachment not tied to any note gives no intent to start.
        if (link == null) return null;
        Intent intent = new Intent(context, NoteDetailActivity.class);
        // The detail screen gets the note id from the link row, under the "noteId" extra.
        intent.putExtra("noteId", link.getNotewithImage_noteId());
        return intent;
    }
}
