/*
 * Binds HomeSearchActivity's list, search box, refresh layout and message text, and makes a tap on
 * tv_title call cancel. Every lookup requires the view to exist with the stated type and fails
 * otherwise. The tv_title view is kept in view2131755271 so that unbind can remove its listener,
 * after which the four activity fields are null and a second unbind throws.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class HomeSearchActivity_ViewBinding implements Unbinder {
    private HomeSearchActivity target;

    private View view2131755271;

    @UiThread
    public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeSearchActivity_ViewBinding(final HomeSearchActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'recyclerView'", RecyclerView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tv_search_message = Utils.findRequiredViewAsType(source, R.id.tv_search_message, "field 'tv_search_message'", TextView.class);
        // The activity has no field for tv_title; it is found here only to take the click.
        view = Utils.findRequiredView(source, R.id.tv_title, "method 'cancel'");
        view2131755271 = view;
        // The debouncing listener collapses rapid repeated taps, so cancel is not called several
        // times in a burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeSearchActivity target = this.target;
        // The first unbind nulls target, so any later call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.et_search = null;
        target.swipeRefreshLayout = null;
        target.tv_search_message = null;

        // The listener is detached so the title view no longer calls into the activity.
        view2131755271.setOnClickListener(null);
        view2131755271 = null;
    }
}
