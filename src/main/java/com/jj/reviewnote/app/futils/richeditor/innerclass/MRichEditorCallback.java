/*
 * Extends RichEditorCallback and adds nothing of its own, so the page's calls are handled by the
 * base class.
 */
package com.jj.reviewnote.app.futils.richeditor.innerclass;

import android.widget.LinearLayout;

import com.even.mricheditor.RichEditorCallback;
import com.jj.reviewnote.app.futils.richeditor.fragment.EditorMenuFragment;
import com.jj.reviewnote.app.futils.richeditor.widget.SetTextColorView;

/**
 * The object the editor page calls as "MRichEditor". The page reports only its html (returnHtml);
 * it sends no style changes, so the menu, tool bar and colour view given here are not updated
 * from it.
 */
public class MRichEditorCallback extends RichEditorCallback {

    /**
     * Keeps none of its arguments; the menu, tool bar and colour view are not held by the
     * callback.
     */
    public MRichEditorCallback(EditorMenuFragment menuFragment, LinearLayout actionBar, SetTextColorView colorView) {
    }
}
