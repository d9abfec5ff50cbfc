/*
 * Declares a file picker's view and model: the view takes main, sort and selection adapters, a
 * selected count, loading dialog toggles and a hide-all call; the model reorders FileItem lists.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.app.futils.selectfiles.FileItem;
import com.jj.reviewnote.mvp.ui.adapter.inter.MyDefaultAdapter;

import java.util.List;

public interface FileSelectTContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void setAdapter(MyDefaultAdapter adapter);

        void setSortAdapter(MyDefaultAdapter adapter);

        void setSelectAdapter(MyDefaultAdapter adapter);

        void setSelectNumber(int number);

        void showLoadingDia();

        void hidLoadingDia();

        void hidAllView();

        /**
         * The parameter is written as android.view.View because the bare name View here means this
         * nested interface.
         */
        void subTitleOne(android.view.View v);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

        List<FileItem> excuteSortData(int rankStatue, boolean isAsc, List<FileItem> fileItems);
    }
}
