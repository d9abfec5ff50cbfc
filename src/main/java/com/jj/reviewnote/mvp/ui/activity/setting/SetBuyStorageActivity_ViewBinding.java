/*
 * Butter Knife binding that finds the wave view and the two text views by id, checks their types
 * and stores them on the activity; unbind clears those fields and the held activity reference.
 */
package com.jj.reviewnote.mvp.ui.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrovan.review.R;

import me.itangqi.waveloadingview.WaveLoadingView;

public class SetBuyStorageActivity_ViewBinding implements Unbinder {
  private SetBuyStorageActivity target;

  @UiThread
  public SetBuyStorageActivity_ViewBinding(SetBuyStorageActivity target) {
    // Searches the whole window, so the layout has to be inflated before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetBuyStorageActivity_ViewBinding(SetBuyStorageActivity target, View source) {
    this.target = target;

    target.waveLoadingView = Utils.findRequiredViewAsType(source, R.id.waveLoadingView, "field 'waveLoadingView'", WaveLoadingView.class);
    target.tv_10g = Utils.findRequiredViewAsType(source, R.id.tv_10g, "field 'tv_10g'", TextView.class);
    target.tv_20g = Utils.findRequiredViewAsType(source, R.id.tv_20g, "field 'tv_20g'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetBuyStorageActivity target = this.target;
    // Clearing target first makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.waveLoadingView = null;
    target.tv_10g = null;
    target.tv_20g = null;
  }
}
