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
     * Lays out at the given width with wrapped height, with leftMargin and topMargin as its margins.
     */
    public CricketTooltip(BaseActivity activity, LayoutInflater inflater, String text, int width, int leftMargin, int topMargin) {
        super(activity);
        // Attached to this view, so the findViewById lookups below see the inflated children.
        inflater.inflate(R.layout.cricket_tooltip, this, true);
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(leftMargin, topMargin, 0, 0);
        setLayoutParams(layoutParams);
        LinearLayoutCompat contentLayout = (LinearLayoutCompat) findViewById(R.id.contentLayout);
        ((TextView) findViewById(R.id.tooltipText)).setText(text);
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
