/*
 * Looks up the WebView and the operate icon in the row view, binds a debounced tap to
 * onOperateClick and a long press to onClick on that same icon, and unbind detaches both and nulls
 * the holder's WebView. target works as the bound flag: after unbind it is null, and a second
 * unbind throws.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class NoteDetailTextHolder_ViewBinding implements Unbinder {
  private NoteDetailTextHolder target;

  private View view2131756055;

  @UiThread
  public NoteDetailTextHolder_ViewBinding(final NoteDetailTextHolder target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWebView'", WebView.class);
    // The description string names both handlers and is only used in the error raised when the id
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_text_operate, "method 'onOperateClick' and method 'onClick'");
    view2131756055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOperateClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteDetailTextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    view2131756055.setOnClickListener(null);
    view2131756055.setOnLongClickListener(null);
    view2131756055 = null;
  }
}
