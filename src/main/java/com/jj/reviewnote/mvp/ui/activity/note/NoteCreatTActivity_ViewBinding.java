/*
 * Connects NoteCreatTActivity's annotated fields and click methods to a view tree, and undoes that
 * in unbind. The constructor looks up each id with ButterKnife's Utils helpers, which throw when a
 * required view is missing or of the wrong type, and stores the result into the activity's fields.
 * The six clickable views get debouncing listeners that call the matching activity method. Those
 * views are kept here so unbind can detach the listeners after nulling every field.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.futils.richeditor.widget.RichEditorToolView;
import com.jj.reviewnote.app.view.CreatNoteContentView;
import com.jj.reviewnote.app.view.FastEditContenView;
import com.melrovan.review.R;

public class NoteCreatTActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, where null marks bindings that are already
   * cleared.
   */
  private NoteCreatTActivity target;

  /**
   * The clickable views are held only so unbind can remove their listeners.
   */
  private View modelView;
  private View showRichToolView;
  private View typeView;
  private View setTimeView;
  private View saveView;
  private View sortCancelView;

  @UiThread
  public NoteCreatTActivity_ViewBinding(NoteCreatTActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteCreatTActivity_ViewBinding(final NoteCreatTActivity target, View source) {
    this.target = target;

    View view;
    // The quoted descriptions appear in the exception thrown when an id is absent or has the wrong
    // type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview_horizontal_use, "field 'recyclerView'", RecyclerView.class);
    target.tv_change_model = Utils.findRequiredViewAsType(source, R.id.tv_change_model, "field 'tv_change_model'", TextView.class);
    target.tv_change_type = Utils.findRequiredViewAsType(source, R.id.tv_change_type, "field 'tv_change_type'", TextView.class);
    target.et_note_title = Utils.findRequiredViewAsType(source, R.id.et_note_title, "field 'et_note_title'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'et_content'", EditText.class);
    // re_model is both a field and a click target, so it is found once as a plain View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.re_model, "field 're_model' and method 'showModelPopuWindow'");
    target.re_model = Utils.castView(view, R.id.re_model, "field 're_model'", RelativeLayout.class);
    modelView = view;
    // ButterKnife's debouncing listener ignores a click arriving right after one it has just
    // handled, so a quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showModelPopuWindow(p0);
      }
    });
    target.tv_note_time = Utils.findRequiredViewAsType(source, R.id.tv_note_time, "field 'tv_note_time'", TextView.class);
    target.lin_sortImage = Utils.findRequiredViewAsType(source, R.id.lin_sortImage, "field 'lin_sortImage'", LinearLayout.class);
    target.rv_sortView = Utils.findRequiredViewAsType(source, R.id.rv_sortView, "field 'rv_sortView'", RecyclerView.class);
    target.lin_jp = Utils.findRequiredViewAsType(source, R.id.lin_jp, "field 'lin_jp'", RelativeLayout.class);
    target.li_bottom = Utils.findRequiredViewAsType(source, R.id.li_bottom, "field 'li_bottom'", LinearLayout.class);
    target.lin_rice_tool = Utils.findRequiredViewAsType(source, R.id.lin_rice_tool_content, "field 'lin_rice_tool'", RichEditorToolView.class);
    target.lin_edit_content = Utils.findRequiredViewAsType(source, R.id.lin_edit_content, "field 'lin_edit_content'", FastEditContenView.class);
    target.flAction = Utils.findRequiredViewAsType(source, R.id.fl_action, "field 'flAction'", FrameLayout.class);
    target.cv_content = Utils.findRequiredViewAsType(source, R.id.cv_content, "field 'cv_content'", CreatNoteContentView.class);
    view = Utils.findRequiredView(source, R.id.iv_show_rich_tool, "field 'iv_show_rich_tool' and method 'showRichTool'");
    target.iv_show_rich_tool = Utils.castView(view, R.id.iv_show_rich_tool, "field 'iv_show_rich_tool'", ImageView.class);
    showRichToolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRichTool(p0);
      }
    });
    target.iv_stu_image = Utils.findRequiredViewAsType(source, R.id.iv_stu_image, "field 'iv_stu_image'", ImageView.class);
    // re_type, rv_set_time, re_save and re_sort_cancel have only click methods, no fields; each
    // view is stored just for unbinding.
    view = Utils.findRequiredView(source, R.id.re_type, "method 'showTypePopuWindow'");
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTypePopuWindow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_set_time, "method 'changBeginTimeClick'");
    setTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changBeginTimeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_save, "method 'saveNote'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveNote(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_sort_cancel, "method 'sortCancel'");
    sortCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortCancel(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteCreatTActivity target = this.target;
    // A second unbind call throws here, because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_change_model = null;
    target.tv_change_type = null;
    target.et_note_title = null;
    target.et_content = null;
    target.re_model = null;
    target.tv_note_time = null;
    target.lin_sortImage = null;
    target.rv_sortView = null;
    target.lin_jp = null;
    target.li_bottom = null;
    target.lin_rice_tool = null;
    target.lin_edit_content = null;
    target.flAction = null;
    target.cv_content = null;
    target.iv_show_rich_tool = null;
    target.iv_stu_image = null;

    // Listeners are removed so the views stop holding callbacks into the activity after unbinding.
    modelView.setOnClickListener(null);
    modelView = null;
    showRichToolView.setOnClickListener(null);
    showRichToolView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    setTimeView.setOnClickListener(null);
    setTimeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    sortCancelView.setOnClickListener(null);
    sortCancelView = null;
  }
}
