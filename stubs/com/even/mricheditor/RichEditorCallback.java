// Stand-in for MRichEditor: the JavaScript interface through which the page hands its HTML back.
package com.even.mricheditor;

import android.webkit.JavascriptInterface;

public class RichEditorCallback {
    OnGetHtmlListener mOnGetHtmlListener;

    @JavascriptInterface
    public void returnHtml(String html) {
        OnGetHtmlListener listener = mOnGetHtmlListener;
        mOnGetHtmlListener = null;
        if (listener != null) {
            listener.getHtml(html);
        }
    }

    public interface OnGetHtmlListener {
        void getHtml(String html);
    }
}
