/*
 * Displays one zoomable image in a SubsamplingScaleImageView, picking its source from the fragment
 * arguments. When "imageid" is "addImage", the "path" argument is shown directly. Any other id
 * goes to the injected presenter, which answers through initImage or loadErrorImage. curImagePath
 * and isLoadImageFailed are shared state: initImage sets both, loadErrorImage marks the failure,
 * and activityTurnImage and turnImage read them to rotate the current image or show a message
 * instead. Taps on the image post an Ev_BigImageClick event on the default EventBus.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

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
import com.jj.reviewnote.di.component.DaggerMyImageBrowerComponent;
import com.jj.reviewnote.di.module.MyImageBrowerModule;
import com.jj.reviewnote.mvp.contract.MyImageBrowerContract;
import com.jj.reviewnote.mvp.model.CreatNoteTModel;
import com.jj.reviewnote.mvp.presenter.fragment.MyImageBrowerFragmentPresenter;
import com.melrovan.review.R;

import org.simple.eventbus.EventBus;

public class MyImageBrowerFragment extends BaseFragment<MyImageBrowerFragmentPresenter> implements MyImageBrowerContract.View {

    @BindView(R.id.bigImageView)
    SubsamplingScaleImageView bigImageView;

    @BindView(R.id.pb_loading)
    ProgressBar pb_loading;


    /**
     * Path of the image currently shown, with its marker text removed; turnImage reloads from it.
     */
    public String curImagePath;
    /**
     * True while the error drawable is displayed; it blocks rotation in activityTurnImage.
     */
    private boolean isLoadImageFailed = false;

    public static MyImageBrowerFragment newInstance() {
        MyImageBrowerFragment fragment = new MyImageBrowerFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMyImageBrowerComponent
                .builder()
                .appComponent(appComponent)
                .myImageBrowerModule(new MyImageBrowerModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.frago_big_image, container, false);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void initData() {
        // Requires an "imageid" argument; without it the equals call throws.
        String imageId = getArguments().getString("imageid");
        if (imageId.equals("addImage")) {
            String path = getArguments().getString("path");
            // A path containing "http" triggers a notice, but loading still continues with that
            // same path.
            if (path.contains("http")) {
                showMessage("图片尚未下载，不可以预览");
            }
            initImage(path);
        } else {
            mPresenter.initView(imageId);
        }
    }

    @Override
    public void showLoading() {
        // The null checks let these calls arrive after the views are unbound without throwing.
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
    public void turnImage(int orientation, float scale, PointF center) {
        // Rotation applies the new orientation and then reloads the image from curImagePath.
        bigImageView.setOrientation(orientation);
        bigImageView.setImage(ImageSource.uri(curImagePath));
    }

    @Override
    public void initImage(String path) {
        MyLog.log(ValueOfTag.Tag_ImageShow, "path-MyImageBrowerFragment-" + path, 4);
        // Cleared first, so a successful load after an earlier failure makes rotation available
        // again.
        isLoadImageFailed = false;
        // Both markers are removed wherever they occur, e.g. "addImage/sdcard/a.jpg" becomes
        // "/sdcard/a.jpg" if the tag does not occur in it.
        curImagePath = path.replace("addImage", "").replace(CreatNoteTModel.IMAGE_PATH_TAG, "");
        // curImagePath is still recorded when the view is unbound; only the display is skipped.
        if (bigImageView == null) {
            return;
        }
        bigImageView.setImage(ImageSource.uri(curImagePath));
        bigImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same event as in loadErrorImage, so a tap behaves the same whether or not the
                // image loaded.
                EventBus.getDefault().post("success", "Ev_BigImageClick");
            }
        });
    }

    @Override
    public void loadErrorImage() {
        // Marks failure so activityTurnImage shows a message instead of rotating the placeholder.
        isLoadImageFailed = true;
        bigImageView.setImage(ImageSource.resource(R.drawable.image_failed));
        bigImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post("success", "Ev_BigImageClick");
            }
        });
    }

    public void activityTurnImage() {
        if (isLoadImageFailed) {
            showMessage(getString(R.string.browerImageFailed));
            return;
        }
        // Passes the view's current scale and center point along with true to the presenter, which
        // answers through turnImage.
        mPresenter.turnImage(true, bigImageView.getScale(), bigImageView.getCenter());
    }

}
