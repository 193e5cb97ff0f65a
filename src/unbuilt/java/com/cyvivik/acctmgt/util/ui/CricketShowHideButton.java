/*
 * LinearLayout whose layout weight can be read and changed at run time.
 */
package com.cyvivik.acctmgt.util.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CricketShowHideButton extends LinearLayout {

    public CricketShowHideButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Needs this view to sit in a LinearLayout, or the cast of its layout params fails.
     */
    public float getWeight () {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)this.getLayoutParams();
        return params.weight;
    }

    /**
     * setLayoutParams is called again so the parent measures with the new weight.
     */
    public void setWeight (float weight) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)this.getLayoutParams();
        params.weight = weight;
        this.setLayoutParams(params);
    }
}
