/*
 * Shows a note's content text in a WebView, reading the string from the record's md5 field. A tap
 * and a long press on the operate icon both go to onContentClick, which receives no position. A
 * null record returns early and leaves the WebView showing whatever it last loaded.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.Utils.WebViewLoadUtils;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

public class NoteDetailTextHolder extends MyBaseHolder<Image> {
    @BindView(R.id.web)
    WebView mWebView;
    private OnItemMutiClickListenser listenser;

    public NoteDetailTextHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(Image image, int pos) {
        if (image == null) {
            return;
        }
        WebViewLoadUtils.loadData(mWebView, image.getImage_md5());


    }

    @OnLongClick(R.id.iv_text_operate)
    public boolean onClick() {
        listenser.onContentClick();
        return true;
    }

    @OnClick(R.id.iv_text_operate)
    public void onOperateClick() {
        listenser.onContentClick();
    }

    public void setListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

}
