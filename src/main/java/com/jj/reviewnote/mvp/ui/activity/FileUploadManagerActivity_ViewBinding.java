/*
 * Binds FileUploadManagerActivity's recyclerView field to the lv_type view and clears it again on
 * unbind. The one-argument constructor searches the activity's whole decor view, while the
 * two-argument one searches only the given root.
 */
package com.jj.reviewnote.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

public class FileUploadManagerActivity_ViewBinding implements Unbinder {
  private FileUploadManagerActivity target;

  @UiThread
  public FileUploadManagerActivity_ViewBinding(FileUploadManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileUploadManagerActivity_ViewBinding(FileUploadManagerActivity target, View source) {
    this.target = target;

    // Fails at once if lv_type is missing from source or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lv_type, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileUploadManagerActivity target = this.target;
    // unbind works only once; the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
