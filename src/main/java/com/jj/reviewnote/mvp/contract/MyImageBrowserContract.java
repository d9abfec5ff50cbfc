/*
 * Declares view calls for an image browser: a title, a fragment adapter, jumping to a page,
 * toggling the header, and launching an Intent for a result; the model is empty.
 */
package com.jj.reviewnote.mvp.contract;

import android.content.Intent;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.melrovan.review.adapter.list.MyFragmentAdapter;

public interface MyImageBrowserContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {

        void setTitleData(String title);

        void initAdapter(MyFragmentAdapter adapter);

        void launchActivityForResult(Intent intent);

        void setAdapterPosition(int position);

        void switchHeadView();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {

    }
}
