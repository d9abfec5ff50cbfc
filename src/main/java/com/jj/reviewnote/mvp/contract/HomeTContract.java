/*
 * Declares home-screen view calls: a header title, update start, progress, end and failure
 * messages, a notice carrying an Intent, and whether a permission was granted; the model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface HomeTContract {

    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void initHead(String title);

        void updateProgress(String msg);

        void beginUpdate();

        void endUpdate();

        void updateFailed(String msg);

        void showNoteice(String msg, Intent intent);

        void permissionStatue(boolean isGet);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

    }
}
