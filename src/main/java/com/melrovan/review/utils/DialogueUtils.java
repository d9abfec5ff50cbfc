package com.melrovan.review.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;

/**
 * The older name of MyDialogueUtils: the same dialogue, with its callbacks as an interface.
 */
public class DialogueUtils extends MyDialogueUtils {

    public interface ClickListenser {
        void onDialogueClick(int id, int position, int which, AlertDialog dia);

        void onListViewItemClick(int id, int position, int which, AlertDialog dia);

        void onTextChangeListenser(String text, int position);
    }

    public DialogueUtils(Context context) {
        super(context);
    }

    public DialogueUtils(Context context, int alertDialogType) {
        super(context, alertDialogType);
    }

    public DialogueUtils(Context context, int alertDialogType, ClickListenser listenser) {
        super(context, alertDialogType, wrap(listenser));
    }

    public void registerListenser(ClickListenser listenser) {
        registerListenser(wrap(listenser));
    }

    private static MyDialogueUtilsListenser wrap(final ClickListenser listenser) {
        return new MyDialogueUtilsListenser() {
            @Override
            public void onTextChangeListenser(String data, int code) {
                listenser.onTextChangeListenser(data, code);
            }

            @Override
            public void onDialogueClick(int i, int type, int code, AlertDialog alertDialog) {
                listenser.onDialogueClick(i, type, code, alertDialog);
            }

            @Override
            public void onListViewItemClick(int position, int type, int code, AlertDialog alertDialog) {
                listenser.onListViewItemClick(position, type, code, alertDialog);
            }
        };
    }
}
