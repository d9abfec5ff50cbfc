package com.jj.reviewnote.mvp.ui.activity.acfragment.note;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.di.component.DaggerAttachShowMediaComponent;
import com.jj.reviewnote.di.module.AttachShowMediaModule;
import com.jj.reviewnote.mvp.contract.AttachShowMediaContract;
import com.jj.reviewnote.mvp.presenter.fragment.note.AttachShowMediaPresenter;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

import org.simple.eventbus.EventBus;

public class AttachShowMediaFragment extends BaseFragment<AttachShowMediaPresenter> implements AttachShowMediaContract.View {

    public static AttachShowMediaFragment newInstance(){
        return new AttachShowMediaFragment();
    }

    @BindView(R.id.videoplayer)
    JZVideoPlayerStandard jzVideoPlayerStandard;

    @BindView(R.id.iv_play)
    ImageView iv_play;


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAttachShowMediaComponent
                .builder()
                .appComponent(appComponent)
                .attachShowMediaModule(new AttachShowMediaModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container){
        return inflater.inflate(R.layout.aarm_fragment_show_media,container,false);
    }

    @Override
    public void initData() {
        // Without an Image under "data", the presenter is never called and the player stays unset.
        Image image = getArguments().getParcelable("data");
        if (image == null){
            return;
        }
        mPresenter.initView(image);
    }

    @Override
    public void palyVedio(String path,String title) {
        jzVideoPlayerStandard.setUp("file://"+path, 0, title);
        jzVideoPlayerStandard.autoQuitFullscreen();
    }

    @Override
    public void palyMusic(String path,String title) {
        // Audio goes through the same player setup as video but skips the fullscreen call.
        jzVideoPlayerStandard.setUp("file://"+path
                , 0, title);
    }

    @Override
    public void onPause(){
        super.onPause();
        // This is a static call, so it releases the library's playing media and is not limited to
        // this fragment's player.
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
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
        Preconditions.checkNotNull(message);
        UiUtils.SnackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @OnClick(R.id.re_media_content)
    public void onContentClickWebView(View v){
        // The payload is the fixed string "success"; the file and image fragments post the same
        // value under the same tag.
        EventBus.getDefault().post("success","Ev_ShowContentClick");
    }

}
