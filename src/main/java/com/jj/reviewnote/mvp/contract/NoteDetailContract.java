/*
 * Declares view toggles for an operate bar, a note flag and a message view, and a model that loads
 * notes and completes a review by index.
 */
package com.jj.reviewnote.mvp.contract;

import android.support.v7.app.AppCompatActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import de.greenrobot.daoreview.Note;

import java.util.List;

public interface NoteDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void isShowOperateBar(boolean isShow);

        /**
         * An init-time variant of isShowOperateBar taking the same flag.
         */
        void isShowOperateBarInit(boolean isShow);

        void isShowNoteFlag(boolean needReview);

        void isCanShowMessageView(boolean isShow);
    }


    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        List<Note> loadAllOperateNote(AppCompatActivity mActivity);
        void completeTheReview(int index);
    }
}
