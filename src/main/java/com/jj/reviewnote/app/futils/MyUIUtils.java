package com.jj.reviewnote.app.futils;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public class MyUIUtils {
    /**
     * One shared dialog serves every progress call; it stays bound to the context that first
     * created it until a hide call clears it.
     */
    private static MyDialogueUtils dia;
    /**
     * 初始化一个普通的进度条对话框
     *
     * @param mContext
     */
    public static void showProgressDia(Context mContext) {
        if (dia == null) {
            dia = new MyDialogueUtils(mContext);
        }
        // Calling this again on an existing dialog inflates and shows a new progress view inside
        // the same AlertDialog.
        dia.showProgressDialogue();
    }

    /**
     * 显示进度条dialogue 条目样式
     * @param mContext
     */
    public static void showHorizonProgressDia(Context mContext) {
        if (dia == null) {
            dia = new MyDialogueUtils(mContext);
        }
        dia.showProgressHoriDialogue();
    }

    public static void setProgress(long progress){
        if(dia!=null){
            dia.setProgress(progress);
        }
    }

    /**
     * 隐藏进度条对话框
     *
     * @param activity
     */
    public static void hideProgressDia(Activity activity) {
        // If the activity is finishing, dia is not dismissed but is cleared, so the next show
        // creates a new dialog.
        if (activity.isFinishing()) {
            dia = null;
            return;
        }
        if (dia != null) {
            dia.disMiss();
            dia = null;
        }
    }

    /**
     * 隐藏进度条对话框 不需要活动实例
     */
    public static void hideProgressDia() {
        if (dia != null) {
            dia.disMiss();
            dia = null;
        }
    }

    /**
     * 改变控件显示
     *
     * @param view
     */
    public static void switchViewShow(View view) {
        if (view.getVisibility() == View.GONE) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
