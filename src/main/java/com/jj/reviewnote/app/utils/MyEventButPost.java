/*
 * Posts the string "success" on the default EventBus under one of three tags. The payload never
 * changes; only the tag tells subscribers which event happened.
 */
package com.jj.reviewnote.app.utils;

import org.simple.eventbus.EventBus;

public class MyEventButPost {


    /**
     * 发送云数据获取完成，回调事件(不刷新界面)
     */
    public static void postCloudDataNoRefresh() {
        EventBus.getDefault().post("success", "Ev_EndCloudNoRefresh");


    }

    /**
     * 发送云数据获取完成，回调事件(刷新界面)
     */
    public static void postCloudDataAndRefresh() {
        EventBus.getDefault().post("success", "Ev_EndCloudAndRefresh");
    }


    /**
     * 更新数据库的chater的用户信息
     */
    public static void postUpdateImUserLoaclDatabase() {
        EventBus.getDefault().post("success", "Ev_UpdateImUser");
    }
}
