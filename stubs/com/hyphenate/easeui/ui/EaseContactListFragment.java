// Stand-in for Hyphenate EaseUI (the IM service can't be had): a contact list fragment whose list stays empty.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class EaseContactListFragment extends Fragment {
    protected ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(getContext());
        return listView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        listView.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1));
    }

    /** Sets up the views; subclasses add theirs (such as list headers) after calling this. */
    protected void initView() {
    }
}
