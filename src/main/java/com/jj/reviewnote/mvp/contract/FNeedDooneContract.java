/*
 * Declares the same three view calls as FHasDownContract: set an adapter, skip a reload, switch an
 * image on whether data exists. Its model adds getNeedDoneData, which returns ReviewData items.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;
import com.melrovan.review.fragment.helper.ReviewData;

import java.util.List;

public interface FNeedDooneContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setAdapter(MyDefaultAdapter adapter);

        void dontNeedReload();

        void switchImage(boolean hasData);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        List<ReviewData> getNeedDoneData();

    }
}
