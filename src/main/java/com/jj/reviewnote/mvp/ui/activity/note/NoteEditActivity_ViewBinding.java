/*
 * Binds the note-editing screen's views and click handlers into a NoteEditActivity and later
 * releases them. The two-argument constructor looks up each view in the given root by id and casts
 * it to the field's declared type. Five views also get debounced click listeners that forward to
 * the activity's handler methods. unbind() reverses this: it nulls the same fields, detaches every
 * listener and drops the stored click views, and it can be called only once per binding.
 */
package com.jj.reviewnote.mvp.ui.activity.note;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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

public class NoteEditActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind() sets it to null, which marks the binding as cleared.
   */
  private NoteEditActivity target;

  /**
   * Each viewNNN field keeps a clicked view only so unbind() can remove the listener attached to
   * it.
   */
  private View view2131755221;

  private View view2131755217;

  private View view2131755207;

  private View view2131755230;

  private View view2131756251;

  @UiThread
  public NoteEditActivity_ViewBinding(NoteEditActivity target) {
    // With the window's decor view as the root, any view in the activity's layout can be found by
    // id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteEditActivity_ViewBinding(final NoteEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is missing from the layout or the
    // view is not of the given class, so a layout change shows up at bind time rather than as a
    // later null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.id_recyclerview_horizontal_use, "field 'recyclerView'", RecyclerView.class);
    target.tv_change_model = Utils.findRequiredViewAsType(source, R.id.tv_change_model, "field 'tv_change_model'", TextView.class);
    target.tv_change_type = Utils.findRequiredViewAsType(source, R.id.tv_change_type, "field 'tv_change_type'", TextView.class);
    target.et_note_title = Utils.findRequiredViewAsType(source, R.id.et_note_title, "field 'et_note_title'", EditText.class);
    // The field et_content is filled from the view whose id is tv_content and must be an EditText.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'et_content'", EditText.class);
    target.tv_note_time = Utils.findRequiredViewAsType(source, R.id.tv_note_time, "field 'tv_note_time'", TextView.class);
    target.lin_sortImage = Utils.findRequiredViewAsType(source, R.id.lin_sortImage, "field 'lin_sortImage'", LinearLayout.class);
    target.rv_sortView = Utils.findRequiredViewAsType(source, R.id.rv_sortView, "field 'rv_sortView'", RecyclerView.class);
    target.lin_jp = Utils.findRequiredViewAsType(source, R.id.lin_jp, "field 'lin_jp'", RelativeLayout.class);
    target.li_bottom = Utils.findRequiredViewAsType(source, R.id.li_bottom, "field 'li_bottom'", LinearLayout.class);
    target.re_model = Utils.findRequiredViewAsType(source, R.id.re_model, "field 're_model'", RelativeLayout.class);
    target.iv_add_text_image_high = Utils.findRequiredViewAsType(source, R.id.iv_add_text_image_high, "field 'iv_add_text_image_high'", ImageView.class);
    target.lin_edit_content = Utils.findRequiredViewAsType(source, R.id.lin_edit_content, "field 'lin_edit_content'", FastEditContenView.class);
    target.lin_rice_tool = Utils.findRequiredViewAsType(source, R.id.lin_rice_tool_content, "field 'lin_rice_tool'", RichEditorToolView.class);
    target.tv_set_time = Utils.findRequiredViewAsType(source, R.id.tv_set_time, "field 'tv_set_time'", ImageView.class);
    target.cv_content = Utils.findRequiredViewAsType(source, R.id.cv_content, "field 'cv_content'", CreatNoteContentView.class);
    // This view is both a field and a click source, so it is found once as a plain View, cast for
    // the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.iv_show_rich_tool, "field 'iv_show_rich_tool' and method 'showRichTool'");
    target.iv_show_rich_tool = Utils.castView(view, R.id.iv_show_rich_tool, "field 'iv_show_rich_tool'", ImageView.class);
    view2131755217 = view;
    // The debouncing listener drops a repeat click that arrives before its re-enable step has run
    // on the main thread, so a double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRichTool(p0);
      }
    });
    // The re_type, re_save, re_sort_cancel and iv_hid views are bound only for clicks; no activity
    // field holds them.
    view = Utils.findRequiredView(source, R.id.re_type, "method 'showTypePopuWindow'");
    view2131755221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTypePopuWindow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_save, "method 'saveNote'");
    view2131755207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveNote(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.re_sort_cancel, "method 'sortCancel'");
    view2131755230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortCancel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_hid, "method 'switchRichToolBar'");
    view2131756251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchRichToolBar(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteEditActivity target = this.target;
    // A second unbind() throws here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later call hits the check above.
    this.target = null;

    target.recyclerView = null;
    target.tv_change_model = null;
    target.tv_change_type = null;
    target.et_note_title = null;
    target.et_content = null;
    target.tv_note_time = null;
    target.lin_sortImage = null;
    target.rv_sortView = null;
    target.lin_jp = null;
    target.li_bottom = null;
    target.re_model = null;
    target.iv_add_text_image_high = null;
    target.lin_edit_content = null;
    target.lin_rice_tool = null;
    target.tv_set_time = null;
    target.cv_content = null;
    target.iv_show_rich_tool = null;

    // Removing the listeners matters because each anonymous listener holds the final target, so a
    // view that outlives the activity would otherwise keep it in memory.
    view2131755217.setOnClickListener(null);
    view2131755217 = null;
    view2131755221.setOnClickListener(null);
    view2131755221 = null;
    view2131755207.setOnClickListener(null);
    view2131755207 = null;
    view2131755230.setOnClickListener(null);
    view2131755230 = null;
    view2131756251.setOnClickListener(null);
    view2131756251 = null;
  }
}
