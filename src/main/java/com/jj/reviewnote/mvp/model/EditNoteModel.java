/*
 * Backs the note-editing screen: it turns a note's existing attachment links into a list of
 * display strings, merges newly picked media into that list, and on save rewrites the note and its
 * attachment links in the local database. Existing entries are encoded as "old" plus the first
 * five characters of the link id plus a path, and new picks as a path plus a type tag.
 * updateImage, inserReviewNote and getNoteWitImgeByID all parse those five characters back out at
 * offsets 3 to 8. Two trailing markers, "addImage" and "addFile", stay at the end of the list
 * while there is room, and saving stops reading the list at the first marker.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.jj.reviewnote.app.futils.calendar.CalendarRemindManagerUtils;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.DoubleUtils;
import com.jj.reviewnote.app.utils.FileUtils;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.contract.EditNoteContract;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.luck.picture.lib.entity.LocalMedia;
import com.melrovan.review.dao.base.OperationDao;
import com.melrovan.review.utils.BaseDao;
import com.melrovan.review.utils.MD5Utils;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

@ActivityScope
public class EditNoteModel extends BaseModel implements EditNoteContract.Model {
    private Gson mGson;
    private Application mApplication;
    private OperationDao operationDao;

    @Inject
    public EditNoteModel(IRepositoryManager repositoryManager, Gson mGson, Application mApplication) {
        super(repositoryManager);
        this.mGson = mGson;
        this.mApplication = mApplication;
        operationDao = OperationDao.getOperation();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
        this.operationDao = null;
    }


    /**
     * Each link id must have at least five characters, since substring(0, 5) is taken
     * unconditionally. The markers are appended whenever the entry count differs from max, so with
     * max 9 and 4 links the result has 6 strings, and with 9 links it has none.
     */
    @Override
    public List<String> getFirstShowView(List<NotewithImage> list, int max) {
        List<String> viewpaths = new ArrayList<>();
        String type = "old";
        for (NotewithImage notewithImage : list) {
            // The md5 field is tested for the kind marker. URL and text entries show their
            // transformed path with no type tag, while uploaded items use the remote URL and the
            // rest use the local path, both followed by the tag from getPathTag.
            if (notewithImage.getImage().getImage_md5().contains(CreatNoteTPresenter.ADD_URL)) {
                viewpaths.add(type + notewithImage.getId().substring(0, 5) + notewithImage.getImage().getImage_path_trans());
            } else if (notewithImage.getImage().getImage_md5().contains(CreatNoteTPresenter.ADD_TEXT)) {
                viewpaths.add(type + notewithImage.getId().substring(0, 5) + notewithImage.getImage().getImage_path_trans());
            } else if (notewithImage.getImage().getImage_uploadImage()) {
                viewpaths.add(type + notewithImage.getId().substring(0, 5) + notewithImage.getImage().getImage_url() + getPathTag(notewithImage));
            } else {
                viewpaths.add(type + notewithImage.getId().substring(0, 5) + notewithImage.getImage().getImage_path() + getPathTag(notewithImage));
            }
        }
        if (viewpaths.size() != max) {
            viewpaths.add("addImage");
            viewpaths.add("addFile");
        }
        Timber.tag(ValueOfTag.Tag_Note).i("EditNoteFisrtSieze" + "__" + viewpaths.size() + "_ori_" + list.size() + "_max_" + max);
        return viewpaths;
    }

    //获取image的路径信息，目前只对非图片资源进行考量
    private String getPathTag(NotewithImage notewithImage) {
        // Only items whose md5 carries the file tag get it; everything else is tagged as an image,
        // so the save code later strips the matching suffix.
        if (notewithImage.getImage().getImage_md5().contains(GetAllFilesNew.FILE_PATHTAG)) {
            return GetAllFilesNew.FILE_PATHTAG;
        } else {
            return CreatNoteTModel.IMAGE_PATH_TAG;
        }
    }

    /**
     * Expects viewpaths to end with the two markers from getFirstShowView, because new paths are
     * inserted at size minus 2. Each pick is stored as its path followed by the image tag.
     */
    @Override
    public List<String> getAfterSelectImage(List<LocalMedia> result, List<String> viewpaths, int max) {
        String imagePath;
        List<String> convertPaths = new ArrayList<>();
        for (LocalMedia localMedia : result) {

            if (localMedia.isCompressed()) {
                imagePath = localMedia.getPath();
            } else {
                imagePath = localMedia.getPath();
            }
            Timber.tag(ValueOfTag.Tag_Note).i(localMedia.getPath());
            convertPaths.add(imagePath + CreatNoteTModel.IMAGE_PATH_TAG);

        }

        viewpaths.addAll(viewpaths.size() - 2, convertPaths);//将选择的视图插入到首次数据的前面
        Timber.tag(ValueOfTag.Tag_Note).i("getAfterSelectImage" + convertPaths.size() + "_ori_" + viewpaths.size() + "_max_" + max);
        // With max 9, seven entries plus the two markers, and three picks, the list grows to 12;
        // 12 - 2 = 10 > 9, so both markers are removed. If size minus 2 equals max, the markers
        // stay.
        if ((viewpaths.size() - 2) > max) {
            viewpaths.remove(viewpaths.size() - 1);//计算是否满了
            viewpaths.remove(viewpaths.size() - 1);
        }
        // Returns a copy, but the caller's viewpaths has already been changed by the insert and
        // removals above.
        List<String> finallyPaths = new ArrayList<>();
        finallyPaths.addAll(viewpaths);

        return finallyPaths;
    }

    /**
     * Order matters. Reminders under the old title are renamed first and the note row is updated.
     * Every old link is then flagged deleted, and links in mNewImages that oldData does not
     * contain are removed from the table. Only those removed links are available to be re-inserted
     * for "old" entries in finalPahts.
     */
    @Override
    public void saveNote(Note note, String oldTitle, List<NotewithImage> oldData, List<NotewithImage> mNewImages, List<String> finalPahts) {
        CalendarRemindManagerUtils.getInsertReminderUtils().updateReminders(note.getNote_title(), oldTitle);

        BaseDao.manager.getNoteQuery().update(note);

        delOrigianlItem(oldData);

        inserReviewNote(finalPahts, delExistAddImage(oldData, mNewImages), note);


    }

    @Override
    public void updateImage(String path) {
        if (path.startsWith("old")) {
            Image image = BaseDao.manager.getNoteWithImageQuery().getImagesEntityByMatchId(path.substring(3, 8)).getImage();
            image.setImage_path_trans(path.substring(8, path.length()));
            BaseDao.manager.getImageQuery().update(image);
        }
    }


    /**
     * 这个软删除并不是以清空为目的的删除，只是记录下全部的图片用于比较
     */
    private void delOrigianlItem(List<NotewithImage> noteWithImages) {
        Timber.tag(ValueOfTag.Tag_Note).i("1. delete origin data soft!");
        Timber.tag(ValueOfTag.Tag_Note).i("----delete" + noteWithImages.size());
        List<NotewithImage> delData = new ArrayList<>();
        for (NotewithImage notewithImage : noteWithImages) {

            // Every link is flagged and written back in one batch; the rows stay in the table.
            notewithImage.setNotewithImage_del(true);
            Timber.tag(ValueOfTag.Tag_Note).i("-------deleteID" + notewithImage.getId());
            delData.add(notewithImage);
        }
        BaseDao.manager.getNoteWithImageQuery().updateAll(noteWithImages);
    }

    /**
     * Deletes, then returns, the links from the second list that the first list does not contain;
     * inserReviewNote searches this result for "old" entries. An empty second list deletes nothing
     * and returns an empty list.
     */
    private List<NotewithImage> delExistAddImage(List<NotewithImage> noteWithImages, List<NotewithImage> noteWithImages1) {
        Timber.tag(ValueOfTag.Tag_Note).i("2. delete exist data forever!");
        List<NotewithImage> deleteItem = new ArrayList<>();
        for (NotewithImage notewithImage : noteWithImages1) {
            if (!noteWithImages.contains(notewithImage)) {//差异部分的ID标记为删除
                deleteItem.add(notewithImage);
            }
        }

        BaseDao.manager.getNoteWithImageQuery().deleteAll(deleteItem);
        return deleteItem;
    }

    /**
     * 对更新对图片进行插入，
     * 更新图片的时候分为几步：
     * 第一步是插入图片
     * 第二步是生成mid数据
     */
    private void inserReviewNote(List<String> paths, List<NotewithImage> misTableImages, Note note) {
        for (String path : paths) {
            if (path.contains("addImage") || path.contains("addFile")) {
                // The markers sit at the end of the list, so the first one ends processing; any
                // path after a marker is skipped.
                break;
            }
            if (path.startsWith("old")) {
                // Finds the link by its five-character id prefix among the removed links and
                // inserts it again.
                NotewithImage item = getNoteWitImgeByID(path.substring(3, 8), misTableImages);

                BaseDao.manager.getNoteWithImageQuery().insert(item);
            } else {
                // Any path without the "old" prefix is a new pick carrying a type tag.
                saveNoteWithIamge(note, path);
            }
        }
    }

    /**
     * 这是对新图片的新加
     */
    private void saveNoteWithIamge(Note note, String path) {
        Timber.tag(ValueOfTag.Tag_Note).i("Begin to save Image!");
        // Each new attachment gets a fresh UUID and the current time, and one Image row plus one
        // link row are written per path.
        Image image = new Image();
        image.setImage_time(System.currentTimeMillis());
        image.setId(UUIDUtils.getUUId());
        image.setImage_del(false);

        // URL and text entries have no local file: md5 holds only the kind marker, size is zero,
        // and the whole tagged string is kept as the transformed path.
        if (path.contains(CreatNoteTPresenter.ADD_URL)) {
            image.setImage_md5(CreatNoteTPresenter.ADD_URL);
            image.setImage_hastrans(true);
            image.setImage_uploadImage(true);
            image.setImage_size(0.0);
            image.setImage_path_trans(path);
            image.setImage_path("");
            BaseDao.manager.getImageQuery().insert(image);
            saveNoteWithImageEntity(image, note);

        } else if (path.contains(CreatNoteTPresenter.ADD_TEXT)) {
            image.setImage_md5(CreatNoteTPresenter.ADD_TEXT);
            image.setImage_path("");
            image.setImage_hastrans(true);
            image.setImage_uploadImage(true);
            image.setImage_size(0.0);
            image.setImage_path_trans(path);
            BaseDao.manager.getImageQuery().insert(image);
            saveNoteWithImageEntity(image, note);
        } else {
            image.setImage_hastrans(false);
            if (path.contains(GetAllFilesNew.FILE_PATHTAG)) {
                image.setImage_md5(GetAllFilesNew.FILE_PATHTAG + MD5Utils.getFileMD5(new File(path.replace(GetAllFilesNew.FILE_PATHTAG, ""))));
                image.setImage_path("file://" + path.replace(GetAllFilesNew.FILE_PATHTAG, ""));
                image.setImage_path_trans("file://" + path.replace(GetAllFilesNew.FILE_PATHTAG, ""));
            } else {
                image.setImage_md5(CreatNoteTModel.IMAGE_PATH_TAG + MD5Utils.getFileMD5(new File(path.replace(CreatNoteTModel.IMAGE_PATH_TAG, ""))));
                image.setImage_path("file://" + path.replace(CreatNoteTModel.IMAGE_PATH_TAG, ""));
                image.setImage_path_trans("file://" + path.replace(CreatNoteTModel.IMAGE_PATH_TAG, ""));
            }
            image.setImage_uploadImage(false);

            image.setImage_size(DoubleUtils.getData(FileUtils.getFileOrFilesSize(image.getImage_path().substring(7, image.getImage_path().length()), 3)));

            BaseDao.manager.getImageQuery().insert(image);

            Timber.tag(ValueOfTag.Tag_Note).i("Begin to save MidTableImage!");
            saveNoteWithImageEntity(image, note);
        }
    }

    /**
     * Link row that joins the new Image to the note by id and also holds the note object; it gets
     * its own UUID.
     */
    private void saveNoteWithImageEntity(Image image, Note note) {
        NotewithImage modelWithImage = new NotewithImage();
        modelWithImage.setNotewithImage_imageId(image.getId());
        modelWithImage.setId(UUIDUtils.getUUId());
        modelWithImage.setNotewithImage_noteId(note.getId());
        modelWithImage.setNote(note);
        BaseDao.manager.getNoteWithImageQuery().insert(modelWithImage);
    }

    /**
     * Matches by substring, so the first link whose id contains the five characters wins; returns
     * null when none match.
     */
    private NotewithImage getNoteWitImgeByID(String id, List<NotewithImage> notewithImages) {
        for (NotewithImage notewithImage : notewithImages) {
            if (notewithImage.getId().contains(id)) {
                Timber.tag(ValueOfTag.Tag_Note).i("---find" + notewithImage.getId());
                return notewithImage;

            }
        }
        Timber.tag(ValueOfTag.Tag_Note).i("---didn't find data");
        return null;
    }
}
