/*
 * Connects AttachShowMediaFragment's player and play icon fields to the layout by id, and forwards
 * taps on the content area to onContentClickWebView through a debouncing listener. unbind clears
 * the fields and the listener, and a binding can be unbound only once.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.melrovan.review.R;

public class AttachShowMediaFragment_ViewBinding implements Unbinder {
    private AttachShowMediaFragment target;
    private View view2131755367;

    @UiThread
    public AttachShowMediaFragment_ViewBinding(AttachShowMediaFragment target, View source) {
        this.target = target;
        target.jzVideoPlayerStandard = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'jzVideoPlayerStandard'", JZVideoPlayerStandard.class);
        target.iv_play = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'iv_play'", ImageView.class);
        // The content area is kept only so unbind can remove its listener; the fragment has no
        // field for it.
        view2131755367 = Utils.findRequiredView(source, R.id.re_media_content, "method 'onContentClickWebView'");
        view2131755367.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onContentClickWebView(p0);
            }
        });
    }

    @CallSuper
    public void unbind() {
        AttachShowMediaFragment target = this.target;
        // A second unbind throws IllegalStateException because target was cleared on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.jzVideoPlayerStandard = null;
        target.iv_play = null;
        view2131755367.setOnClickListener(null);
        view2131755367 = null;
    }
}
