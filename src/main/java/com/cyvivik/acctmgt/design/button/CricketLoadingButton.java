/*
 * Builds a loading-capable button as a RelativeLayout that holds a label and a spinner image
 * inflated from a layout. The constructor reads the label text, type and highlighted flag from
 * XML, then paints the background and text color through two private switches keyed by type.
 * setLoadingStyle, setDisabled and setLoading reuse those switches. The last two pass the fixed
 * types 3 and 0 without storing them in buttonType, while the highlighted field still chooses
 * between full and flat backgrounds.
 */
package com.cyvivik.acctmgt.design.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.cyvivik.acctmgt.R;


public class CricketLoadingButton extends RelativeLayout {

    public final TextView label;
    public final ImageView loadingIcon;
    public String text;
    public boolean highlighted = false;
    public int textColor;
    public int buttonType = 0;
    public Drawable currentBackground;


    /**
     * Configures CricketLoadingButton
     *
     * @param context the context of the button
     * @param attrs   custom attributes applied to the button
     */
    public CricketLoadingButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view makes the label and icon children of the button, so the
        // findViewById calls below search this view's own subtree.
        inflater.inflate(R.layout.cricket_loading_button, this, true);

        label = (TextView) findViewById(R.id.cricket_loading_button_label);

        loadingIcon = (ImageView) findViewById(R.id.cricket_loading_button_loading_icon);

        // Without XML attributes, text stays null, the type stays 0 and highlighted stays false,
        // which gives the flat primary background with white text.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(
                    attrs,
                    R.styleable.CricketLoadingButton,
                    0,
                    0
            );

            text = ta.getString(1);
            buttonType = ta.getInteger(0, 0);
            highlighted = ta.getBoolean(2, false);
            ta.recycle();
        }

        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        );
        setLayoutParams(layoutParams);

        // Applies equal padding on all four sides, rounded from the standard_margin dimension in
        // pixels.
        int padding = Math.round(context.getResources().getDimension(R.dimen.standard_margin));
        setPadding(padding, padding, padding, padding);

        setButtonBackground(buttonType);

        setButtonText(buttonType);

        // Load the spinner image into the loading icon
        Glide.with(context).asGif().load(R.drawable.loading_spinner).into(loadingIcon);

        // A missing or empty attribute leaves the label with whatever text the inflated layout
        // gives it; a set value also becomes the content description for accessibility services.
        if (text != null && !text.isEmpty()) {
            label.setText(text);
            label.setContentDescription(text);
        }

        setFocusable(true);
        setClickable(true);
    }

    /**
     * Sets the text label
     */
    public void setButtonText(String text) {
        // Only the label text changes; the content description set in the constructor is left as
        // it was.
        label.setText(text);
    }

    /**
     * Sets the text color
     *
     * @param type represents button type with color to apply
     */
    private void setButtonText(final int type) {
        // Types 1 and 2 give colorPrimary, 3 gives grey, 4 and 5 give black, and every other
        // value, 0 included, gives white; the chosen color is kept in textColor. Because this
        // overload is private and takes an int, the class's own int calls resolve to it and not to
        // the public String version.
        switch (type) {
            case 1:
            case 2:
                textColor = ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null);
                break;
            case 3:
                textColor = ResourcesCompat.getColor(getResources(), R.color.disabled_grey, null);
                break;
            case 4:
            case 5:
                textColor = ResourcesCompat.getColor(getResources(), R.color.black, null);
                break;
            default:
                textColor = ResourcesCompat.getColor(getResources(), R.color.white, null);
                break;
        }

        label.setTextColor(textColor);
    }

    /**
     * Sets the background drawable
     *
     * @param type represents button type with background to apply
     */
    private void setButtonBackground(int type) {
        // highlighted picks the full drawable and otherwise the flat variant; types 1 and 4 share
        // the secondary pair, and any unlisted type, 0 included, falls back to the primary pair.
        // Example: type 5 with highlighted false sets button_tertiary_background_flat.
        switch (type) {
            case 1:
            case 4:
                currentBackground = highlighted ? loadDrawable(R.drawable.button_secondary_background)
                        : loadDrawable(R.drawable.button_secondary_background_flat);
                break;
            case 2:
                currentBackground = highlighted ? loadDrawable(R.drawable.button_link_background)
                        : loadDrawable(R.drawable.button_link_background_flat);
                break;
            case 3:
                currentBackground = highlighted ? loadDrawable(R.drawable.button_disabled_background)
                        : loadDrawable(R.drawable.button_disabled_background_flat);
                break;
            case 5:
                currentBackground = highlighted ? loadDrawable(R.drawable.button_tertiary_background)
                        : loadDrawable(R.drawable.button_tertiary_background_flat);
                break;
            default:
                currentBackground = highlighted ? loadDrawable(R.drawable.button_primary_background)
                        : loadDrawable(R.drawable.button_primary_background_flat);
                break;
        }

        setBackground(currentBackground);
    }

    /**
     * Passes a null theme, so theme attributes referenced inside the drawable are not resolved
     * against the view's theme.
     */
    public final Drawable loadDrawable(int id) {
        return ResourcesCompat.getDrawable(getResources(), id, null);
    }

    public final void setLoadingStyle() {
        // Both fields are stored, not just applied, so afterwards they report the full link
        // background with colorPrimary text; setDisabled and setLoading do not reset them.
        buttonType = 2;
        highlighted = true;
        setButtonBackground(buttonType);
        setButtonText(buttonType);
    }

    public void setDisabled(final boolean disabled) {
        // The spinner is hidden either way, so calling this during loading removes the visible
        // spinner while setEnabled follows the argument.
        setEnabled(!disabled);
        loadingIcon.setVisibility(INVISIBLE);

        if (disabled) {
            setButtonBackground(3);
            setButtonText(3);
        } else {
            setButtonBackground(0);
            setButtonText(0);
        }
    }

    /**
     * Example: with highlighted false, setLoading(true) disables the view, shows the spinner and
     * applies the flat disabled background with grey text; setLoading(false) hides the spinner and
     * applies the flat primary background with white text, whatever buttonType holds.
     */
    public void setLoading(final boolean loading) {
        setEnabled(!loading);

        if (loading) {
            loadingIcon.setVisibility(VISIBLE);
            setButtonBackground(3);
            setButtonText(3);
        } else {
            loadingIcon.setVisibility(INVISIBLE);
            setButtonBackground(0);
            setButtonText(0);
        }
    }
}
