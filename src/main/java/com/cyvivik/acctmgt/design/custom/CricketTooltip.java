package com.cyvivik.acctmgt.design.custom;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseActivity;

public class CricketTooltip extends LinearLayoutCompat {

    /**
     * Lays out at width i with wrapped height; i2 and i3 become the left and top margins.
     */
    public CricketTooltip(BaseActivity activity, LayoutInflater inflater, String str, int i, int i2, int i3) {
        super(activity);
        // Attached to this view, so the findViewById lookups below see the inflated children.
        inflater.inflate(R.layout.cricket_tooltip, this, true);
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(i, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(i2, i3, 0, 0);
        setLayoutParams(layoutParams);
        LinearLayoutCompat contentLayout = (LinearLayoutCompat) findViewById(R.id.contentLayout);
        ((TextView) findViewById(R.id.tooltipText)).setText(str);
    }

    /**
     * Adds the tooltip, the tap-to-dismiss overlay and the marker to frame, unless the tooltip is
     * already shown. The tooltip draws above the marker, which draws above the overlay.
     */
    public final void show(ViewGroup frame, Resources res, View overlay, ImageView marker) {
        if (getParent() != null) {
            return;
        }
        frame.addView(this);
        frame.addView(overlay);
        frame.addView(marker);
        setTranslationZ(102.0F);
        marker.setTranslationZ(101.0F);
        overlay.setTranslationZ(100.0F);
    }

    /**
     * Removes the tooltip, the overlay and the marker from frame.
     */
    public final void dismissWithOverlay(ViewGroup frame, Resources res, View overlay, ImageView marker) {
        frame.removeView(this);
        frame.removeView(overlay);
        frame.removeView(marker);
    }
}
