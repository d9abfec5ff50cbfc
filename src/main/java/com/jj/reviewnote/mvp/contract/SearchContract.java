/*
 * Declares a search screen: the model returns the Notes matching a key, and the view shows a
 * subtitle, sets a list adapter or hides a view.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

import de.greenrobot.daoreview.Note;

import java.util.List;

public interface SearchContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void setText(String subTitle);

        void setAdapter(MyDefaultAdapter adapter);

        void hidView();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        List<Note> getSearchResult(String key);

    }
}
