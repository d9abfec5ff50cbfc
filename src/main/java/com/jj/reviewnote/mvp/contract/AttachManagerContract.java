/*
 * Declares the view calls a presenter makes to set up a header and a fragment adapter; the model
 * declares nothing.
 */
package com.jj.reviewnote.mvp.contract;

import android.support.v4.app.Fragment;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import java.util.ArrayList;

public interface AttachManagerContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void inItHead(int headType, String title, int rightIcon);

        /**
         * Same as the three-argument form, plus a middle icon.
         */
        void inItHead(int headType, String title, int rightIcon, int middleIcon);

        void initAdapter(ArrayList<Fragment> mFragments);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

    }
}
