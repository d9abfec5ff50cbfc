/*
 * Shows a note's content in one of two editors from one layout: a WebView driven by a
 * RichEditorToolView for rich HTML, or an EditText holding the content with HTML filtered out.
 * initView picks the mode and must run before getHtmlData or clearHtmlData, which both branch on
 * the stored mode and route to the editor in use.
 */
package com.jj.reviewnote.app.view;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.even.mricheditor.RichEditorCallback;
import com.jj.reviewnote.app.futils.richeditor.widget.RichEditorToolView;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.melrovan.review.R;

public class CreatNoteContentView extends RelativeLayout {
    private EditText et_content_view;
    private WebView wv_content_view;
    private RichEditorToolView richEditorToolView;
    /**
     * Boxed and null until initView runs, so calling getHtmlData or clearHtmlData before that
     * fails when the value is unboxed.
     */
    private Boolean isUserRich;
    public CreatNoteContentView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.view_creat_note_content, this);
        et_content_view = (EditText) view.findViewById(R.id.et_content_view);
        wv_content_view = (WebView) view.findViewById(R.id.wv_content_view);
    }

    public CreatNoteContentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        View view = LayoutInflater.from(context).inflate(R.layout.view_creat_note_content, this);
        et_content_view = (EditText) view.findViewById(R.id.et_content_view);
        wv_content_view = (WebView) view.findViewById(R.id.wv_content_view);
    }

    /**
     * Only the chosen editor is made visible. In rich mode the tool view loads the content into
     * the WebView; in plain mode the text first goes through MatcherUtils.filterHtmlCode.
     */
    public void initView(boolean useRich, String content , RichEditorToolView richEditorToolView, AppCompatActivity appCompatActivity){
        this.richEditorToolView = richEditorToolView;
        this.isUserRich = useRich;
        if(useRich){
            this.richEditorToolView.initRichEditor(appCompatActivity,wv_content_view,content);
            et_content_view.setVisibility(GONE);
            wv_content_view.setVisibility(VISIBLE);
        }else {
            et_content_view.setText(MatcherUtils.filterHtmlCode(content));
            et_content_view.setVisibility(VISIBLE);
            wv_content_view.setVisibility(GONE);
        }
    }

    /**
     * Rich mode hands the listener to the tool view, which delivers the HTML through it. Plain
     * mode calls the listener at once with the EditText text.
     */
    public void getHtmlData(RichEditorCallback.OnGetHtmlListener listener){
        if(isUserRich){
            richEditorToolView.getHtmlDataOnMainThread(listener);
        }else {
            listener.getHtml(et_content_view.getText().toString());
        }
    }

    public void clearHtmlData(){
        if(isUserRich){
            richEditorToolView.clearHtmlData();
        }else {
            et_content_view.setText("");
        }
    }
}
