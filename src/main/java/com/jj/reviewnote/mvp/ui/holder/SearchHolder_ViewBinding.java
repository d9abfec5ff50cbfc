/*
 * Looks up the title and content text views by id and stores them on the holder. There are no
 * listeners, so unbind only nulls the two fields and target, and it throws if run a second time.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class SearchHolder_ViewBinding implements Unbinder {
  private SearchHolder target;

  @UiThread
  public SearchHolder_ViewBinding(SearchHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.tv_type_conten, "field 'title'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.tv_type_sub_content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.content = null;
  }
}
