/*
 * Declares the view and model sides of a note detail screen. The view renders a MyNote, refreshes
 * with a date string, moves a dialog's progress, shows an edit view, a menu adapter and a list
 * adapter, and starts activities for results; the model builds the Image list for a note.
 */
package com.jj.reviewnote.mvp.contract;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.widget.BaseAdapter;

import com.hyphenate.easeui.model.noteMessageModel.MyNote;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

import de.greenrobot.daoreview.Image;
import de.greenrobot.daoreview.Note;
import de.greenrobot.daoreview.NotewithImage;

import java.util.ArrayList;
import java.util.List;

public interface NoteTDetailContract {


    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void initContentView(MyNote note);

        void refreshData(String systemDateData);

        /**
         * isDown chooses between the down image and the menu image.
         */
        void setDownOrMenuImage(boolean isDown);

        void setDiaProgress(long position);

        void showEditContentView(String viewData);

        void toPosition();

        void showMenu(BaseAdapter adapter);

        void getListPosition();

        void launchActivityForResult(@NonNull Intent intent, int requestCode);

        void setAdapter(MyDefaultAdapter adapter);

        void showHoriDia();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        ArrayList<Image> getImageUrlList(List<NotewithImage> nowImagelist, boolean getResource, Note mnote);
    }
}
