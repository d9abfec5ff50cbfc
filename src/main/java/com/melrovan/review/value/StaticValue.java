/*
 * Gathers constants and mutable static state that the whole app reads and writes: a broadcast
 * action, the external download folder, reminder texts, ringtone data, the chart day and an id
 * returned by getBmobID. The static fields are shared by every caller, so a write from any caller
 * is seen by all the others.
 */
package com.melrovan.review.value;

import android.media.RingtoneManager;
import android.os.Environment;

import java.util.ArrayList;

public class StaticValue {
    /** Broadcast sent when the local database has been replaced from the cloud. */
    public static final String ACTION_CLOUT_UPDATE = "com.melrovan.review.ACTION_CLOUT_UPDATE";
    /** Folder for downloaded databases and images, ending with a separator. */
    public static final String DES_PATH = Environment.getExternalStorageDirectory().toString() + "/review/";
    /** Texts of the review reminder notifications, one picked at random. */
    public static String[] musicName = {"温故而知新，该复习了", "趁还没忘，复习一下吧", "今天的复习任务等着你"};
    /** Titles of the notification ringtones, loaded once by MusicUtils.getRing. */
    public static ArrayList<String> musicNmaes = new ArrayList<>();
    /**
     * It has no initializer, so it stays null until some caller assigns it.
     */
    public static RingtoneManager ringToneManager;
    /** Day that the statistics chart shows. */
    public static long showChartData;
    /**
     * Seven slots, each null until filled.
     */
    public static String[] weekDate = new String[7];

    private static final String BMOB_ID = "reviewnote";

    public static String getBmobID() {
        return BMOB_ID;
    }
}
