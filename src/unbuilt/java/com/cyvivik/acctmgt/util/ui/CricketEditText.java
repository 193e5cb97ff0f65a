/*
 * EditText with fixed padding of 15, 2, 10 and 2 pixels applied after inflation, plus a getter and
 * setter for its LinearLayout weight. Both weight methods need the view to sit in a LinearLayout
 * with layout params already set; otherwise the cast or lookup fails.
 */
package com.cyvivik.acctmgt.util.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

public class CricketEditText extends AppCompatEditText
{
	public CricketEditText(Context context, AttributeSet attr)
    {
    	super(context, attr);

    	this.setPadding(15, 2, 10, 2);
    	
    	this.getBackground();
    }
	
	public float getWeight()
	{
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.getLayoutParams();
		return lp.weight;
	}
	public void setWeight(float value)
	{
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.getLayoutParams();
		// The params are passed back through setLayoutParams, so the parent lays out again with
		// the new weight.
		lp.weight = value;
		this.setLayoutParams(lp);
	}

	@Override
	public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(focused, direction, previouslyFocusedRect);
		return;
	}

	public void setInputType(int type) {
		super.setInputType(type);
		return;
	}
	
}
