/*
 * Connects AttachShowFileFragment's annotated fields and click methods to views in the inflated
 * layout. The constructor looks up each required view by id and casts it. For the three clickable
 * views it attaches debouncing listeners that forward to openFile, showFile and contentClick. It
 * keeps those three views so unbind can later clear both the fragment's fields and the listeners,
 * and a binding can be unbound only once.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class AttachShowFileFragment_ViewBinding implements Unbinder {
    private AttachShowFileFragment target;
    /**
     * These three fields hold the clickable views only so unbind can detach their listeners; the
     * other bound views need no reference here.
     */
    private View view2131755356;
    private View view2131755353;
    private View view2131755352;

    @UiThread
    public AttachShowFileFragment_ViewBinding(AttachShowFileFragment target, View source) {
        this.target = target;
        View view;
        // The description string is used in the failure message when the layout has no view with
        // this id or the view is of another type.
        view = Utils.findRequiredView(source, R.id.re_file_item, "field 're_file_item' and method 'openFile'");
        target.re_file_item = Utils.castView(view, R.id.re_file_item, "field 're_file_item'", RelativeLayout.class);
        view2131755356 = view;
        // The debouncing listener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap calls openFile once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                // The listener captures target, so the fragment stays reachable through the view
                // until unbind removes it.
                target.openFile(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_note_url_click, "field 're_note_url_click' and method 'showFile'");
        target.re_note_url_click = Utils.castView(view, R.id.re_note_url_click, "field 're_note_url_click'", LinearLayout.class);
        view2131755353 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.showFile(p0);
            }
        });
        target.tv_note_text = Utils.findRequiredViewAsType(source, R.id.tv_note_url, "field 'tv_note_text'", TextView.class);
        target.tv_note_url_data = Utils.findRequiredViewAsType(source, R.id.tv_note_url_data, "field 'tv_note_url_data'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_noteImage, "field 'imageView'", ImageView.class);
        target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tv_file_name'", TextView.class);
        target.iv_noteStatue = Utils.findRequiredViewAsType(source, R.id.iv_noteStatue, "field 'iv_noteStatue'", ImageView.class);
        // This view is only listened to and never stored in a fragment field.
        view2131755352 = Utils.findRequiredView(source, R.id.lin_show_text_content, "method 'contentClick'");
        view2131755352.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.contentClick(p0);
            }
        });
    }

    @CallSuper
    public void unbind() {
        AttachShowFileFragment target = this.target;
        // A second call throws IllegalStateException because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.re_file_item = null;
        target.re_note_url_click = null;
        target.tv_note_text = null;
        target.tv_note_url_data = null;
        target.imageView = null;
        target.tv_file_name = null;
        target.iv_noteStatue = null;
        // Detaching the listeners drops the view's last references to the fragment.
        view2131755356.setOnClickListener(null);
        view2131755356 = null;
        view2131755353.setOnClickListener(null);
        view2131755353 = null;
        view2131755352.setOnClickListener(null);
        view2131755352 = null;
    }
}
