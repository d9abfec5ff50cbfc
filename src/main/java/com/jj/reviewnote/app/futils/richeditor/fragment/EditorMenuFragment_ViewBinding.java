/*
 * Connects an EditorMenuFragment to its inflated menu layout. The constructor fills five fields on
 * the fragment: three TextViews for font size, name and spacing, and two ColorPaletteView pickers.
 * It also attaches a debounced click listener to 31 views. The font-name, font-size and
 * line-height views each call their own no-argument handler, while 28 formatting, heading and
 * insert views all call onClickAction with the tapped view. Each clickable view is kept in a
 * private field so unbind can later remove its listener, and unbind also clears the fragment's
 * fields; it may be called only once.
 */
package com.jj.reviewnote.app.futils.richeditor.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jj.reviewnote.app.futils.richeditor.widget.ColorPaletteView;
import com.melrovan.review.R;

public class EditorMenuFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being wired; unbind sets it to null, which is how a repeat call is detected.
   */
  private EditorMenuFragment target;

  /**
   * Same view as target.tvFontName, held separately because unbind clears the fragment's field
   * before using this reference to detach the listener.
   */
  private View tvFontNameView;

  /**
   * This and the remaining View fields exist only to give unbind a handle on each clickable view;
   * the fragment gets no field for them.
   */
  private View llFontSize;

  private View llLineHeight;

  private View ivActionBold;

  private View ivActionItalic;

  private View ivActionUnderline;

  private View ivActionStrikethrough;

  private View ivActionJustifyLeft;

  private View ivActionJustifyCenter;

  private View ivActionJustifyRight;

  private View ivActionJustifyFull;

  private View ivActionSubscript;

  private View ivActionSuperscript;

  private View ivActionInsertNumbers;

  private View ivActionInsertBullets;

  private View ivActionIndent;

  private View ivActionOutdent;

  private View ivActionCodeView;

  private View ivActionBlockquote;

  private View ivActionCodeBlock;

  private View llNormal;

  private View llH1;

  private View llH2;

  private View llH3;

  private View llH4;

  private View llH5;

  private View llH6;

  private View ivActionInsertImage;

  private View ivActionInsertLink;

  private View ivActionTable;

  private View ivActionLine;

  @UiThread
  public EditorMenuFragment_ViewBinding(final EditorMenuFragment target, View source) {
    this.target = target;

    target.tvFontSize = Utils.findRequiredViewAsType(source, R.id.tv_font_size, "field 'tvFontSize'", TextView.class);
    // One local is reused for each clickable view below; only its copy in the matching private
    // field outlives the constructor.
    View view;
    // The description names both the field and the handler because this one view serves both
    // roles; the text appears in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_font_name, "field 'tvFontName' and method 'onClickFontFamily'");
    // castView checks that the found view is a TextView before storing it on the fragment, while
    // the untyped reference is what receives the listener.
    target.tvFontName = Utils.castView(view, R.id.tv_font_name, "field 'tvFontName'", TextView.class);
    tvFontNameView = view;
    // Each listener is a DebouncingOnClickListener, which skips taps that arrive too close to a
    // previous one before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickFontFamily();
      }
    });
    // These three lookups only fill fields; neither the spacing text nor either color palette gets
    // a click listener here.
    target.tvFontSpacing = Utils.findRequiredViewAsType(source, R.id.tv_font_spacing, "field 'tvFontSpacing'", TextView.class);
    target.cpvFontTextColor = Utils.findRequiredViewAsType(source, R.id.cpv_font_text_color, "field 'cpvFontTextColor'", ColorPaletteView.class);
    target.cpvHighlightColor = Utils.findRequiredViewAsType(source, R.id.cpv_highlight_color, "field 'cpvHighlightColor'", ColorPaletteView.class);
    // Unlike tvFontSize, which only fills a field, the ll_font_size view is the one given a
    // listener, and it calls onClickFontSize.
    view = Utils.findRequiredView(source, R.id.ll_font_size, "method 'onClickFontSize'");
    llFontSize = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickFontSize();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_line_height, "method 'onClickLineHeight'");
    llLineHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickLineHeight();
      }
    });
    // From here on every view passes clickedView to the shared onClickAction, so the view argument
    // is the only thing that separates one button's tap from another's.
    view = Utils.findRequiredView(source, R.id.iv_action_bold, "method 'onClickAction'");
    ivActionBold = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_italic, "method 'onClickAction'");
    ivActionItalic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_underline, "method 'onClickAction'");
    ivActionUnderline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_strikethrough, "method 'onClickAction'");
    ivActionStrikethrough = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    // The four justification views follow the same pattern. Adding a button means adding a field,
    // a lookup-and-listener block here and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.iv_action_justify_left, "method 'onClickAction'");
    ivActionJustifyLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_justify_center, "method 'onClickAction'");
    ivActionJustifyCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_justify_right, "method 'onClickAction'");
    ivActionJustifyRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_justify_full, "method 'onClickAction'");
    ivActionJustifyFull = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_subscript, "method 'onClickAction'");
    ivActionSubscript = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_superscript, "method 'onClickAction'");
    ivActionSuperscript = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_insert_numbers, "method 'onClickAction'");
    ivActionInsertNumbers = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_insert_bullets, "method 'onClickAction'");
    ivActionInsertBullets = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_indent, "method 'onClickAction'");
    ivActionIndent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_outdent, "method 'onClickAction'");
    ivActionOutdent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_code_view, "method 'onClickAction'");
    ivActionCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_blockquote, "method 'onClickAction'");
    ivActionBlockquote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_code_block, "method 'onClickAction'");
    ivActionCodeBlock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    // The normal and heading-level views ll_normal through ll_h6 also route to onClickAction
    // rather than to a method of their own.
    view = Utils.findRequiredView(source, R.id.ll_normal, "method 'onClickAction'");
    llNormal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_h1, "method 'onClickAction'");
    llH1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_h2, "method 'onClickAction'");
    llH2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_h3, "method 'onClickAction'");
    llH3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_h4, "method 'onClickAction'");
    llH4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_h5, "method 'onClickAction'");
    llH5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_h6, "method 'onClickAction'");
    llH6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_insert_image, "method 'onClickAction'");
    ivActionInsertImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_insert_link, "method 'onClickAction'");
    ivActionInsertLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_table, "method 'onClickAction'");
    ivActionTable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
    // The final block; unbind clears the views in the same order they are bound here, ending with
    // this one.
    view = Utils.findRequiredView(source, R.id.iv_action_line, "method 'onClickAction'");
    ivActionLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickAction(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets this.target be nulled at once while the old fragment stays
    // reachable for clearing its fields.
    EditorMenuFragment target = this.target;
    // A second call throws here rather than failing later on a view field that is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the five fields the constructor set on the fragment are cleared here.
    target.tvFontSize = null;
    target.tvFontName = null;
    target.tvFontSpacing = null;
    target.cpvFontTextColor = null;
    target.cpvHighlightColor = null;

    // Removing each listener drops its captured reference to the fragment, so the views no longer
    // keep it reachable; each private view field is then nulled for the same reason.
    tvFontNameView.setOnClickListener(null);
    tvFontNameView = null;
    llFontSize.setOnClickListener(null);
    llFontSize = null;
    llLineHeight.setOnClickListener(null);
    llLineHeight = null;
    ivActionBold.setOnClickListener(null);
    ivActionBold = null;
    ivActionItalic.setOnClickListener(null);
    ivActionItalic = null;
    ivActionUnderline.setOnClickListener(null);
    ivActionUnderline = null;
    ivActionStrikethrough.setOnClickListener(null);
    ivActionStrikethrough = null;
    ivActionJustifyLeft.setOnClickListener(null);
    ivActionJustifyLeft = null;
    ivActionJustifyCenter.setOnClickListener(null);
    ivActionJustifyCenter = null;
    ivActionJustifyRight.setOnClickListener(null);
    ivActionJustifyRight = null;
    ivActionJustifyFull.setOnClickListener(null);
    ivActionJustifyFull = null;
    ivActionSubscript.setOnClickListener(null);
    ivActionSubscript = null;
    ivActionSuperscript.setOnClickListener(null);
    ivActionSuperscript = null;
    ivActionInsertNumbers.setOnClickListener(null);
    ivActionInsertNumbers = null;
    ivActionInsertBullets.setOnClickListener(null);
    ivActionInsertBullets = null;
    ivActionIndent.setOnClickListener(null);
    ivActionIndent = null;
    ivActionOutdent.setOnClickListener(null);
    ivActionOutdent = null;
    ivActionCodeView.setOnClickListener(null);
    ivActionCodeView = null;
    ivActionBlockquote.setOnClickListener(null);
    ivActionBlockquote = null;
    ivActionCodeBlock.setOnClickListener(null);
    ivActionCodeBlock = null;
    llNormal.setOnClickListener(null);
    llNormal = null;
    llH1.setOnClickListener(null);
    llH1 = null;
    llH2.setOnClickListener(null);
    llH2 = null;
    llH3.setOnClickListener(null);
    llH3 = null;
    llH4.setOnClickListener(null);
    llH4 = null;
    llH5.setOnClickListener(null);
    llH5 = null;
    llH6.setOnClickListener(null);
    llH6 = null;
    ivActionInsertImage.setOnClickListener(null);
    ivActionInsertImage = null;
    ivActionInsertLink.setOnClickListener(null);
    ivActionInsertLink = null;
    ivActionTable.setOnClickListener(null);
    ivActionTable = null;
    ivActionLine.setOnClickListener(null);
    ivActionLine = null;
  }
}
