/*
 * Shows a DialogueUtils list of four text sizes, smallest to largest, and stores the tapped choice
 * with ShareSaveUtils under CONTENT_TEXT_SIZE. A new dialogue and listener are built on each call.
 */
package com.melrovan.review.activity.helper;

import android.app.AlertDialog;
import android.content.Context;

import com.melrovan.review.utils.DialogueUtils;
import com.melrovan.review.utils.ShareSaveUtils;

/**
 * Lets the user pick the text size of note contents; the choice is kept as an index under
 * CONTENT_TEXT_SIZE.
 */
public class SettingContentTextSizeHelper {

    public static final String CONTENT_TEXT_SIZE = "Set_ContentTextSize";

    public void showTextSize(Context context) {
        DialogueUtils utils = new DialogueUtils(context, 3);
        utils.clear(true, true);
        // The order matters: the stored number is read against this list of small, medium, large
        // and extra large.
        utils.setBody(new String[]{"小", "中", "大", "特大"});
        utils.registerListenser(new DialogueUtils.ClickListenser() {
            @Override
            public void onDialogueClick(int id, int position, int which, AlertDialog dia) {
            }

            @Override
            public void onListViewItemClick(int id, int position, int which, AlertDialog dia) {
                // Saves the id argument DialogueUtils passes for the tapped row; the other two
                // callbacks do nothing.
                ShareSaveUtils.saveIntInTable(CONTENT_TEXT_SIZE, id);
            }

            @Override
            public void onTextChangeListenser(String text, int position) {
            }
        });
        utils.showDia();
    }
}
