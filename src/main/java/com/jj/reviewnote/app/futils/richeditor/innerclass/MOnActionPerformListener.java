/*
 * Passes each editor menu choice to RichEditorAction: style actions, inserted html and the text
 * and highlight colours.
 */
package com.jj.reviewnote.app.futils.richeditor.innerclass;

import android.view.View;
import android.widget.LinearLayout;

import com.even.mricheditor.ActionType;
import com.even.mricheditor.RichEditorAction;

/**
 * Carries out what is chosen in the editor menu on the rich text, and marks the matching button
 * of the tool bar (found by its ActionType tag) as used.
 */
public class MOnActionPerformListener {
    private final RichEditorAction richEditorAction;
    private final LinearLayout actionBar;

    public MOnActionPerformListener(RichEditorAction richEditorAction, LinearLayout actionBar) {
        this.richEditorAction = richEditorAction;
        this.actionBar = actionBar;
    }

    public void onActionPerform(ActionType type) {
        // The matching tool-bar view is flipped, not set, so its state follows taps here: BOLD
        // chosen twice leaves its button activated and then not. A type with no tagged view only
        // runs the action.
        richEditorAction.perform(type);
        View button = actionBar.findViewWithTag(type);
        if (button != null) {
            button.setActivated(!button.isActivated());
        }
    }

    public void onInsertHtml(String html) {
        richEditorAction.insertHtml(html);
    }

    public void onForeColor(String color) {
        richEditorAction.foreColor(color);
    }

    public void onBackColor(String color) {
        richEditorAction.backColor(color);
    }
}
