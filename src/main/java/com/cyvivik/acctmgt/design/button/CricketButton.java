/*
 * Styles an AppCompat button as one of six numbered looks, each pairing a background selector
 * drawable with a text color. The constructor reads the type, the primary flag and the horizontal
 * padding from XML attributes, then calls applyButtonStyle. setButtonType stores a new type and
 * reruns the same switch. setDisabled bypasses that switch and swaps straight between the disabled
 * and type-0 backgrounds, so its look lasts only until the next applyButtonStyle call, and the
 * reverse also holds.
 */
package com.cyvivik.acctmgt.design.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.cyvivik.acctmgt.R;

public class CricketButton extends AppCompatButton {

    /**
     * Horizontal padding in pixels, fixed at construction from attribute indices 1 and 2;
     * applyButtonStyle reuses it while vertical padding is always 5 px.
     */
    public final int paddingLeft;
    public final int paddingRight;
    public int buttonType = 0;
    public boolean primary = true;
    /**
     * Holds the last background loaded by applyButtonStyle or setDisabled; it stays null when the
     * type falls through to the default case and no earlier call set it.
     */
    public StateListDrawable backgroundDrawable;

    public CricketButton(Context context, AttributeSet attrs) {

        super(context, attrs);

        // Use a TypedArray to get button type and padding
        TypedArray ta = context.obtainStyledAttributes(
                attrs,
                R.styleable.CricketButton,
                0,
                0
        );

        // getDimension returns pixels as a float and the cast truncates; the fallbacks 15 and 10
        // are raw pixels, not dp, so they do not scale with screen density.
        paddingLeft = (int) ta.getDimension(1, 15);
        paddingRight = (int) ta.getDimension(2, 10);

        // set button type if provided
        buttonType = ta.getInteger(0, 0);

        // set whether the button is primary if provided
        primary = ta.getBoolean(3, true);

        applyButtonStyle();

        ta.recycle();

    }

    /**
     * Apply style according to configuration
     */
    public final void applyButtonStyle() {
        setPadding(paddingLeft, 5, paddingRight, 5);
        setAllCaps(false);

        // Any type outside 0 to 5 keeps the current background and text color; only the padding
        // and the caps setting are applied.
        switch (buttonType) {
            case 0:
                if (primary) {
                    // Each drawable used in this switch must inflate to a selector
                    // (StateListDrawable), or the cast throws ClassCastException.
                    backgroundDrawable = (StateListDrawable) ContextCompat.getDrawable(getContext(), R.drawable.button_primary_background);
                } else {
                    backgroundDrawable = (StateListDrawable) ContextCompat.getDrawable(getContext(), R.drawable.button_primary_background_flat);
                }
                setBackground(backgroundDrawable);
                setTextColor(getResources().getColor(R.color.white));
                break;
            case 1:
                if (primary) {
                    backgroundDrawable = (StateListDrawable) ContextCompat.getDrawable(getContext(), R.drawable.button_secondary_background);
                } else {
                    backgroundDrawable = (StateListDrawable) ContextCompat.getDrawable(getContext(), R.drawable.button_secondary_background_flat);
                }
                setBackground(backgroundDrawable);
                setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case 2:
                // Type 2 ignores the primary flag and always uses the link background.
                setBackground(backgroundDrawable = (StateListDrawable) ContextCompat.getDrawable(getContext(),
                        R.drawable.button_link_background));
                setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            // Type 3 uses the disabled background when primary and the inactive flat background
            // otherwise, both with grey text; setEnabled is not called, so the button still takes
            // clicks.
            case 3:
                if (primary) {
                    backgroundDrawable = (StateListDrawable) ContextCompat.getDrawable(getContext(), R.drawable.button_disabled_background);
                } else {
                    backgroundDrawable = (StateListDrawable) ContextCompat.getDrawable(getContext(), R.drawable.button_inactive_background_flat);
                }
                setBackground(backgroundDrawable);
                setTextColor(getResources().getColor(R.color.disabled_grey));
                break;
            // Type 4 shares type 1's backgrounds but uses black text instead of colorPrimary.
            case 4:
                if (primary) {
                    backgroundDrawable = (StateListDrawable) ContextCompat.getDrawable(getContext(), R.drawable.button_secondary_background);
                } else {
                    backgroundDrawable = (StateListDrawable) ContextCompat.getDrawable(getContext(), R.drawable.button_secondary_background_flat);
                }
                setBackground(backgroundDrawable);
                setTextColor(getResources().getColor(R.color.black));
                break;
            case 5:
                if (primary) {
                    backgroundDrawable = (StateListDrawable) ContextCompat.getDrawable(getContext(), R.drawable.button_tertiary_background);
                } else {
                    backgroundDrawable = (StateListDrawable) ContextCompat.getDrawable(getContext(), R.drawable.button_tertiary_background_flat);
                }
                setBackground(backgroundDrawable);
                setTextColor(getResources().getColor(R.color.black));
                break;
            default:
                break;
        }
    }

    /**
     * Sets the button type then calls the method to apply the new button style
     *
     * @param buttonType new button type to apply
     */
    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
        applyButtonStyle();
    }

    /**
     * Example: a type-1 button with primary false shows the flat primary background and white text
     * after setDisabled(true) then setDisabled(false), not its secondary look; call
     * setButtonType(1) afterwards to restore it. The buttonType field is never changed here.
     */
    public void setDisabled(boolean disabled) {
        if (disabled) {
            if (primary) {
                backgroundDrawable = (StateListDrawable) ContextCompat.getDrawable(getContext(), R.drawable.button_disabled_background);
            } else {
                backgroundDrawable = (StateListDrawable) ContextCompat.getDrawable(getContext(), R.drawable.button_disabled_background_flat);
            }
        } else {
            if (primary) {
                backgroundDrawable = (StateListDrawable) ContextCompat.getDrawable(getContext(), R.drawable.button_primary_background);
            } else {
                backgroundDrawable = (StateListDrawable) ContextCompat.getDrawable(getContext(), R.drawable.button_primary_background_flat);
            }
        }
        setBackground(backgroundDrawable);
        setClickable(!disabled);
        setEnabled(!disabled);
        setTextColor((!disabled) ? getResources().getColor(R.color.white) : getResources().getColor(R.color.disabled_grey));
    }
}
