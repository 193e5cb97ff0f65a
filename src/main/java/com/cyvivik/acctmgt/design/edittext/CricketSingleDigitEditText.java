/*
 * An edit text for a single digit that tags itself with the FullStory class fs-exclude, which
 * excludes it from session capture. It sets 10 px top padding, keeps the background it started
 * with, and can read or set its weight in a LinearLayout parent.
 */
package com.cyvivik.acctmgt.design.edittext;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.fullstory.FS;
import com.google.android.material.textfield.TextInputEditText;

public class CricketSingleDigitEditText extends TextInputEditText {

    public final Drawable defaultBackground;

    public CricketSingleDigitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        FS.addClass(this, "fs-exclude");
        setPadding(0, 10, 0, 0);
        // Read after super has applied the theme and XML attributes, so it holds the starting
        // background.
        defaultBackground = this.getBackground();
    }


    public float getWeight() {
        LinearLayout.LayoutParams myLayoutParams = (LinearLayout.LayoutParams) this.getLayoutParams();
        return myLayoutParams.weight;
    }


    @Override
    public final void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }


    @Override
    public void setInputType(int inputType) {
        super.setInputType(inputType);
    }


    /**
     * Needs LinearLayout params; setLayoutParams applies the new weight so the parent lays out
     * again.
     */
    public void setWeight(float newWeight) {
        LinearLayout.LayoutParams myLayoutParams = (LinearLayout.LayoutParams) this.getLayoutParams();
        myLayoutParams.weight = newWeight;
        this.setLayoutParams(myLayoutParams);
    }

}
