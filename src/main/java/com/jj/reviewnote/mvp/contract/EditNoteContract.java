/*
 * Declares the view and model sides of a note-editing screen. The view receives title, time, type
 * and content, a list adapter, a sort adapter with a count, and switches for the content edit and
 * sort panels; the model turns picked media and stored NotewithImage rows into display strings,
 * updates an image and saves the edited note.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.CreatNoteSortAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import java.util.List;

public interface EditNoteContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void setTitle(String title);

        void setTime(String time);

        void setType(String type);

        void setContent(String content);

        void setAdapter(MyDefaultAdapter adapter);

        void setContentData(String content);

        void hiddenEditContentView();

        void showEditContentView(String content);

        void showSortView();

        void hiddenSortView();

        void setSortAdapter(CreatNoteSortAdapter adapter, int number);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        List<String> getAfterSelectImage(List<LocalMedia> picturePathlist, List<String> mAddDatas, int number);

        List<String> getFirstShowView(List<NotewithImage> showImagelist, int division);

        void updateImage(String img);

        /**
         * Takes the old title, both the shown and the current image lists, and lasttop alongside
         * the Note.
         */
        void saveNote(Note mnote, String oldTitle, List<NotewithImage> showImagelist, List<NotewithImage> nowImagelist, List<String> lasttop);
    }
}
