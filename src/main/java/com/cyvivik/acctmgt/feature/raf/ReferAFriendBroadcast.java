/*
 * Reads the chosen component from the intent extras and converts it to text without storing or
 * returning anything; a missing extras bundle or entry makes toString throw NullPointerException.
 */
package com.cyvivik.acctmgt.feature.raf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReferAFriendBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        new StringBuilder().append(" ").append(intent.getExtras().get(Intent.EXTRA_CHOSEN_COMPONENT)).toString();
        intent.getExtras().get(Intent.EXTRA_CHOSEN_COMPONENT).toString();
    }
}
