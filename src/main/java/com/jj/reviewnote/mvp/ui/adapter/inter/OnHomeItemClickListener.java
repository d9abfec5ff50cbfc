/*
 * Callbacks for a home list row: one for a tap on its content and one for its check box, each
 * given the view, a type code and an id.
 */
package com.jj.reviewnote.mvp.ui.adapter.inter;

import android.view.View;

public interface OnHomeItemClickListener {
    public void onContentClick(View v, int type, int id);

    public void onCheckBoxClick(View v, int type, int id);
}
