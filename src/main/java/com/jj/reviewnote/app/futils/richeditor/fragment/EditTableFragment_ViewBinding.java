/*
 * Binds an EditTableFragment to its layout. The row and column EditTexts are stored on the
 * fragment, and the back and OK views get debounced listeners that call onClickBack and onClickOK.
 * unbind undoes both steps in one pass and throws if the binding was already cleared.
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

public class EditTableFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled only by unbind, which is how a second unbind is caught.
   */
  private EditTableFragment target;

  private View ivBack;

  private View btnOk;

  @UiThread
  public EditTableFragment_ViewBinding(final EditTableFragment target, View source) {
    this.target = target;

    target.etRows = Utils.findRequiredViewAsType(source, R.id.et_rows, "field 'etRows'", EditText.class);
    target.etCols = Utils.findRequiredViewAsType(source, R.id.et_cols, "field 'etCols'", EditText.class);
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
    // Copying to a local before nulling the field leaves the fragment available for the clearing
    // below.
    EditTableFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRows = null;
    target.etCols = null;

    // Detaching each listener releases the fragment it captured; the view fields are then dropped
    // as well.
    ivBack.setOnClickListener(null);
    ivBack = null;
    btnOk.setOnClickListener(null);
    btnOk = null;
  }
}
