/*
 * A LinearLayoutCompat that holds public references to a title, a subtitle and a device image. The
 * constructor only passes the context on, so callers must assign all three views.
 */
package com.cyvivik.acctmgt.feature.overview.views.device;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class DeviceDetailsView extends LinearLayoutCompat {
    public TextView titleView;
    public TextView subtitleView;
    public ImageView deviceImage;

    public DeviceDetailsView(Context context) {
        super(context);
    }

}
