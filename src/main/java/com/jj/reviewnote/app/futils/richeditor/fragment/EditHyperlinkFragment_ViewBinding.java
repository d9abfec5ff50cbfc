/*
 * Connects an EditHyperlinkFragment to its inflated layout. The constructor stores the address and
 * display-text EditTexts on the fragment and gives the back and OK views debounced listeners that
 * call onClickBack and onClickOK. unbind reverses both steps and may run only once per binding.
 */
package com.jj.reviewnote.app.futils.richeditor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class EditHyperlinkFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind's null check relies on this to detect a
   * repeated call.
   */
  private EditHyperlinkFragment target;

  private View ivBack;

  private View btnOk;

  @UiThread
  public EditHyperlinkFragment_ViewBinding(final EditHyperlinkFragment target, View source) {
    this.target = target;

    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.etDisplayText = Utils.findRequiredViewAsType(source, R.id.et_display_text, "field 'etDisplayText'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    ivBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onClickOK'");
    btnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickOK();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable for clearing its fields after this.target is set
    // to null.
    EditHyperlinkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAddress = null;
    target.etDisplayText = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // fragment reachable.
    ivBack.setOnClickListener(null);
    ivBack = null;
    btnOk.setOnClickListener(null);
    btnOk = null;
  }
}
