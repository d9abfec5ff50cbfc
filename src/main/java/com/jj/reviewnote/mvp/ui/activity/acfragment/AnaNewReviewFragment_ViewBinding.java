/*
 * Connects AnaNewReviewFragment's ButterKnife fields to the inflated layout and sends clicks on
 * the period text and the day, week and month labels to the fragment's handlers. The constructor
 * looks up each required id and fails if a view is missing or has the wrong type. unbind reverses
 * everything once: it nulls the fields, removes the listeners and refuses a second call.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.melrovan.review.R;

public class AnaNewReviewFragment_ViewBinding implements Unbinder {
  private AnaNewReviewFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the fragment's fields
   * are cleared.
   */
  private View dataDuringView;
  private View dayView;
  private View weekView;
  private View monthView;

  @UiThread
  public AnaNewReviewFragment_ViewBinding(final AnaNewReviewFragment target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field name if chart1 is absent or is not a LineChart.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.tv_data_during, "field 'tv_data_during' and method 'showSetDuringMenu'");
    target.tv_data_during = Utils.castView(view, R.id.tv_data_during, "field 'tv_data_during'", TextView.class);
    dataDuringView = view;
    // ButterKnife's debouncing listener ignores a second tap that arrives before it re-enables, so
    // a quick double tap does not open the menu twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showSetDuringMenu(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tv_day' and method 'dayClick'");
    target.tv_day = Utils.castView(view, R.id.tv_day, "field 'tv_day'", TextView.class);
    dayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.dayClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tv_week' and method 'weekClick'");
    target.tv_week = Utils.castView(view, R.id.tv_week, "field 'tv_week'", TextView.class);
    weekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.weekClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tv_month' and method 'monthClick'");
    target.tv_month = Utils.castView(view, R.id.tv_month, "field 'tv_month'", TextView.class);
    monthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.monthClick(clicked);
      }
    });
    // tv_per and tv_all are only displayed, so they get fields but no listeners.
    target.tv_per = Utils.findRequiredViewAsType(source, R.id.tv_per, "field 'tv_per'", TextView.class);
    target.tv_title_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_title_all'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnaNewReviewFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so this binding no longer refers to the
    // fragment.
    this.target = null;

    target.chart = null;
    target.tv_data_during = null;
    target.tv_day = null;
    target.tv_week = null;
    target.tv_month = null;
    target.tv_per = null;
    target.tv_title_all = null;

    // Removing the listeners keeps the views from holding the anonymous listeners, which refer to
    // the fragment.
    dataDuringView.setOnClickListener(null);
    dataDuringView = null;
    dayView.setOnClickListener(null);
    dayView = null;
    weekView.setOnClickListener(null);
    weekView = null;
    monthView.setOnClickListener(null);
    monthView = null;
  }
}
