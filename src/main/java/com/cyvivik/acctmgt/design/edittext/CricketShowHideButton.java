/*
 * Reads and writes this view's LinearLayout weight; setWeight applies the changed params again
 * with setLayoutParams so the parent lays out anew. Both methods need a LinearLayout parent,
 * because the params are cast to LinearLayout.LayoutParams.
 */
package com.cyvivik.acctmgt.design.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CricketShowHideButton extends LinearLayout {

    public CricketShowHideButton(Context context, AttributeSet attrs){
        super(context, attrs);
    }


    public float getWeight() {
        LinearLayout.LayoutParams myLayoutParams = (LinearLayout.LayoutParams) this.getLayoutParams();
        return myLayoutParams.weight;
    }


    public void setWeight(float newWeight) {
        LinearLayout.LayoutParams myLayoutParams = (LinearLayout.LayoutParams) this.getLayoutParams();
        myLayoutParams.weight = newWeight;
        this.setLayoutParams(myLayoutParams);
    }
}
