package com.jj.reviewnote.mvp.ui.holder.Utils;

import android.webkit.WebView;

import com.jj.reviewnote.app.futils.richeditor.util.GetShowHtmlDataUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;

public class WebViewLoadUtils {

    /**
     * Colour 0 is fully transparent, so the parent background shows through.
     */
    public static void loadData(WebView webView,String html){
        webView.setBackgroundColor(0);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        String show = GetShowHtmlDataUtils.getShowHtmlDta(html);
        MyLog.log(ValueOfTag.Tag_Rich_Editor,"show_"+show,2);
        // The charset goes in the encoding argument so non-ASCII text renders correctly. The data
        // is passed as-is, neither base64 nor URL-escaped.
        webView.loadDataWithBaseURL(null, show, "text/html", "UTF-8", null);
    }


}
