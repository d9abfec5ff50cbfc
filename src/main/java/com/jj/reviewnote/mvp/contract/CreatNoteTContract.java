/*
 * Declares what a note-creation presenter calls on its view and model. The view gets labels for
 * time, model and type, list and sort adapters, and switches for the content edit and sort panels;
 * the model checks permission, keeps or clears an auto-save snapshot, builds the adapter list and
 * saves the note.
 */
package com.jj.reviewnote.mvp.contract;

import android.content.Context;
import android.widget.EditText;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.app.view.CreatNoteContentView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDragerAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import de.greenrobot.daoreview.ReviewNote;
import de.greenrobot.daoreview.Type;

import java.util.List;

public interface CreatNoteTContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void setTime(String time);

        void setModel(String model);

        void setType(String type);

        void setAdapter(MyDefaultAdapter adapter);

        void initContentView(boolean isShowEditview, String content);

        void hiddenEditContentView();

        void showEditContentView(String content);

        void showSortView();

        void hiddenSortView();

        void setSortAdapter(MyDragerAdapter adapter, int number);

        void setAutoSave(boolean isAutoSave);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        //检测用户是否有创建笔记的权限
        void checkHasPremissionCreatNote(Context context);

        //保存即时数据，用于意外中止时还原数据
        void autoSaveData(EditText tet, CreatNoteContentView contentviewPhoto);

        void clearAutoSave();

        /**
         * Returns the adapter's string list, built from mAddDatas, the picked LocalMedia, a sort
         * flag and a count.
         */
        List<String> getAdapterData(List<String> mAddDatas, List<LocalMedia> picturePathlist, boolean sort, int number);

        /**
         * noteModel is written fully qualified because the bare name Model here resolves to this
         * nested interface.
         */
        List<ReviewNote> saveNote(String title, String content, long time, List<String> mAddDatas, Type noteType, de.greenrobot.daoreview.Model noteModel);
    }
}
