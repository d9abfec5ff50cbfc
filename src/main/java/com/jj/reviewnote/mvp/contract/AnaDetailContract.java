/*
 * Declares the AnaDetail MVP contract. The view is given a Calendar to initialise and an
 * AnaDetailAdapter to show, and the model returns AnaDetailRecycleEntity rows for a start time
 * bgTime and an int type.
 */
package com.jj.reviewnote.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.jj.reviewnote.app.uientity.AnaDetailRecycleEntity;
import com.jj.reviewnote.mvp.ui.adapter.AnaDetailAdapter;

import java.util.Calendar;
import java.util.List;

public interface AnaDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void initCalendar(Calendar calendar);

        void setAdapter(AnaDetailAdapter adapter);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        List<AnaDetailRecycleEntity> getAnaDetailShowData(long bgTime, int type);
    }
}
