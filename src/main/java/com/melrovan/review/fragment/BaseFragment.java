/*
 * Gives each page a shared QueryManager and a receiver that the page registers and cancels itself.
 * regiestReceiver creates and registers the receiver once, cancelReceiver unregisters and drops
 * it, and each ACTION_CLOUT_UPDATE broadcast in between calls refreshUI, which pages override.
 */
package com.melrovan.review.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.support.v4.app.Fragment;

import com.melrovan.review.dao.base.QueryManager;
import com.melrovan.review.value.StaticValue;

/**
 * Base of the older pages: while its receiver is registered, a cloud update of the database
 * (StaticValue.ACTION_CLOUT_UPDATE) makes the page refresh through refreshUI.
 */
public class BaseFragment extends Fragment {
    protected QueryManager manager = QueryManager.getManager();
    private BroadcastReceiver receiver;

    /**
     * Empty here; the receiver calls it on the main thread, since it is registered with no
     * handler.
     */
    public void refreshUI() {
    }

    public void regiestReceiver() {
        // Repeat calls return early, so the receiver is never registered twice.
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshUI();
            }
        };
        IntentFilter filter = new IntentFilter(StaticValue.ACTION_CLOUT_UPDATE);
        // RECEIVER_NOT_EXPORTED exists from API 33, and it keeps broadcasts from other apps from
        // reaching the page.
        if (Build.VERSION.SDK_INT >= 33) {
            // getContext() must be non-null, so register only while the fragment is attached.
            getContext().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getContext().registerReceiver(receiver, filter);
        }
    }

    public void cancelReceiver() {
        if (receiver != null) {
            getContext().unregisterReceiver(receiver);
            // Cleared so that a later regiestReceiver registers again and a second cancel does
            // nothing.
            receiver = null;
        }
    }
}
