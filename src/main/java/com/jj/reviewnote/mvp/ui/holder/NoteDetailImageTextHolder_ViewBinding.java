/*
 * Looks up the WebView and the operate icon in the row view and attaches two listeners to that one
 * icon: a debounced tap that calls onTextClick and a long press that calls onClick. unbind removes
 * both listeners, nulls the WebView field and clears target, so a second call throws
 * IllegalStateException.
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

public class NoteDetailImageTextHolder_ViewBinding implements Unbinder {
  private NoteDetailImageTextHolder target;

  private View view2131756055;

  @UiThread
  public NoteDetailImageTextHolder_ViewBinding(final NoteDetailImageTextHolder target,
      View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_text_operate, "method 'onTextClick' and method 'onClick'");
    view2131756055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextClick();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // The holder's return value is passed straight back, so the long press counts as handled
        // only when onClick returns true.
        return target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteDetailImageTextHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;

    view2131756055.setOnClickListener(null);
    // Clearing both listeners drops the icon's references to the holder, so the icon no longer
    // calls into it after unbind.
    view2131756055.setOnLongClickListener(null);
    view2131756055 = null;
  }
}
