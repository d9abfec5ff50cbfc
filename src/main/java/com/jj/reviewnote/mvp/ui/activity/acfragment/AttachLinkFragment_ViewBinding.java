/*
 * Binds AttachLinkFragment's list and empty-state text to views under the given root, and releases
 * them in unbind. It uses the same two ids as the other attachment fragments.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class AttachLinkFragment_ViewBinding implements Unbinder {
  private AttachLinkFragment target;

  @UiThread
  public AttachLinkFragment_ViewBinding(AttachLinkFragment target, View source) {
    this.target = target;

    // A missing or mistyped view stops binding here with an error naming the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_attact_text, "field 'recyclerView'", RecyclerView.class);
    target.tv_type_no_data = Utils.findRequiredViewAsType(source, R.id.tv_type_no_data, "field 'tv_type_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttachLinkFragment target = this.target;
    // unbind works once only; after target is nulled, a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_type_no_data = null;
  }
}
