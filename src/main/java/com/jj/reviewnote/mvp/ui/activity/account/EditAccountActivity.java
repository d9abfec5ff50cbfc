/*
 * Shows the signed-in user's profile and lets them change the avatar, open the password screen or
 * request an email verification. The avatar path runs from editImage to a gallery crop, then
 * through onActivityResult, upLoadImage and reFreshAccount. A progress dialog stays open from crop
 * success until the server update succeeds or either network step fails. Views are injected by
 * xUtils in onCreate before inItView reads them. dialogueUtils is created only there, so the
 * upload path assumes a user was present when the screen was created.
 */
package com.jj.reviewnote.mvp.ui.activity.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.bmob.v3.BmobUser;

import com.jj.reviewnote.app.proxy.action.ProxyNetUerManager;
import com.jj.reviewnote.app.proxy.subject.SubjectNetUserManager;
import com.jj.reviewnote.app.utils.ValueOfConstant;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.socks.library.KLog;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.activity.base.BaseTwoActivity;
import com.melrovan.review.customviews.AvatarImageView;
import com.melrovan.review.part.UploadImageAndFileUtils;
import com.melrovan.review.part.bmobutils.IUploadImageStatus;
import com.melrovan.review.part.umeng.PicCrop;
import com.melrovan.review.utils.DialogueUtils;
import com.melrovan.review.utils.InternationalUtils;
import com.melrovan.review.utils.MyImageLoadUtils;

import java.io.File;

public class EditAccountActivity extends BaseTwoActivity {

    /**
     * Holds the avatar, which is reloaded on every resume and again after a successful upload.
     */
    @ViewInject(R.id.iv_headImageCrop)
    private AvatarImageView iv_headImage;

    @ViewInject(R.id.tv_userName)
    private TextView tv_userName;
    @ViewInject(R.id.tv_userEmail)
    private TextView tv_userEmail;
    @ViewInject(R.id.tv_v_email_statue)
    private TextView tv_v_email_statue;
    private DialogueUtils dialogueUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_account);
        ViewUtils.inject(this);
        inItHead(R.drawable.ic_back_light, InternationalUtils.getString(R.string.ac_code_edit_info));
        inItView();
    }

    private void inItView() {
        BmobUser user = ProxyNetUerManager.getInstance().getCurrentUser();
        // With no signed-in user the labels keep their layout text and dialogueUtils stays null.
        if (user == null) {
            return;
        }
        // A null flag counts as not verified, so both null and false show the orange not-validated
        // label. Only true shows the gray validated label.
        if (user.getEmailVerified() == null) {
            tv_v_email_statue.setText(InternationalUtils.getString(R.string.ac_code_no_validate));
            tv_v_email_statue.setTextColor(EditAccountActivity.this.getResources().getColor(R.color.orange));
        } else {
            if (user.getEmailVerified()) {
                tv_v_email_statue.setText(InternationalUtils.getString(R.string.ac_code_has_validate));
                tv_v_email_statue.setTextColor(EditAccountActivity.this.getResources().getColor(R.color.text_gray));
            } else {
                tv_v_email_statue.setText(InternationalUtils.getString(R.string.ac_code_no_validate));
                tv_v_email_statue.setTextColor(EditAccountActivity.this.getResources().getColor(R.color.orange));
            }
        }
        tv_userEmail.setText(user.getEmail());
        tv_userName.setText(user.getUsername());

        dialogueUtils = new DialogueUtils(this);
    }

    @Override
    public void subTitleOne(View view) {
    }

    @Override
    public void subTitleTwo(View view) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads the author's image URL on every resume, so the avatar redraws after returning from
        // the crop flow or from other screens.
        MyImageLoadUtils.getInstance(this).displayFromSd(MyApplication.getAuthor().getImageUrl(), iv_headImage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to PicCrop with a listener. On crop success the dialog opens
        // before the upload starts. It closes only in upLoadImage's failure path or in
        // reFreshAccount's callbacks.
        PicCrop.onActivityResult(requestCode, resultCode, data, this, new PicCrop.ICropListenser() {
            @Override
            public void onCropSuccess(Uri uri, int statue) {
                dialogueUtils.showProgressDialogue();
                upLoadImage(uri);
            }

            @Override
            public void onCropError(Intent msg) {

            }
        });
    }

    @OnClick(R.id.re_edit_image)
    public void editImage(View view) {
        PicCrop.cropAvatarFromGallery(this);
    }

    @OnClick(R.id.re_reset_password)
    public void editPassword(View view) {
        startActivity(new Intent(EditAccountActivity.this, EditPasswordActivity.class));
    }

    @OnClick(R.id.re_v_email)
    public void checkEmail(View view) {
        // Re-reads the current user on each tap. As with the labels, a null verified flag counts
        // as unverified and sends a new verification email. A verified account only refreshes the
        // label and shows a toast.
        BmobUser user = ProxyNetUerManager.getInstance().getCurrentUser();
        if (user.getEmailVerified() == null) {
            setEmail(user);
        } else if (user.getEmailVerified()) {
            tv_v_email_statue.setText(InternationalUtils.getString(R.string.ac_code_has_validate));
            tv_v_email_statue.setTextColor(EditAccountActivity.this.getResources().getColor(R.color.text_gray));
            toast(InternationalUtils.getString(R.string.ac_code_toast_email));
        } else {
            setEmail(user);
        }
    }

    private void upLoadImage(Uri uri) {
        // The cropped Uri's path is read as a local file path.
        UploadImageAndFileUtils.uploadImage(new File(uri.getPath()), new IUploadImageStatus() {
            @Override
            public void onProgress(long progress) {

            }

            @Override
            public void onSuccess(String url) {
                reFreshAccount(url);
            }

            @Override
            public void onFailed(final String e) {
                // The failure is posted to the UI thread before the toast is shown and the dialog
                // is closed, so this callback does not have to arrive on it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        toast(e);
                        dialogueUtils.disMiss();
                    }
                });
            }
        });
    }

    private void reFreshAccount(final String url) {
        // The uploaded URL is stored on the user under the image-url key, and the view loads it
        // only after that update succeeds.
        ProxyNetUerManager.getInstance().updateUser(ValueOfConstant.UserDataImageUrl, url, new SubjectNetUserManager.UpdateStatue() {
            @Override
            public void onSuccess() {
                KLog.i("url:--image" + url);
                // Shows the new URL right away; the dialog closes on either outcome.
                MyImageLoadUtils.getInstance(EditAccountActivity.this).displayFromSd(url, iv_headImage);
                dialogueUtils.disMiss();
            }

            @Override
            public void onFailed(String e) {
                toast(e);
                dialogueUtils.disMiss();
            }
        });
    }

    private void setEmail(BmobUser user) {
        // Sends the email to the address on the user record. Either result only produces a toast;
        // the status label is not changed.
        ProxyNetUerManager.getInstance().requestEmailVerify(user.getEmail(), new SubjectNetUserManager.VerifyEmailStatue() {
            @Override
            public void onSuccess() {
                toast(InternationalUtils.getString(R.string.ac_code_toast_send1));
            }

            @Override
            public void onFailed(String e) {
                toast(InternationalUtils.getString(R.string.ac_code_toast_failed) + e);
            }
        });
    }
}
