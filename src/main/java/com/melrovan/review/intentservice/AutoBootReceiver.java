/*
 * Receiver that, for any broadcast delivered to it, only shows a short toast through the given
 * context.
 */
package com.melrovan.review.intentservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class AutoBootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(context, "", Toast.LENGTH_SHORT).show();

    }


}
