package com.jj.reviewnote.app.futils;

import android.app.AlertDialog;

/**
 * Base class with empty callbacks, so callers override only the events they need.
 */
public class MyDialogueUtilsListenser {

    /**
     * 点击对话框右边触发
     *
     * @param data 输入内容
     */
    public void onPositiveClick(String data) {

    }

    /**
     * 点击对话框的左边触发
     *
     * @param data 输入的内容
     */
    public void onNegetiveClick(String data) {

    }

    /**
     * 文字改变调用
     *
     * @param data
     */
    public void onTextChangeListenser(String data, int code) {

    }

    /**
     * 点击任意Dialogue
     *
     * @param i 点击的控件id
     */
    public void onDialogueClick(int i, int type, int code, AlertDialog alertDialog) {

    }

    /**
     * 点击listView item条目的时候触发
     *
     * @param position
     */
    public void onListViewItemClick(int position, int type, int code, AlertDialog alertDialog) {

    }
}
