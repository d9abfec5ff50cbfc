/*
 * Inserts the given html once, the first time the page reports full progress.
 */
package com.jj.reviewnote.app.futils.richeditor.innerclass;

import android.support.v7.app.AppCompatActivity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.even.mricheditor.RichEditorAction;

/**
 * Puts the note's html into the editor once the editor page has loaded.
 */
public class MyCustomWebChromeClient extends WebChromeClient {
    private final String html;
    private final RichEditorAction richEditorAction;
    private boolean loaded;

    public MyCustomWebChromeClient(AppCompatActivity activity, String html, RichEditorAction richEditorAction) {
        this.html = html;
        this.richEditorAction = richEditorAction;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Progress can reach 100 again on a reload; the loaded flag keeps the html from being
        // inserted twice. A null or empty html inserts nothing but still sets the flag.
        if (newProgress == 100 && !loaded) {
            loaded = true;
            if (html != null && html.length() > 0) {
                richEditorAction.insertHtml(html);
            }
        }
    }
}
