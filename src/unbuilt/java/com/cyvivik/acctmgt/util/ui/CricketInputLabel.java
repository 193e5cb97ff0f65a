/*
 * Wraps a TextView in a vertical layout inflated from a resource and exposes setText for it. The
 * text view is taken as the second child (index 1), so the inflated layout must keep it in that
 * position.
 */
package com.cyvivik.acctmgt.util.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CricketInputLabel extends LinearLayout {
    public TextView textView;

    public CricketInputLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        String infService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater li;
        li = (LayoutInflater) context.getSystemService(infService);
        li.inflate(2131558859, this, true);

        this.textView = (TextView) this.getChildAt(1);
    }

    public void setText(String message) {
        textView.setText(message);
    }
}
