/*
 * Adapts ClickListenser onto MyDialogueUtilsListenser. wrap builds an adapter that forwards each
 * MyDialogueUtils callback to the matching ClickListenser method, and every constructor or
 * registerListenser call passes its listener through it. The dialogue type is kept in a field, so
 * a listener registered after construction is wrapped with the same type.
 */
package com.melrovan.review.utils;

import android.app.AlertDialog;
import android.content.Context;

import com.jj.reviewnote.app.futils.MyDialogueUtils;
import com.jj.reviewnote.app.futils.MyDialogueUtilsListenser;
import com.melrovan.review.R;

/**
 * The older name of MyDialogueUtils: the same dialogue, with its callbacks as an interface that
 * reports every button by its id.
 */
public class DialogueUtils extends MyDialogueUtils {

    /**
     * Needed by registerListenser, which wraps the listener with the type given at construction.
     */
    private final int alertDialogType;

    public interface ClickListenser {
        void onDialogueClick(int id, int position, int which, AlertDialog dia);

        void onListViewItemClick(int id, int position, int which, AlertDialog dia);

        void onTextChangeListenser(String text, int position);
    }

    public DialogueUtils(Context context) {
        // Type 0 is used when none is given.
        this(context, 0);
    }

    public DialogueUtils(Context context, int alertDialogType) {
        super(context, alertDialogType);
        this.alertDialogType = alertDialogType;
    }

    public DialogueUtils(Context context, int alertDialogType, ClickListenser listenser) {
        // wrap is static because it runs inside the super call, before this object's fields are
        // set.
        super(context, alertDialogType, wrap(listenser, alertDialogType));
        this.alertDialogType = alertDialogType;
    }

    public void registerListenser(ClickListenser listenser) {
        registerListenser(wrap(listenser, alertDialogType));
    }

    /**
     * The positive and negative buttons become onDialogueClick calls with R.id.btn_ok or
     * R.id.btn_cancel, the dialogue type in the position slot, which set to 0 and a null dialog.
     * The other three callbacks pass their values through unchanged.
     */
    private static MyDialogueUtilsListenser wrap(final ClickListenser listenser, final int type) {
        return new MyDialogueUtilsListenser() {
            @Override
            public void onPositiveClick(String data) {
                // an edit dialogue reports its right button through onDialogueClick itself
                if (type != DialogueType.EDIT) {
                    listenser.onDialogueClick(R.id.btn_ok, type, 0, null);
                }
            }

            @Override
            public void onNegetiveClick(String data) {
                // Forwarded for every type, the edit dialogue included.
                listenser.onDialogueClick(R.id.btn_cancel, type, 0, null);
            }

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
