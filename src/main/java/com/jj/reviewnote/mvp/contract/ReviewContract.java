/*
 * Declares a view that takes a plain android.widget.Adapter and a text string, and a model that
 * inserts a review item for a Note.
 */
package com.jj.reviewnote.mvp.contract;

import android.widget.Adapter;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import de.greenrobot.daoreview.Note;

public interface ReviewContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void setAdapter(Adapter adapter);

        void setText(String content);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        void insertReviewItem(Note note);
    }
}
