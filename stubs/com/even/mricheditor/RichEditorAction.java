// Stand-in for MRichEditor: runs editing commands on the page's editable content through the WebView's JavaScript.
package com.even.mricheditor;

import android.webkit.WebView;

import org.json.JSONObject;

public class RichEditorAction {
    /** The editable element: one marked with id "editor", else the page body. */
    private static final String EDITOR = "(document.getElementById('editor')||document.body)";

    private final WebView mWebView;

    public RichEditorAction(WebView webView) {
        mWebView = webView;
    }

    public void undo() {
        exec("undo", null);
    }

    public void redo() {
        exec("redo", null);
    }

    public void foreColor(String color) {
        exec("foreColor", color);
    }

    public void backColor(String color) {
        exec("hiliteColor", color);
    }

    public void insertHtml(String html) {
        exec("insertHTML", html);
    }

    /** Asks the page for its current HTML, which comes back through callback (the "MRichEditor" interface). */
    public void refreshHtml(RichEditorCallback callback, RichEditorCallback.OnGetHtmlListener listener) {
        callback.mOnGetHtmlListener = listener;
        evaluate("MRichEditor.returnHtml(" + EDITOR + ".innerHTML);");
    }

    /** Runs the command of a toolbar button's action. */
    public void perform(ActionType type) {
        exec(type.command, type.value);
    }

    private void exec(String command, String value) {
        if (command == null) {
            return;
        }
        evaluate(EDITOR + ".focus();document.execCommand(" + JSONObject.quote(command) + ",false,"
                + (value == null ? "null" : JSONObject.quote(value)) + ");");
    }

    private void evaluate(final String script) {
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.evaluateJavascript(script, null);
            }
        });
    }
}
