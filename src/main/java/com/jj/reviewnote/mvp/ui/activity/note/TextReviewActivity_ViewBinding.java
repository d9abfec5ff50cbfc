/*
 * Connects TextReviewActivity to its layout. The constructor finds six views by id into the
 * activity's fields, then sends clicks on the cancel area to finishView and clicks on the confirm
 * area to showSetRulersDia. Both clicked views are kept so that unbind can clear the six fields,
 * detach both listeners and refuse a second call. Binding is marked for the UI thread.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.view.ToolBottomBarView;
import com.melrovan.review.R;

public class TextReviewActivity_ViewBinding implements Unbinder {
    private TextReviewActivity target;

    private View view2131755311;
    private View view2131755339;

    @UiThread
    public TextReviewActivity_ViewBinding(TextReviewActivity target) {
        // The decor view as root makes every lookup cover the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TextReviewActivity_ViewBinding(final TextReviewActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type, so a
        // layout change fails at bind time.
        target.sv_remind = Utils.findRequiredViewAsType(source, R.id.sv_remind, "field 'sv_remind'", ScrollView.class);
        target.sv_review = Utils.findRequiredViewAsType(source, R.id.sv_review, "field 'sv_review'", ScrollView.class);
        target.tv_text_review_content_remind = Utils.findRequiredViewAsType(source, R.id.tv_text_review_content_remind, "field 'tv_text_review_content_remind'", TextView.class);
        target.tv_tool_bottom_bar = Utils.findRequiredViewAsType(source, R.id.tv_tool_bottom_bar, "field 'tv_tool_bottom_bar'", ToolBottomBarView.class);
        // A single lookup serves both the field and the click listener; castView then checks that
        // the view is a RelativeLayout.
        view = Utils.findRequiredView(source, R.id.re_sort_cancel_edit_content, "field 're_sort_cancel_edit_content' and method 'finishView'");
        target.re_sort_cancel_edit_content = Utils.castView(view, R.id.re_sort_cancel_edit_content, "field 're_sort_cancel_edit_content'", RelativeLayout.class);
        view2131755339 = view;
        // The debouncing listener ignores a click that arrives before the previous one was
        // handled, so a double tap calls finishView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.finishView(p0);
            }
        });
        target.tv_text_review_content = Utils.findRequiredViewAsType(source, R.id.tv_text_review_content, "field 'tv_text_review_content'", TextView.class);
        // The confirm view has no field in the activity; it is found only to attach its listener
        // and is kept just for unbind.
        view = Utils.findRequiredView(source, R.id.re_sure_edit_concent, "method 'showSetRulersDia'");
        view2131755311 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showSetRulersDia(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TextReviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a repeated unbind throw at the check above.
        this.target = null;

        target.sv_remind = null;
        target.sv_review = null;
        target.tv_text_review_content_remind = null;
        target.tv_tool_bottom_bar = null;
        target.re_sort_cancel_edit_content = null;
        target.tv_text_review_content = null;

        // Detaching both listeners drops their hold on the activity, so the views no longer keep
        // it reachable.
        view2131755339.setOnClickListener(null);
        view2131755339 = null;
        view2131755311.setOnClickListener(null);
        view2131755311 = null;
    }
}
