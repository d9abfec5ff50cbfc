/*
 * Classifies note attachments and picks their type, icon and colour from a marker string or a file
 * path. Attachments are told apart by tag constants held in the stored md5 string: a text tag, a
 * URL tag or a file-path tag, and anything with none of these counts as an image. File paths go
 * through checkEndName, which gives the index of the first matching extension in
 * GetAllFilesNew.fileterFile. The type, colour and icon methods all read that one index through
 * the same thresholds, so reordering that array changes every one of their results.
 */
package com.jj.reviewnote.mvp.ui.holder.Utils;

import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

public class HolderUtils {


    /**
     * File kinds (0 to 3) and content kinds (4 to 6) use separate values, so getImageTypeByImage
     * can return either one without a clash.
     */
    public static final int FILE_VIDEO= 0;
    public static final int FILE_MUSIC = 1;
    public static final int FILE_FILE = 2;
    public static final int FILE_UNKNOW = 3;
    public static final int Type_Text= 4;
    public static final int Type_Image= 5;
    public static final int Type_Url= 6;



    public static int getImageTypeByImage(Image image){
        // The tags are checked in a fixed order: text, then URL, then file path. A string that
        // holds both the text and URL tags is reported as Type_Text.
        if(image.getImage_md5().contains(CreatNoteTPresenter.ADD_TEXT)){
            return Type_Text;
        }else if(image.getImage_md5().contains(CreatNoteTPresenter.ADD_URL)) {
            return Type_Url;
        }else if(image.getImage_md5().contains(GetAllFilesNew.FILE_PATHTAG)) {
            // For a file attachment the kind comes from the transformed path's extension, not from
            // the md5 string.
            return getFileType(image.getImage_path_trans());
        }else return Type_Image;

    }
    /**
     * Strips every known tag marker and then runs the rest through MatcherUtils.filterHtmlCode
     * with mode 2. A string starting with "old" must be at least 8 characters long, or substring
     * throws StringIndexOutOfBoundsException.
     */
    public static String getImageTextData(String data) {
        // An existing item starts with "old" and 5 key characters; those 8 characters are dropped.
        if(data.startsWith("old"))data = data.substring(8,data.length());
        return MatcherUtils.filterHtmlCode(data.replace(CreatNoteTPresenter.ADD_URL,"").replace(CreatNoteTPresenter.ADD_TEXT,"")
                .replace(GetAllFilesNew.FILE_PATHTAG,"").replace(CreatNoteTModel.IMAGE_PATH_TAG,""),2);
    }

    /**
     * Same stripping as getImageTextData, but the result skips filterHtmlCode, so any markup is
     * kept.
     */
    public static String getImageTextDataNoFilter(String data) {
        if(data.startsWith("old"))data = data.substring(8,data.length());
        return data.replace(CreatNoteTPresenter.ADD_URL,"").replace(CreatNoteTPresenter.ADD_TEXT,"")
                .replace(GetAllFilesNew.FILE_PATHTAG,"").replace(CreatNoteTModel.IMAGE_PATH_TAG,"");
    }

    /**
     * Leaves the ADD_URL marker in place and removes only the text, file-path and image-path tags.
     */
    public static String getImageTextDataNoFilterUrl(String data) {
        if(data.startsWith("old"))data = data.substring(8,data.length());
        return data.replace(CreatNoteTPresenter.ADD_TEXT,"").replace(GetAllFilesNew.FILE_PATHTAG,"")
                .replace(CreatNoteTModel.IMAGE_PATH_TAG,"");
    }

    /**
     * Uses the same three tag tests as getImageTypeByImage, so it returns true exactly when that
     * method would fall through to Type_Image for the same string.
     */
    public static boolean checkIsImage(String getImage_md5) {
        if(getImage_md5.contains(CreatNoteTPresenter.ADD_TEXT))return false;
        if(getImage_md5.contains(CreatNoteTPresenter.ADD_URL))return false;
        if(getImage_md5.contains(GetAllFilesNew.FILE_PATHTAG))return false;
        return true;
    }



    public static int getImage(String path){
        int ins = checkEndName(path);
        // The int overload maps the extension index to a small list drawable.
        return getImage(ins);
    }

    /**
     * Index thresholds into fileterFile: above 10 is video, 8 to 10 is music, 0 to 7 is file.
     * No match (-1) gives FILE_UNKNOW.
     */
    public static int getFileType(String path){
        // Example: an index of 9 is not above 10 but is above 7, so the result is FILE_MUSIC.
        int ins = checkEndName(path);
        if(ins>10){
            return FILE_VIDEO;
        }else if(ins >7){
            return FILE_MUSIC;
        }else if(ins>=0){
            return FILE_FILE;
        }else return FILE_UNKNOW;
    }


