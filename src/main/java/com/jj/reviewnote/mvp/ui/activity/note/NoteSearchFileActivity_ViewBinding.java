/*
 * Connects NoteSearchFileActivity to its layout. The constructor looks up four views by id into
 * the activity's fields and makes the title view call cancel when clicked; unbind later undoes
 * both. The title view is stored only so unbind can detach its listener. Binding is marked for the
 * UI thread, and unbind may succeed only once per binding.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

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

public class NoteSearchFileActivity_ViewBinding implements Unbinder {
    private NoteSearchFileActivity target;

    private View view2131755271;

    @UiThread
    public NoteSearchFileActivity_ViewBinding(NoteSearchFileActivity target) {
        // Using the window's decor view as the root lets every lookup search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoteSearchFileActivity_ViewBinding(final NoteSearchFileActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout change fails here rather than leaving a null field; note the list is found under
        // id lv_type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'recyclerView'", RecyclerView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sw_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tv_search_message = Utils.findRequiredViewAsType(source, R.id.tv_search_message, "field 'tv_search_message'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_title, "method 'cancel'");
        view2131755271 = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap calls cancel once.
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
        NoteSearchFileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any second unbind fail at the check above.
        this.target = null;

        target.recyclerView = null;
        target.et_search = null;
        target.swipeRefreshLayout = null;
        target.tv_search_message = null;

        // Removing the listener drops the anonymous listener's hold on the activity, so the view
        // no longer keeps it reachable.
        view2131755271.setOnClickListener(null);
        view2131755271 = null;
    }
}
