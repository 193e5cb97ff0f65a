/*
 * A LinearLayoutCompat header with a title view, and without an expanded flag. Its onClick
 * forwards to OverviewFragment.openUpgradePage.
 */
package com.cyvivik.acctmgt.feature.overview.views.wearables;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.runtime.internal.StabilityInferred;

import com.cyvivik.acctmgt.feature.overview.OverviewFragment;

@StabilityInferred(parameters = 0)
public final class WearableHeaderView extends LinearLayoutCompat {
    public static final int DEFAULT_STATE = 0;
    public TextView titleView;
    /**
     * Must be assigned before onClick runs, because onClick calls it without a null check.
     */
    public OverviewFragment overviewFragment;

    public WearableHeaderView(Context context) {
        super(context);
    }

    /** The device name in the header opens the device upgrade page. */
    public void onClick(View view) {
        overviewFragment.openUpgradePage();
    }
}
