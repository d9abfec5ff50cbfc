/*
 * Holds shared constants: settings switch values, storage paths, a calendar subtitle, price labels
 * and key names.
 */
package com.jj.reviewnote.app.utils;

import android.os.Environment;

/**
 * @description: 静态变量
 */
public class ValueOfConstant {

    /**
     * Settings use 100 for off; NotificationUtils.isSetOk and TransUploadFile.deleteImage both
     * test for it.
     */
    public static final int SwitchClose = 100;
    public static final int SwitchOpen = 0;

    //File Upload 
    public static final String FileUrlHead = "http://files.example/";
    /**
     * Built once at class initialization from the external storage root.
     */
    public static final String LocalDatabasePath = Environment.getExternalStorageDirectory().toString() + "/review/database";

    public static String Calendar_SubTitle = "【艾宾浩斯复习笔记】";

    public static String Note_Price_12Mon = "￥55 / 12个月";
    public static String Note_Price_6Mon = "￥35 / 6个月";
    public static String Note_Price_Forever = "￥129 / 永久会员";

    public static String UserDataUrl = "UserDataUrl";
    public static String UserDataImageUrl = "UserDataImageUrl";
}
