/*
 * Displays an image attachment in a zoomable SubsamplingScaleImageView. initData passes the Image
 * from the arguments to the injected presenter. This fragment offers initImage for a loadable path
 * and loadErrorImage for failure; both record the outcome in isLoadImageFailed and make a tap on
 * the image post Ev_ShowContentClick. A rotate request from the host activity goes through
 * activityTurnImage to the presenter, and turnImage applies an orientation by reloading
 * curImagePath.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment.note;

import android.content.Intent;
import android.graphics.PointF;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.di.component.DaggerAttachShowImageComponent;
import com.jj.reviewnote.di.module.AttachShowImageModule;
import com.jj.reviewnote.mvp.contract.AttachShowImageContract;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;
import com.jj.reviewnote.mvp.presenter.fragment.note.AttachShowImagePresenter;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

import org.simple.eventbus.EventBus;

public class AttachShowImageFragment extends BaseFragment<AttachShowImagePresenter> implements AttachShowImageContract.View {
    /**
     * Holds the last initImage path with its markers removed; turnImage reloads from it, so it
     * stays empty until initImage has run.
     */
    private String curImagePath = "";
    /**
     * loadErrorImage sets this and initImage clears it; activityTurnImage reads it to refuse
     * rotation while the failure picture is shown.
     */
    private boolean isLoadImageFailed = false;

    public static AttachShowImageFragment newInstance() {
        return new AttachShowImageFragment();
    }

    @BindView(R.id.bigImageView)
    SubsamplingScaleImageView bigImageView;

    @BindView(R.id.pb_loading)
    ProgressBar pb_loading;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAttachShowImageComponent
                .builder()
                .appComponent(appComponent)
                .attachShowImageModule(new AttachShowImageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container){
        return inflater.inflate(R.layout.frago_big_image, container, false);
    }

    @Override
    public void initData() {
        Image image = getArguments().getParcelable("data");
        if (image == null){
            return;
        }
        // The background colour is set before the presenter is asked to load, so it shows behind
        // the image or the failure picture.
        bigImageView.setBackgroundColor(getResources().getColor(R.color.bg_color));
        mPresenter.initView(image);
    }

    @Override
    public void showLoading() {
        // The null check covers calls that arrive while no view is bound, since unbinding sets
        // this field to null.
        if (pb_loading != null) {
            pb_loading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        if (pb_loading != null) {
            pb_loading.setVisibility(View.GONE);
        }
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

    @Override
    public void loadErrorImage() {
        // The flag is set before the view check, so rotation is refused even when no view was
        // bound to show the failure picture.
        isLoadImageFailed = true;
        if (bigImageView == null) {
            return;
        }
        bigImageView.setImage(ImageSource.resource(R.drawable.image_failed));
        bigImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post("success", "Ev_ShowContentClick");
            }
        });
    }


    @Override
    public void initImage(String path) {
        MyLog.log(ValueOfTag.Tag_ImageShow, "path-MyImageBrowerFragment-" + path, 4);
        isLoadImageFailed = false;
        // Both markers are removed wherever they occur, not only at the start; e.g.
        // "addImage/x/addImage.jpg" becomes "/x/.jpg".
        curImagePath = path.replace("addImage", "").replace(CreatNoteTModel.IMAGE_PATH_TAG, "");
        if (bigImageView == null) {
            return;
        }

        bigImageView.setImage(ImageSource.uri(curImagePath));
        bigImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post("success", "Ev_ShowContentClick");
            }
        });
    }

    @Override
    public void turnImage(int target,float scale,PointF center) {
        // The orientation is set first and the image is then reloaded from curImagePath, so
        // calling this before initImage loads an empty path.
        bigImageView.setOrientation(target);
        bigImageView.setImage(ImageSource.uri(curImagePath));
    }


    //供外部Activity使用
    public void activityTurnImage() {
        // After a failed load, a message is shown instead, so the failure picture is never
        // rotated.
        if (isLoadImageFailed) {
            showMessage(getString(R.string.browerImageFailed));
        }else {
            mPresenter.turnImage(true,bigImageView.getScale(),bigImageView.getCenter());
        }
    }

    @Override
    public void setData(Object data) {
    }

}
