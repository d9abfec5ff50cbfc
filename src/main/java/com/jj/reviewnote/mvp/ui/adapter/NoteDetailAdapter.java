/*
 * Shows the parts of a note as rows of six kinds: text, small image, big image, file, link and
 * image with text. getItemViewType decides the kind from the position and the Image record, using
 * image_md5 as a marker string and checking whether the image file exists. getLayoutId, getHolder
 * and onCreateViewHolder each map the chosen code to a layout and a holder, and each falls back to
 * the file kind for any other code. Every holder receives the listener stored by
 * setOnItemClickListenser, so it has to be set before rows are created.
 */
package com.jj.reviewnote.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;
import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.MyBaseHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteDetailBigImageHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteDetailFileHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteDetailImageHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteDetailImageTextHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteDetailTextHolder;
import com.jj.reviewnote.mvp.ui.holder.NoteDetailUrltHolder;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NoteDetailAdapter extends MyDefaultAdapter<Image> {

    private List<Image> mData = new ArrayList<>();
    private OnItemMutiClickListenser listenser;
    /**
     * Fixed at construction. When it is true, the first row is always shown as text.
     */
    private boolean HAS_TEXT = false;


    /**
     * These codes have to match in getItemViewType, getLayoutId, getHolder and onCreateViewHolder.
     * A code missing from any one of them falls through to the file layout or holder.
     */
    private static int NOTE_DETAIL_IMAGE = 1;
    private static int NOTE_DETAIL_TEXT = 2;
    private static int NOTE_DETAIL_FILE = 3;
    private static int NOTE_DETAIL_BIG_IMAGE = 4;
    private static int NOTE_DETAIL_IMAGE_TXT = 5;
    private static int NOTE_DETAIL_URL = 6;

    public NoteDetailAdapter(List<Image> list, boolean hasText) {
        super(list);
        HAS_TEXT = hasText;
        this.mData = list;
    }

    @Override
    public int getItemViewType(int position) {

        // When HAS_TEXT is true, position 0 is treated as text without reading the record stored
        // there.
        if (position == 0 && HAS_TEXT) {//是否有文本且是第0个
            return NOTE_DETAIL_TEXT;
        }

        Image image = mData.get(position);
        MyLog.log(ValueOfTag.Tag_ImageShow, "position_" + position + "data" + HAS_TEXT,5);
        if (image != null) {
            String imageSort = image.getImage_md5();

            // The checks run in order and the first match wins. A marker that contains both the
            // file tag and the text tag is treated as a file row.
            if (imageSort == null) {
                return NOTE_DETAIL_IMAGE;
            }

            if (imageSort.contains(GetAllFilesNew.FILE_PATHTAG)) {
                return NOTE_DETAIL_FILE;
            }

            if (imageSort.contains(CreatNoteTPresenter.ADD_TEXT)) {
                return NOTE_DETAIL_IMAGE_TXT;
            }

            if (imageSort.contains(CreatNoteTPresenter.ADD_URL)) {
                return NOTE_DETAIL_URL;
            }

            // Only records without any marker reach this point. The path has the image tag removed
            // and its first seven characters dropped, and the result picks big image if a file
            // exists there and small image otherwise.
            String imagePath = image.getImage_path_trans();
            imagePath = imagePath.replace(CreatNoteTModel.IMAGE_PATH_TAG, "");
            imagePath = getImageFilePath(imagePath);
            MyLog.log(ValueOfTag.Tag_ImageShow, "mypaht_" + imagePath,5);
            // The existence check runs on every call, so a file that appears or disappears later
            // changes the row's kind the next time its type is requested.
            File file = new File(imagePath);
            if (file.exists()) {
                MyLog.log(ValueOfTag.Tag_ImageShow, "mypaht_existes__",7);
                return NOTE_DETAIL_BIG_IMAGE;
            } else {
                MyLog.log(ValueOfTag.Tag_ImageShow, "mypaht_no_exist_",7);
                return NOTE_DETAIL_IMAGE;
            }

        } else {
            // A null record at any position is shown as text.
            return NOTE_DETAIL_TEXT;
        }

    }

    @Override
    public MyBaseHolder<Image> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each cast here holds because getHolder returns the matching holder class for the same
        // code.
        if (viewType == NOTE_DETAIL_IMAGE) {
            //ImageView
            NoteDetailImageHolder holder = (NoteDetailImageHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent
                    , false), viewType);
            holder.setListenser(listenser);
            return holder;
        }

        if (viewType == NOTE_DETAIL_TEXT) {
            //文字
            NoteDetailTextHolder holder = (NoteDetailTextHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false), viewType);
            holder.setListenser(listenser);
            return holder;
        }

        if (viewType == NOTE_DETAIL_BIG_IMAGE) {
            NoteDetailBigImageHolder holder = (NoteDetailBigImageHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent
                    , false), viewType);
            holder.setListenser(listenser);
            return holder;
        }

        if (viewType == NOTE_DETAIL_URL) {
            NoteDetailUrltHolder holder = (NoteDetailUrltHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent
                    , false), viewType);
            holder.setListenser(listenser);
            return holder;
        }

        if (viewType == NOTE_DETAIL_IMAGE_TXT) {
            NoteDetailImageTextHolder holder = (NoteDetailImageTextHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent
                    , false), viewType);
            holder.setListenser(listenser);
            return holder;
        }

        // Reached for NOTE_DETAIL_FILE and for any code not handled above.
        NoteDetailFileHolder holder = (NoteDetailFileHolder) getHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent
                , false), viewType);
        holder.setListenser(listenser);
        return holder;
    }


    /**
     * Each code maps to exactly one holder class, and the order of the checks does not matter
     * because the codes are distinct.
     */
    @Override
    public MyBaseHolder<Image> getHolder(View v, int viewType) {
        if (viewType == NOTE_DETAIL_URL) {
            return new NoteDetailUrltHolder(v);
        }

        if (viewType == NOTE_DETAIL_IMAGE_TXT) {
            return new NoteDetailImageTextHolder(v);

        }

        if (viewType == NOTE_DETAIL_IMAGE) {
            return new NoteDetailImageHolder(v);
        }

        if (viewType == NOTE_DETAIL_TEXT) {
            return new NoteDetailTextHolder(v);
        }

        if (viewType == NOTE_DETAIL_BIG_IMAGE) {
            return new NoteDetailBigImageHolder(v);
        }

        return new NoteDetailFileHolder(v);

    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == NOTE_DETAIL_TEXT) {
            //文字
            return R.layout.list_note_text;

        }
        if (viewType == NOTE_DETAIL_IMAGE) {
            //ImageView
            return R.layout.list_note_image;
        }

        if (viewType == NOTE_DETAIL_BIG_IMAGE) {
            return R.layout.list_note_big_image;
        }

        if (viewType == NOTE_DETAIL_URL) {
            return R.layout.list_note_url;
        }
        if (viewType == NOTE_DETAIL_IMAGE_TXT) {
            return R.layout.list_note_image_text;
        }
        // The file layout is the default for NOTE_DETAIL_FILE and for any unmatched code.
        return R.layout.list_note_file;
    }


    public void setOnItemClickListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }


    // drops the 7-character prefix of the path
    private String getImageFilePath(String path) {


        // Paths shorter than 8 characters give an empty string. For example, a 10-character path
        // "abcdefghij" gives "hij".
        if (path.length() < 8) {

            return "";
        } else {
            return (path.substring(7, path.length())).toString();
        }

    }
}
