/*
 * Button whose padding, background and text color come from custom XML attributes. The constructor
 * reads the side paddings, a style number (cField) and a rounded flag. It then picks a state-list
 * drawable and text color for style numbers 0 to 3.
 */
package com.cyvivik.acctmgt.util.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.cyvivik.acctmgt.R;

public class CricketButton extends Button
{
	/**
	 * Stays null when cField is outside 0 to 3, because no case assigns it.
	 */
	public StateListDrawable background;
	public int leftPadding = 15;
	public int rightPadding = 10;
	public int buttonType = 0;
	public boolean rounded = true;


    @SuppressWarnings("deprecation")
    public CricketButton(Context context, AttributeSet attr)
    {
    	super(context, attr);
    	
    	// Get custom attributes like padding
    	TypedArray a = context.obtainStyledAttributes(attr, R.styleable.CricketButton, 0, 0);
    	// getDimension converts the attribute to pixels and the int cast drops the fraction. The
    	// defaults 15 and 10 are raw pixels, not dp.
    	leftPadding = (int) a.getDimension(R.styleable.CricketButton_leftPadding, 15.0f);
    	rightPadding = (int) a.getDimension(R.styleable.CricketButton_rightPadding, 10.0f);
    	buttonType = a.getInteger(R.styleable.CricketButton_cField, 0);
    	rounded = a.getBoolean(R.styleable.CricketButton_rounded, true);
    	
    	// Top and bottom padding are fixed at 5 pixels; only the sides are configurable.
    	setPadding(leftPadding, 5, rightPadding, 5);
        setAllCaps(false);
    	

    	// Any other value matches no case, so the button keeps the background and text color it
    	// got from XML or its theme.
    	switch (buttonType) {
    		case 0:		
    			// The cast needs each drawable resource to be a selector; any other drawable type
    			// throws ClassCastException.
    			if (rounded) background = (StateListDrawable) ContextCompat.getDrawable(getContext(), R.drawable.cric_prime_blue_rounded);
            	else background = (StateListDrawable) ContextCompat.getDrawable(getContext(), R.drawable.cric_prime_blue);

    			this.setBackground(background);
    			this.setTextColor(getResources().getColor(R.color.white));
    			break;
    		case 1:  
    			if (rounded) background = (StateListDrawable) ContextCompat.getDrawable(getContext(), R.drawable.cric_alert_red_rounded);
            	else background = (StateListDrawable) ContextCompat.getDrawable(getContext(), R.drawable.cric_light_gray);
    			
    			this.setBackground(background);
    			this.setTextColor(getResources().getColor(R.color.black));
				break;
    		case 2:   		
    			// This style ignores the rounded flag.
    			background = (StateListDrawable) ContextCompat.getDrawable(getContext(), R.drawable.cric_luminous_light_gray);
    			this.setBackground(background);
    			this.setTextColor(getResources().getColor(R.color.black));
    			break;
    		case 3:   		
    			if (rounded) background = (StateListDrawable) ContextCompat.getDrawable(getContext(), R.drawable.cric_alert_red_rounded);
            	else background = (StateListDrawable) ContextCompat.getDrawable(getContext(), R.drawable.cric_alert_red);
    			this.setBackground(background);
    			this.setTextColor(getResources().getColor(R.color.white));
    			break;

    	}
    	
    	// Recycled only after every attribute read; the TypedArray must not be used afterwards.
    	a.recycle();
    }
    
	
}
