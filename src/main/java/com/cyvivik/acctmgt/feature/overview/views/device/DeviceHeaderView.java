/*
 * A LinearLayoutCompat header with a title view and an expanded flag. Its onClick forwards to
 * OverviewFragment.openUpgradePage.
 */
package com.cyvivik.acctmgt.feature.overview.views.device;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.runtime.internal.StabilityInferred;

import com.cyvivik.acctmgt.feature.overview.OverviewFragment;

@StabilityInferred(parameters = 0)
public final class DeviceHeaderView extends LinearLayoutCompat {
    public static final int DEFAULT_STATE = 0;
    public boolean expanded;
    public TextView titleView;
    /**
     * onClick uses this without a null check, so it must be assigned before any click reaches that
     * method.
     */
    public OverviewFragment overviewFragment;

    public DeviceHeaderView(Context context) {
        super(context);
    }

    /** The device name in the header opens the device upgrade page. */
    public void onClick(View view) {
        overviewFragment.openUpgradePage();
    }
}
