/*
 * Shows a note item that holds rich text in a WebView. setData strips the ADD_TEXT marker from the
 * stored translated path and passes the rest to WebViewLoadUtils. A tap and a long press on the
 * operate icon both report the same adapter position to onImageTextClick, so the listener must be
 * set before either gesture.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.jj.reviewnote.mvp.presenter.note.CreatNoteTPresenter;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.jj.reviewnote.mvp.ui.holder.Utils.WebViewLoadUtils;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

public class NoteDetailImageTextHolder extends MyBaseHolder<Image> {
    @BindView(R.id.web)
    WebView mWebView;
    private OnItemMutiClickListenser listenser;

    public NoteDetailImageTextHolder(View itemView) {
        super(itemView);

    }

    @Override
    public void setData(Image data, int pos) {


        String text = data.getImage_path_trans().replace(CreatNoteTPresenter.ADD_TEXT, "");
        WebViewLoadUtils.loadData(mWebView, text);

    }

    /**
     * Returning true consumes the long press, so the tap handler is not also called for the same
     * gesture.
     */
    @OnLongClick(R.id.iv_text_operate)
    public boolean onClick() {
        listenser.onImageTextClick(getAdapterPosition());
        return true;
    }

    @OnClick(R.id.iv_text_operate)
    public void onTextClick() {
        listenser.onImageTextClick(getAdapterPosition());
    }

    public void setListenser(OnItemMutiClickListenser listenser) {
        this.listenser = listenser;
    }

}
