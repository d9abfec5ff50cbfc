/*
 * Extends the EaseUI contact list with a header row. It also keeps a status view in the host
 * activity visible while invitation messages remain unread. initView adds the header and finds
 * that view. Every onResume re-counts unread invitations through InviteMessgeDao.
 */
package com.jj.reviewnote.mvp.ui.activity.acfragment;

import android.view.LayoutInflater;
import android.view.View;

import com.hyphenate.easeui.ui.EaseContactListFragment;
import com.jj.reviewnote.app.futils.im.db.InviteMessgeDao;
import com.melrovan.review.R;

public class ContractPersonFragment extends EaseContactListFragment {
    private View view_status;
    InviteMessgeDao inviteMessgeDao;
    @Override
    protected void initView() {
        super.initView();
        View view= LayoutInflater.from(getActivity()).inflate(R.layout.aarm_list_contract_person_headview, null);
        listView.addHeaderView(view);

        // The lookup is on the activity, not the fragment's view, so the host layout must contain
        // view_status or getUserStatus throws.
        view_status = getActivity().findViewById(R.id.view_status);
    }

    @Override
    public void onResume() {
        super.onResume();
        getUserStatus();
    }
    public void getUserStatus() {
        // The DAO is created on first use and reused after that.
        if (inviteMessgeDao == null){
            inviteMessgeDao = new InviteMessgeDao(getActivity());
        }
        int invitaMess = inviteMessgeDao.getUnreadMessagesCount();
        // Any count above zero shows the marker. Zero hides it with GONE.
        if (invitaMess>0){
            view_status.setVisibility(View.VISIBLE);
        }else {
            view_status.setVisibility(View.GONE);
        }
    }
}
