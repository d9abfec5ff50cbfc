/*
 * Displays one text block in a WebView; the presenter fills it from the Image passed as the "data"
 * parcelable argument. Taps on the content area are posted on the default EventBus with the tag
 * "Ev_ShowContentClick", so any subscriber must use that same tag. updateCurentFragment has the
 * presenter redraw into the same WebView.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment.note;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.di.component.DaggerAttachShowTextComponent;
import com.jj.reviewnote.di.module.AttachShowTextModule;
import com.jj.reviewnote.mvp.contract.AttachShowTextContract;
import com.jj.reviewnote.mvp.presenter.fragment.note.AttachShowTextPresenter;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

import org.simple.eventbus.EventBus;

/**
 * Shows one text block (a note's text or a text attachment) of the note pager.
 */
public class AttachShowTextFragment extends BaseFragment<AttachShowTextPresenter> implements AttachShowTextContract.View {

    /**
     * Created in initView and reused by initData and updateCurentFragment, both of which rely on
     * initView having already run.
     */
    private WebView mWebView;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerAttachShowTextComponent
                .builder()
                .appComponent(appComponent)
                .attachShowTextModule(new AttachShowTextModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.aarm_fragment_attach_show_text, container, false);
        mWebView = (WebView) view.findViewById(R.id.web);
        view.findViewById(R.id.lin_show_text_content).setOnClickListener(
                v -> EventBus.getDefault().post("success", "Ev_ShowContentClick"));
        return view;
    }

    @Override
    public void initData() {
        Image image = getArguments().getParcelable("data");
        // Without an Image the presenter is never called and the WebView stays blank.
        if (image == null) {
            return;
        }
        mPresenter.initData(image, mWebView);
    }

    /**
     * Reloads the shown text after it was edited in TextEditActivity.
     */
    public void updateCurentFragment() {
        // Only the WebView is passed here; no Image is read from the arguments again.
        mPresenter.updateView(mWebView);
    }

    @Override
    public void hiddFastEditView() {
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
    }
}
