/*
 * An input field built on Material's TextInputEditText that sets fixed padding, keeps its contents
 * out of FullStory capture, and lets callers read and set its linear-layout weight.
 */
package com.cyvivik.acctmgt.design.edittext;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.fullstory.FS;
import com.google.android.material.textfield.TextInputEditText;

public class CricketEditText extends TextInputEditText {
    public CricketEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Tags the view with FullStory's fs-exclude class, which keeps what is typed out of
        // session recordings.
        FS.addClass(this, "fs-exclude");
        this.setPadding(0, 20, 10, 0);
        getBackground();
    }

    @Override
    public final void onFocusChanged(
            boolean focused,
            int direction,
            Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public void setInputType(int type) {
        super.setInputType(type);
    }

    public float getWeight() {
        // The parent must give this view LinearLayout.LayoutParams, or this cast fails; setWeight
        // has the same requirement.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.getLayoutParams();
        return layoutParams.weight;
    }

    public void setWeight(float weight) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.getLayoutParams();
        layoutParams.weight = weight;
        this.setLayoutParams(layoutParams);
    }
}
