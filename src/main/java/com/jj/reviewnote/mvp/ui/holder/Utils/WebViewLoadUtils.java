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
        // The charset goes in the MIME type so non-ASCII text renders correctly. A null encoding
        // means the data is not base64.
        webView.loadData(show, "text/html; charset=UTF-8", null);
    }


}
