package com.cyvivik.acctmgt.feature.raf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cyvivik.acctmgt.di.CricketApplication;

public class ReferAFriendBroadcast extends BroadcastReceiver {

    /**
     * If component is null, getClass() throws NullPointerException and the receiver fails on
     * delivery.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Only requires the application component to be set; nothing else is done here.
        CricketApplication.component.getClass();
    }


}
