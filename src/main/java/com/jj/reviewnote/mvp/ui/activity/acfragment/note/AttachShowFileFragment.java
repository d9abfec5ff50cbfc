/*
 * Shows one note attachment as either a link row or a file row, reading an Image from the fragment
 * arguments and handing it to the injected presenter. The presenter answers through initUrlView or
 * initFileView, and each hides the other's layout, so only one area is shown. For files, the name
 * colour and status icon depend on whether the local file exists, the Image's upload flag and its
 * URL. Taps on either row go back to the presenter's onFileDataClick, while taps on the text area
 * are posted on the default EventBus under the tag Ev_ShowContentClick.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment.note;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.utils.UiUtils;
import com.jj.reviewnote.app.futils.selectfiles.GetAllFilesNew;
import com.jj.reviewnote.app.utils.MyLog;
import com.jj.reviewnote.app.utils.ValueOfTag;
import com.jj.reviewnote.di.component.DaggerAttachShowFileComponent;
import com.jj.reviewnote.di.module.AttachShowFileModule;
import com.jj.reviewnote.mvp.contract.AttachShowFileContract;
import com.jj.reviewnote.mvp.presenter.fragment.note.AttachShowFilePresenter;
import com.jj.reviewnote.mvp.ui.holder.Utils.HolderUtils;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;

import de.greenrobot.daoreview.Image;

import java.io.File;

import org.simple.eventbus.EventBus;

public class AttachShowFileFragment extends BaseFragment<AttachShowFilePresenter> implements AttachShowFileContract.View {

    @BindView(R.id.re_file_item)
    RelativeLayout re_file_item;
    @BindView(R.id.re_note_url_click)
    LinearLayout re_note_url_click;

    @BindView(R.id.tv_note_url)
    TextView tv_note_text;

    @BindView(R.id.tv_note_url_data)
    TextView tv_note_url_data;

    @BindView(R.id.iv_noteImage)
    ImageView imageView;

    @BindView(R.id.tv_file_name)
    TextView tv_file_name;

    @BindView(R.id.iv_noteStatue)
    ImageView iv_noteStatue;

    public static AttachShowFileFragment newInstance(){
        return new AttachShowFileFragment();
    }

    /**
     * Builds the Dagger component around a module that wraps this fragment as the view; inject
     * fills mPresenter, which initData and both row click handlers call, so it stays unset until
     * this runs.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerAttachShowFileComponent
                .builder()
                .appComponent(appComponent)
                .attachShowFileModule(new AttachShowFileModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container){
        return  inflater.inflate(R.layout.aarm_fragment_attach_show_file,container,false);
    }

    @Override
    public void initData() {
        // The Image must be stored under the key "data"; when it is absent, the method returns
        // before the presenter is called and both rows stay as laid out.
        Image image = getArguments().getParcelable("data");
        if (image == null){
            return;
        }
        mPresenter.initData(image);
    }


    /**
     * Link mode fills the URL text and the title text, then removes the file row from layout with
     * GONE so it takes no space.
     */
    @Override
    public void initUrlView(String url,String title,int s) {
        tv_note_text.setText(url);
        tv_note_url_data.setText(title);

        re_file_item.setVisibility(View.GONE);

    }

    /**
     * File mode hides the link row and picks the icon by state. With the file on disk, the name
     * uses normal text colour and the icon is done if uploaded, edit if the URL contains "http",
     * otherwise upload. Without it, the name is grey and the icon is download if uploaded,
     * otherwise cloud-off. For example, a missing file whose upload flag is true shows the
     * download icon.
     */
    @Override
    public void initFileView(Image image) {
        re_note_url_click.setVisibility(View.GONE);
        // The disk path is getImage_path_trans with its first 7 characters dropped, while the
        // shown name and type icon below come from getImage_path instead.
        String path = getImageFilePath(image.getImage_path_trans());
        File file = new File(path);
        MyLog.log(ValueOfTag.Tag_ImageShow,"file_holer_"+image.getImage_path_trans(),8);
        if (file.exists()){
            tv_file_name.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_color));
            if (image.getImage_uploadImage()){
                iv_noteStatue.setImageResource(R.drawable.ic_cloud_done_black_24dp);
            }else {
                if (image.getImage_url() != null && image.getImage_url().contains("http")){//网络图片
                    iv_noteStatue.setImageResource(R.mipmap.ic_mode_edit_black_24dp);
                }else {
                    iv_noteStatue.setImageResource(R.drawable.ic_cloud_upload_black_24dp);
                }
            }
        }else {
            // Only this branch forces the icon visible; the file-present branch leaves its
            // visibility unchanged.
            iv_noteStatue.setVisibility(View.VISIBLE);
            iv_noteStatue.setImageResource(R.mipmap.file_add);
            tv_file_name.setTextColor(MyApplication.getContext().getResources().getColor(R.color.text_gray));
            if (image.getImage_uploadImage()){
                iv_noteStatue.setImageResource(R.drawable.ic_cloud_download_black_24dp);
            }else {
                iv_noteStatue.setImageResource(R.drawable.ic_cloud_off_black_24dp);
            }
        }
        // The name is the last "/"-separated segment, e.g. "a/b/c.pdf" gives "c.pdf"; split drops
        // trailing empty parts, so "a/b/" gives "b".
        tv_file_name.setText(getFileName(image.getImage_path()));
        // HolderUtils chooses the type icon from the path with GetAllFilesNew.FILE_PATHTAG removed
        // wherever it occurs.
        imageView.setImageResource(HolderUtils.getImage(image.getImage_path().replace(GetAllFilesNew.FILE_PATHTAG,"")));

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
        // A null message fails in Preconditions before any snackbar is attempted; launchActivity
        // below checks its intent the same way.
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

    @OnClick(R.id.lin_show_text_content)
    public void contentClick(View v){//内容文字区动作
        EventBus.getDefault().post("success","Ev_ShowContentClick");
    }

    @OnClick(R.id.re_note_url_click)
    public void showFile(View v){
       mPresenter.onFileDataClick();
    }

    @OnClick(R.id.re_file_item)
    public void openFile(View v){
        mPresenter.onFileDataClick();
    }


    private String getFileName(String path){
        // Throws NullPointerException for a null path; an empty path gives an empty name.
        String[] paths = path.split("/");
        return paths[paths.length - 1];
    }

    // strips the 7-character scheme prefix
    private String getImageFilePath(String path){
        // A path shorter than 7 characters throws StringIndexOutOfBoundsException; a 20-character
        // path yields its last 13 characters.
        return path.substring(7,path.length()).toString();
    }


}
