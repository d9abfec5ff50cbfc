/*
 * Reads the first sheet of an .xls workbook with jxl and turns each row after the header into a
 * Note of the given Type, with column 0 as the title and column 1 as the content. Results collect
 * in the list field, so two calls on one instance return the notes from both files. creatImage
 * builds an Image record from a url string by matching marker substrings.
 */
package com.jj.reviewnote.app.utils;

import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.melrovan.review.utils.MD5Utils;
import com.melrovan.review.utils.UUIDUtils;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.Type;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

import jxl.Sheet;
import jxl.Workbook;

public class ExcelUtils {


    /**
     * A raw List that is never cleared; getXlsData returns this same instance.
     */
    private List list = new ArrayList();

    /**
     * 读取
     *
     * @param filePath
     * @return
     */
    public List getXlsData(String filePath, Type type) throws Exception {

        // A missing file throws FileNotFoundException, which propagates to the caller. getSheet(0)
        // is the first sheet.
        Workbook workbook = Workbook.getWorkbook(new FileInputStream(filePath));
        Sheet sheet = workbook.getSheet(0);
        int rows = sheet.getRows();
        // Starts at row 1 to skip the header row, so a sheet with only one row yields no notes.
        for (int i = 1; i < rows; i++) {
            // 通过 sheet表 单元格cell对象 获得值 .getCell（col,row）
            //getCell从0开始计数
            list.add(creatNote(type, sheet.getCell(0, i).getContents(), sheet.getCell(1, i).getContents()));
            for (int d = 2; d < 10 && d < sheet.getColumns(); d++) {
                sheet.getCell(d, i).getContents();
            }

        }
        return list;
    }


    private Note creatNote(Type type, String title, String content) {
        Note entity = new Note();
        entity.setType(type);
        // The id comes from getShortUUId, while images use getUUId. Time and sort are both the
        // creation millis, so notes made in the same millisecond share a sort value.
        entity.setId(UUIDUtils.getShortUUId());
        entity.setNote_title(title);
        entity.setNote_content(content);
        entity.setNote_time(System.currentTimeMillis());
        entity.setNote_sort(System.currentTimeMillis());
        return entity;
    }


    private Image creatImage(String url) {
        Image image = new Image();
        image.setId(UUIDUtils.getUUId());
        image.setImage_time(System.currentTimeMillis());
        // The add-url and add-text markers have no local file: md5 is the marker itself, size is
        // 0, and the raw url is kept as the transfer path with an empty local path.
        if (url.contains(CreatNoteTPresenter.ADD_URL)) {
            image.setImage_md5(CreatNoteTPresenter.ADD_URL);
            image.setImage_hastrans(true);
            image.setImage_uploadImage(true);
            image.setImage_size(0.0);
            image.setImage_path_trans(url);
            image.setImage_path("");
        } else if (url.contains(CreatNoteTPresenter.ADD_TEXT)) {
            image.setImage_md5(CreatNoteTPresenter.ADD_TEXT);
            image.setImage_path("");
            image.setImage_hastrans(true);
            image.setImage_uploadImage(true);
            image.setImage_size(0.0);
            image.setImage_path_trans(url);
        } else {

            image.setImage_hastrans(false);
            image.setImage_del(false);
            image.setImage_uploadImage(false);
            if (url.contains(GetAllFilesNew.FILE_PATHTAG)) {
                image.setImage_md5(GetAllFilesNew.FILE_PATHTAG + MD5Utils.getFileMD5(new File(url.replace(GetAllFilesNew.FILE_PATHTAG, ""))));
                image.setImage_path("file://" + url.replace(GetAllFilesNew.FILE_PATHTAG, ""));
                image.setImage_path_trans("file://" + url.replace(GetAllFilesNew.FILE_PATHTAG, ""));
            } else {
                image.setImage_md5(CreatNoteTModel.IMAGE_PATH_TAG + MD5Utils.getFileMD5(new File(url.replace(CreatNoteTModel.IMAGE_PATH_TAG, ""))));
                image.setImage_path("file://" + url.replace(CreatNoteTModel.IMAGE_PATH_TAG, ""));
                image.setImage_path_trans("file://" + url.replace(CreatNoteTModel.IMAGE_PATH_TAG, ""));
            }
            image.setImage_size(DoubleUtils.getData(FileUtils.getFileOrFilesSize(image.getImage_path().substring(7, image.getImage_path().length()), 3)));
        }
        return image;
    }


}