    // index of the matching extension in GetAllFilesNew.fileterFile, or -1
    private static int checkEndName(String name){
        // Uses a case-sensitive endsWith, and the earliest entry in the array wins when several
        // suffixes match.
        for(int i = 0;i<GetAllFilesNew.fileterFile.length;i++){
            if(name.endsWith(GetAllFilesNew.fileterFile[i])){
                return i;
            }
        }
        return -1;
    }

    public static int getImageBackgroundColor(String path){
        // The text and URL tags are checked before the extension, so tagged strings never reach
        // checkEndName.
        if(path.contains(CreatNoteTPresenter.ADD_TEXT)) return MyApplication.getContext().getResources().getColor(R.color.file_content);
        if(path.contains(CreatNoteTPresenter.ADD_URL))  return MyApplication.getContext().getResources().getColor(R.color.fil_url);

        int ins = checkEndName(path);
        if(ins>10){
            // Resolves real colour values through the application context, not resource ids.
            return MyApplication.getContext().getResources().getColor(R.color.filemedia);
        }else if(ins >7){
            return MyApplication.getContext().getResources().getColor(R.color.filemusic);
        }else if(ins>5){
            // This branch holds only indices 6 and 7; 7 gives the PDF red and 6 the grey text
            // colour.
            if(ins == 7){
                return MyApplication.getContext().getResources().getColor(R.color.fileredpdf);
            }
            return MyApplication.getContext().getResources().getColor(R.color.filegraytxt);
        }else switch (ins){
            case -5:
            case -4:
                return R.drawable.ic_folder_fast;
            case 0:
                return MyApplication.getContext().getResources().getColor(R.color.fileblueworld);
            case 2:
                return MyApplication.getContext().getResources().getColor(R.color.fileyellowppt);
            case 4:
                return MyApplication.getContext().getResources().getColor(R.color.filegreenexcel);
            case 6:
                return MyApplication.getContext().getResources().getColor(R.color.filegraytxt);

            case 1:
                return MyApplication.getContext().getResources().getColor(R.color.fileblueworld);
            case 3:
                return MyApplication.getContext().getResources().getColor(R.color.fileyellowppt);
            case 5:
                return MyApplication.getContext().getResources().getColor(R.color.filegreenexcel);
            case 7:
                return MyApplication.getContext().getResources().getColor(R.color.fileredpdf);


            default:
                return R.drawable.mz_ic_list_unknow_small;
        }
    }


    public static int getImageIcon(String path){
        // Returns mipmap icons, in the same index ranges as getImageBackgroundColor.
        if(path.contains(CreatNoteTPresenter.ADD_TEXT)) return R.mipmap.ic_text_fields_white_24dp;
        if(path.contains(CreatNoteTPresenter.ADD_URL))  return R.mipmap.ic_url;

        int ins = checkEndName(path);
        if(ins>10){
            return R.mipmap.ic_media_icon;
        }else if(ins >7){
            return R.mipmap.ic_music_icon;
        }else if(ins>5){
            if(ins == 7){
                return R.mipmap.file_pdf;
            }
            return R.mipmap.file_txt;
        }else switch (ins){
            case -5:
                return R.drawable.ic_folder_fast;
            case -4:
                return R.drawable.ic_folder;
            case 0:
                return R.mipmap.file_world;
            case 2:
                return R.mipmap.file_ppt;
            case 4:
                return R.mipmap.file_excel;
            case 6:
                return R.mipmap.file_txt;

            case 1:
                return R.mipmap.file_world;
            case 3:
                return R.mipmap.file_ppt;
            case 5:
                return R.mipmap.file_excel;
            case 7:
                return R.mipmap.file_pdf;

                default:
                return R.drawable.mz_ic_list_unknow_small;
        }
    }


    public static int getImage(int ins){
        // Same thresholds as getFileType, with the document range (0 to 7) split further by index
        // pairs.
        if(ins>10){
            return R.mipmap.mz_ic_list_media_small;
        }else if(ins >7){
            return R.mipmap.mz_ic_list_music_small;
        }else if(ins>5){
            if(ins == 7){
                return R.drawable.mz_ic_list_pdf_small;
            }
            return R.drawable.mz_ic_list_txt_small;
        }else switch (ins){
            case -5:
                return R.drawable.ic_folder_fast;
            case -4:
                return R.drawable.ic_folder;
            case 0:
                return R.drawable.mz_ic_list_doc_small;
            case 2:
                return R.drawable.mz_ic_list_ppt_small;
            case 4:
                return R.drawable.mz_ic_list_xls_small;
            case 6:
                return R.drawable.mz_ic_list_txt_small;

            case 1:
                return R.drawable.mz_ic_list_doc_small;
            case 3:
                return R.drawable.mz_ic_list_ppt_small;
            case 5:
                return R.drawable.mz_ic_list_xls_small;
            case 7:
                return R.drawable.mz_ic_list_pdf_small;

        default:
            return R.drawable.mz_ic_list_unknow_small;
        }
    }
}
