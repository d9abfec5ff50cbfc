/*
 * Declares the AnaNewReview MVP contract. The view shows a notice text with an Intent, a period
 * title, a long per value and two summary strings. The model maps a float chart value with
 * beginTime, endTime and per to an x-axis label or an item start time, takes an int data type, and
 * sets up an MPAndroidChart LineChart with a Context.
 */
package com.jj.reviewnote.mvp.contract;

import android.content.Context;
import android.content.Intent;

import com.github.mikephil.charting.charts.LineChart;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AnaNewReviewContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void showNoticeView(String noticeText, Intent intent);

        void setDuringTextViewText(String duringTitle);

        void setPerTextData(long per);

        void setScanData(String allRewiewText, String perRewiewText);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,即是否使用缓存
    interface Model extends IModel {
        String getXAxisShowData(float value, long beginTime, long endTime, long per);

        long getItemBeginTime(float value, long beginTime, long endTime, long per);

        long setData(long data1, long data2, long per);

        void setGetDataType(int type);

        void initChart(LineChart chart, Context context);
    }
}
