/*
 * Binds one contact-request row from an InviteMessage, choosing by its status between showing the
 * agree button and showing an agreed label. For the agreed states the nickname and avatar come
 * from the local UserDao, while a pending invitation shows the message reason and loads the avatar
 * through a remote IM user search. Taps on the row and on the agree button go to the listener set
 * through setOnItemClickListenser, which must be set before any click.
 */
package com.jj.reviewnote.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.jj.reviewnote.app.futils.im.db.UserDao;
import com.jj.reviewnote.app.futils.im.domain.InviteMessage;
import com.jj.reviewnote.app.utils.MatcherUtils;
import com.jj.reviewnote.mvp.ui.adapter.inter.OnItemMutiClickListenser;
import com.melrovan.review.MyApplication;
import com.melrovan.review.R;
import com.melrovan.review.cloud.bean.MyImUser;
import com.melrovan.review.part.bmobutils.BmobImUserUtils;
import com.melrovan.review.part.bmobutils.IQueryBmobImUser;

public class ContractRequestDetailHolder extends MyBaseHolder<InviteMessage> {

    @BindView(R.id.iv_head_image)
    ImageView iv_head_image;
    @BindView(R.id.text_two)
    TextView text_two;
    @BindView(R.id.tv_agree)
    TextView btn_tv_agree;
    @BindView(R.id.tv_has_agree)
    TextView tv_agree_text;
    @BindView(R.id.text_two_email)
    TextView text_two_email;

    /**
     * Receives both kinds of click; it is public and set from outside, and the click handlers use
     * it without a null check.
     */
    public OnItemMutiClickListenser listenser;
    /**
     * Created once per holder with the application context and reused on each bind of an agreed
     * state.
     */
    private UserDao userDao=new UserDao(MyApplication.getContext());

    public ContractRequestDetailHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(InviteMessage data, int position) {
        if (data.getStatus()== InviteMessage.InviteMessageStatus.AGREED){
            btn_tv_agree.setVisibility(View.GONE);
            tv_agree_text.setVisibility(View.VISIBLE);
            setData(data);
        }else if (data.getStatus()== InviteMessage.InviteMessageStatus.BEAGREED){
            btn_tv_agree.setVisibility(View.GONE);
            tv_agree_text.setVisibility(View.VISIBLE);
            // Differs from AGREED only in the label text; both then fill name, email and avatar
            // from the local user record.
            tv_agree_text.setText(R.string.tv_has_agree_inveited);
            setData(data);
        }else if (data.getStatus()== InviteMessage.InviteMessageStatus.BEINVITEED){
            btn_tv_agree.setVisibility(View.VISIBLE);
            tv_agree_text.setVisibility(View.GONE);
            // A pending invitation shows the request reason where the agreed states show the
            // nickname.
            text_two.setText(data.getReason());
            String showEmail= MatcherUtils.getEmailByImUserName(data.getFrom());
            text_two_email.setText(showEmail);
            // The avatar arrives asynchronously once the search returns, while the email text is
            // shown at once.
            showHeadImage(showEmail);
        }
    }

    public void setOnItemClickListenser(OnItemMutiClickListenser listener){
        this.listenser=listener;
    }

    @OnClick({R.id.re_request_item})
    public void requestPersonDetail(View view){
        // The 0 is a fixed argument, and the position is read at click time rather than saved from
        // setData.
        listenser.onPositionTwoClick(view,0,getAdapterPosition());
    }
    @OnClick({R.id.tv_agree})
    public void agreeRequest(View view){
        listenser.onPositionOneClick(view,0,getAdapterPosition());
    }

    private void setData(InviteMessage data) {
        EaseUser user=userDao.getUserByName(data.getFrom());
        // Rewrites the sender's IM name into display text by replacing one fixed token with "@"
        // and another with "."; this branch does not use the MatcherUtils call that pending
        // invitations use.
        String showEmail=data.getFrom().replace("zhangsan","@").replace("lisi",".");
        text_two.setText(user.getNick());
        text_two_email.setText(showEmail);
        EaseUserUtils.showImage(MyApplication.getContext(),user.getAvatar(),iv_head_image);
    }

    private void showHeadImage(String selectImUserName) {
        BmobImUserUtils.searchImUser(MyApplication.getContext(), selectImUserName, new IQueryBmobImUser() {
            @Override
            public void onSuccessFindUser(MyImUser imUser) {
                EaseUserUtils.showImage(MyApplication.getContext(), imUser.getHeadImageUrl(),iv_head_image);

            }

            @Override
            public void onFindError(String msg) {

            }
        });
    }

}
