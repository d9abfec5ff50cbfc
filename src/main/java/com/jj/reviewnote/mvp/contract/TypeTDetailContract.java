/*
 * Declares view calls for a draggable list screen: set the adapter, two list position calls,
 * switch edit mode on long click, a selection adapter, a header, a notice and a recycle view; the
 * model clears deleted notes.
 */
package com.jj.reviewnote.mvp.contract;

import android.widget.BaseAdapter;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDragerAdapter;

public interface TypeTDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setAdapter(MyDragerAdapter adapter);

        void toPosition();

        void getListPosition();

        void onLongClickSetView(boolean isEdit);

        void setSelectAdapter(BaseAdapter adapter);

        void inItHead(int headType, String title, int rightIcon);

        /**
         * Same as the three-argument form, plus a left icon.
         */
        void inItHead(int headType, String title, int rightIcon, int leftIcon);

        void showNoteiceData(boolean isShow);

        void showRecycle();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        void clearAllDeleteNote();
    }
}
