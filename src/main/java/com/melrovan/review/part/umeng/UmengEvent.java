/*
 * Defines string event keys for Umeng statistics, grouped by screen: home, type, model, note and
 * the ana plan-entry flow. Each key's value equals its field name. It also has helpers that build
 * a map of extra values for an event, holding a device identifier and a millisecond timestamp. The
 * identifier comes from getDeviceId, which caches it in a static field after the first read from
 * shared preferences. When the stored value is the text "null", getDeviceId creates a random UUID
 * and saves it, so the first event on a device also creates its ID.
 */
package com.melrovan.review.part.umeng;

import android.content.Context;

import com.melrovan.review.utils.SharedPreferencesUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UmengEvent {
    /**
     * Home screen keys; the fields are not final, so code that reassigns one changes the key seen
     * by every later caller.
     */
    public static   String home="home";//首页统计
    public static   String home_setting="home_setting";//设置页面数据统计
    public static   String home_InModel="home_InModel";//点击模板统计
    public static   String home_InPlan="home_InPlan";//我的复习计划统计
    public static   String home_InType="home_InType";//点击复习类型统计
    public static   String home_showMenu="home_showMenu";//点击左边按钮统计
    public static   String home_complete="home_complete";//查看复习记录统计
    public static   String home_unComplete="home_unComplete";//查看未完成内容统计
    public static   String home_addReview="home_addReview";//点击新建计划统计
    public static   String home_showMenu_click="home_showMenu_click";//menu弹出时点击统计
    public static   String home_InDetail_yes="home_InDetail_yes";//改进后的item点击进入统计
    public static   String home_InDetail_no="home_InDetail_no";//改进后的item点击记录统计

    /**
     * Keys for managing review types, such as default, sort, rename, delete and pause.
     */
    public static  String type_setDefault="type_setDefault";//设置类型为默认的统计
    public static  String type_sort="type_sort";//排序内容统计{type,note}
    public static  String type_add="type_add";//新建类型统计
    public static  String type_addSuccess="type_addSuccess";//新建类型成功统计
    public static  String type_reName="type_reName";//重命名类型统计
    public static  String type_del="type_del";//删除类型统计
    public static  String type_delSuccess="type_delSuccess";//删除成功后续统计
    public static  String type_showDetail="type_showDetail";//查看类型详情统计
    public static  String type_stop="type_stop";//暂停类型统计
    public static  String type_InDetail="type_InDetail";//点击类型内容统计
    public static  String type_InNoteDeatil="type_InNoteDeatil";//点击Note太过统计 {type,note}




    /**
     * Keys for creating and editing review templates and their items.
     */
    public static  String model_add="model_add";//新建模板统计
    public static  String model_edit="model_edit";//点击编辑统计
    public static  String model_InDetail="model_InDetail";//进入计划页去计划统计
    public static  String model_addItem="model_addItem";//模板添加item统计
    public static  String model_editItem="model_editItem";//item编辑保存统计


    public static  String model_setDefault="model_setDefault";//模板设置默认统计
    public static  String model_addNote="model_addNote";//模板添加复习内容统计
    public static  String model_del="model_del";//模板删除统计
    public static  String model_reName="model_reName";//模板重命名统计
    public static  String model_delItem="model_delItem";//item删除统计



    /**
     * Keys for actions on a single note, from editing and deleting to stopping its review.
     */
    public static  String note_stopReview="note_stopReview";//停止复习统计
    public static  String note_editTitle="note_editTitle";//编辑标题统计
    public static  String note_editType="note_editType";//修改复习类型统计
    public static  String note_editContent="note_editContent";//编辑复习内容统计
    public static  String note_addReview="note_addReview";//添加复习Item统计
    public static  String note_modelDetail="note_modelDetail";//显示模板详情统计
    public static  String note_detail="note_detail";//进入笔记统计

    public static  String note_checkProgress="note_checkProgress";//查看进度统计
    public static  String note_noEdit="note_noEdit";//点击无法编辑统计
    public static  String note_edit="note_edit";//点击编辑统计
    public static  String note_del="note_del";//点击删除统计
    public static  String note_delSuccess="note_delSuccess";//删除成功后续统计
    public static  String note_stopReviewSuccess="note_stopReviewSuccess";//停止复习成功统计


    /**
     * Keys for the plan-entry flow; the double variants cover saving and then carrying on into the
     * next day.
     */
    public static  String ana_creat="ana_creat";//新建复习计划统计
    public static  String ana_double_creat="ana_double_creat";//新建并继续插入下一天统计
    public static  String ana_plan="ana_plan";//编辑并保存计划 统计
    public static  String ana_double_plan="ana_double_plan";//编辑并保存继续插入下一天统计

    public static  String ana_click="ana_click";//点击按钮录入笔记统计
    public static  String ana_double_need="ana_double_need";//计划外选择并添加新模板{get:type,note}
    public static  String ana_double_need_in="ana_double_need_in";//计划外内部点击选项 {type,note}
    public static  String ana_double_plan_in="ana_double_plan_in";//编辑并保存继续插入下一天内部点击选项{type,note}
    public static  String ana_double_creat_in="ana_double_creat_in";//新建并继续插入下一天内部点击统计{type,note}
    /**
     * Keys for the date picker, whose own comments say a date is attached to each event.
     */
    public static  String ana_time_pre="ana_time_pre";//时间选择头部统计{put:date}
    public static  String ana_time_next="ana_time_next";//时间选择尾部统计{put:date}
    public static  String ana_time_pick="ana_time_pick";//时间选择item统计{put:date}
    public static  String ana_time_back="ana_time_back";//时间选择功能取消按钮统计{put:date}


    public static  String ana_need="ana_need";//进行任务时选择统计
    /**
     * Starts empty so the first getDeviceId call knows it must load the ID; it then holds the ID
     * for the rest of the process.
     */
    private static  String deviceId="";

    /**
     * Fetches the device ID first, so on a fresh install the first event creates and saves the
     * UUID.
     */
    public static void addEvent(Context context, String event) {
        Map<String,String> ext=new HashMap<>();
        // The ID is stored under "userId", so events are grouped per device rather than per
        // signed-in account.
        ext.put("userId",getDeviceId(context));
        // The time is the current epoch milliseconds as decimal text; 1500 ms past the epoch would
        // be stored as "1500".
        ext.put("time",String.valueOf(System.currentTimeMillis()));
    }
    /**
     * Builds the same userId and time map as addEvent, so both helpers put the same device ID on
     * their events.
     */
    public static void addEventInt(Context context, String event, int result) {
        Map<String,String> ext=new HashMap<>();
        ext.put("userId",getDeviceId(context));
        ext.put("time",String.valueOf(System.currentTimeMillis()));

    }

    private static String getDeviceId(Context context) {
        // A blank cached value, including whitespace only, means nothing is loaded yet; if
        // preferences also return an empty string, the cache stays empty and the next call reads
        // again.
        if (deviceId.trim().length()==0){
            deviceId
                = SharedPreferencesUtils.getInfo(context,"device","device");
            // Only the exact text "null" triggers a new ID; any other stored value, even an empty
            // one, is used as it is.
            if (deviceId.equals("null")){
                deviceId=UUID.randomUUID().toString();
                // Saved with the same "device" arguments used for the read, so the next process
                // start loads this UUID instead of making another.
                SharedPreferencesUtils.saveInfo(context,"device",deviceId,"device");
            }
            return deviceId;
        }else {
            return deviceId;
        }
    }


}
