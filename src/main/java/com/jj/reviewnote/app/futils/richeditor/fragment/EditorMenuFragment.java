/*
 * Turns taps in the editor menu into editor commands through the MOnActionPerformListener set on
 * it. Style, heading, list and alignment buttons map to an ActionType by view id. Link, image and
 * table buttons open a small input fragment above the menu, and its answer is built into html and
 * inserted. The two colour palettes forward each chosen colour as text colour or highlight.
 * setActionClickListener must be called before any tap or colour change, since every path calls
 * the listener without a null check.
 */
package com.jj.reviewnote.app.futils.richeditor.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.even.mricheditor.ActionType;
import com.jj.reviewnote.app.futils.richeditor.innerclass.MOnActionPerformListener;
import com.jj.reviewnote.app.futils.richeditor.widget.ColorPaletteView;
import com.melrovan.review.R;

import butterknife.ButterKnife;

/**
 * The editor's menu: text styles, headings, alignment, lists, colours, and inserting links,
 * images and tables.
 */
public class EditorMenuFragment extends Fragment {
    TextView tvFontSize;
    TextView tvFontName;
    TextView tvFontSpacing;
    ColorPaletteView cpvFontTextColor;
    ColorPaletteView cpvHighlightColor;

    private MOnActionPerformListener listener;

    public void setActionClickListener(MOnActionPerformListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_editor_menu, container, false);
        ButterKnife.bind(this, view);
        // Each colour is passed on as the palette's string; nothing here checks its format.
        cpvFontTextColor.setOnColorChangeListener(new ColorPaletteView.OnColorChangeListener() {
            @Override
            public void onColorChange(String color) {
                listener.onForeColor(color);
            }
        });
        cpvHighlightColor.setOnColorChangeListener(new ColorPaletteView.OnColorChangeListener() {
            @Override
            public void onColorChange(String color) {
                listener.onBackColor(color);
            }
        });
        return view;
    }

    // The editor page has no command for the font, its size or the line height
    // (RichEditorAction runs only the actions of ActionType, colours and inserted html).
    void onClickFontSize() {
    }

    void onClickFontFamily() {
    }

    void onClickLineHeight() {
    }

    void onClickAction(View view) {
        int id = view.getId();
        if (id == R.id.iv_action_insert_link || id == R.id.iv_action_insert_image) {
            // Link and image share one address/text form; this flag decides which tag its answer
            // builds.
            final boolean image = id == R.id.iv_action_insert_image;
            EditHyperlinkFragment fragment = new EditHyperlinkFragment();
            fragment.setOnHyperlinkListener(new EditHyperlinkFragment.OnHyperlinkListener() {
                @Override
                public void onHyperlink(String address, String text) {
                    // Both inputs are html-encoded first, so a quote or angle bracket the user
                    // types stays text and cannot end the attribute or tag early. For an image the
                    // display text becomes the alt text: address x with text y gives an a tag with
                    // href x around y.
                    address = TextUtils.htmlEncode(address);
                    text = TextUtils.htmlEncode(text);
                    listener.onInsertHtml(image ? "<img src=\"" + address + "\" alt=\"" + text + "\">"
                            : "<a href=\"" + address + "\">" + text + "</a>");
                }
            });
            show(fragment);
        } else if (id == R.id.iv_action_table) {
            EditTableFragment fragment = new EditTableFragment();
            fragment.setOnTableListener(new EditTableFragment.OnTableListener() {
                @Override
                public void onTable(int rows, int cols) {
                    // Builds an empty grid of rows by cols cells, each holding &nbsp; so no cell
                    // is empty: rows 2 and cols 3 give two tr of three td each.
                    StringBuilder html = new StringBuilder("<table border=\"1\" style=\"border-collapse:collapse\">");
                    for (int r = 0; r < rows; r++) {
                        html.append("<tr>");
                        for (int c = 0; c < cols; c++) html.append("<td>&nbsp;</td>");
                        html.append("</tr>");
                    }
                    listener.onInsertHtml(html.append("</table>").toString());
                }
            });
            show(fragment);
        } else {
            // Any other id goes through actionOf; an id with no mapping gives null, and the tap
            // does nothing.
            ActionType type = actionOf(id);
            if (type != null) listener.onActionPerform(type);
        }
    }

    /** Shows the fragment over this menu, in the same container. */
    private void show(Fragment fragment) {
        // Needs this fragment's view to exist and its parent to have an id; the form is added to
        // that same container, so it is drawn over the menu until it removes itself.
        getFragmentManager().beginTransaction().add(((View) getView().getParent()).getId(), fragment).commit();
    }

    /**
     * Maps a menu view id to its ActionType: the iv_ ids are the style, list and alignment
     * buttons, and the ll_ ids are normal text and headings H1 to H6. Returns null for any id not
     * listed.
     */
    private static ActionType actionOf(int id) {
        if (id == R.id.iv_action_bold) return ActionType.BOLD;
        if (id == R.id.iv_action_italic) return ActionType.ITALIC;
        if (id == R.id.iv_action_underline) return ActionType.UNDERLINE;
        if (id == R.id.iv_action_strikethrough) return ActionType.STRIKETHROUGH;
        if (id == R.id.iv_action_justify_left) return ActionType.JUSTIFY_LEFT;
        if (id == R.id.iv_action_justify_center) return ActionType.JUSTIFY_CENTER;
        if (id == R.id.iv_action_justify_right) return ActionType.JUSTIFY_RIGHT;
        if (id == R.id.iv_action_justify_full) return ActionType.JUSTIFY_FULL;
        if (id == R.id.iv_action_subscript) return ActionType.SUBSCRIPT;
        if (id == R.id.iv_action_superscript) return ActionType.SUPERSCRIPT;
        if (id == R.id.iv_action_insert_numbers) return ActionType.ORDERED;
        if (id == R.id.iv_action_insert_bullets) return ActionType.UNORDERED;
        if (id == R.id.iv_action_indent) return ActionType.INDENT;
        if (id == R.id.iv_action_outdent) return ActionType.OUTDENT;
        if (id == R.id.iv_action_code_view) return ActionType.CODE_VIEW;
        if (id == R.id.iv_action_blockquote) return ActionType.BLOCK_QUOTE;
        if (id == R.id.iv_action_code_block) return ActionType.BLOCK_CODE;
        if (id == R.id.iv_action_line) return ActionType.LINE;
        if (id == R.id.ll_normal) return ActionType.NORMAL;
        if (id == R.id.ll_h1) return ActionType.H1;
        if (id == R.id.ll_h2) return ActionType.H2;
        if (id == R.id.ll_h3) return ActionType.H3;
        if (id == R.id.ll_h4) return ActionType.H4;
        if (id == R.id.ll_h5) return ActionType.H5;
        if (id == R.id.ll_h6) return ActionType.H6;
        return null;
    }
}
