/*
 * Declares a view that takes a fragment list or an Image list, each with a page size, toggles tool
 * view visibility, and sets up image, clear or text tool views; the model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import android.support.v4.app.Fragment;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import de.greenrobot.daoreview.Image;

import java.util.List;

public interface NoteManagerContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {


        void initFragmentData(List<Fragment> mFragments, int pageSize);

        void initListData(List<Image> list, int pageSize);

        void switchToolViewVisible();

        void initImageToolView();

        void initClearToolView();

        void initTextTooView();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

    }
}
