/*
 * Implements a checkable, selectable card whose background drawable is chosen by a group type and
 * whose checked flag is merged into the drawable state, so state-aware backgrounds can react.
 * Clicks toggle the checked flag when toggleOnClick is set, and setCurrent and setSelected share
 * one icon view to mark the card. The programmatic constructor delegates to the XML one with null
 * attributes, then applies its own type.
 */
package com.cyvivik.acctmgt.design.cardview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Checkable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;

public class CricketGroupCheckableCardView extends CardView implements Checkable {

    public boolean checked;
    public boolean selected;
    public final Context context;
    public final ImageView currentIcon;

    public int groupType;
    public boolean toggleOnClick;

    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    /**
     * Used when creating the View programmatically.
     */
    public CricketGroupCheckableCardView(Context context, int groupType) {
        // With null attributes the XML constructor skips its attribute block, so groupType is -1
        // until the next line and the background is painted only here.
        this(context, null);
        this.groupType = groupType;
        updateBackground();

    }

    /**
     * Used when inflating the View from an XML layout.
     */
    public CricketGroupCheckableCardView(@NonNull Context context,
                                         @Nullable AttributeSet attrs) {
        super(context, attrs);

        groupType = -1;

        checked = false;
        selected = false;
        toggleOnClick = true;

        this.context = context;

        // Inflate layout resource
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.cricket_group_checkable_card, this, true);

        currentIcon = (ImageView) findViewById(R.id.current_icon);

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(
                    attrs,
                    R.styleable.CricketGroupActiveCardView,
                    0,
                    0
            );

            // A missing attribute yields type 0 here, unlike the -1 set above, so XML cards
            // without a type get the type-0 background rather than the default one.
            groupType = a.getInteger(0, 0);

            // Defaults to true, so a card toggles on click unless its layout turns this off.
            toggleOnClick = a.getBoolean(2, true);
            a.recycle();

            updateBackground();
        }

        setCardElevation(Math.round(context.getResources().getDimension(R.dimen.card_elevation)));
        setClickable(true);
        setFocusable(true);
    }

    public final void updateBackground() {
        int drawable;

        // Types 0 to 2 have their own backgrounds; -1 and any other value use the default
        // background.
        switch (groupType) {
            case 0:
                drawable = R.drawable.group_card_background_type0;
                break;
            case 1:
                drawable = R.drawable.group_card_background_type1;
                break;
            case 2:
                drawable = R.drawable.group_card_background_type2;
                break;
            default:
                drawable = R.drawable.group_card_background_default;
                break;
        }
        setBackground(ContextCompat.getDrawable(context, drawable));
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    @Override
    public final boolean isSelected() {
        return this.selected;
    }

    @Override
    public final int[] onCreateDrawableState(final int extraSpace) {
        // Requests one extra slot so mergeDrawableStates has room to append state_checked; this
        // reruns on every refreshDrawableState, including the one in setChecked.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }

    @Override
    public final boolean performClick() {
        // Toggling before super.performClick means any click listener already sees the new checked
        // value.
        if (toggleOnClick) {
            toggle();
        }
        return super.performClick();
    }

    @Override
    public void setChecked(final boolean checked) {
        this.checked = checked;
        refreshDrawableState();
    }

    /**
     * The icon is shared with setSelected, so whichever of the two is called last decides what it
     * shows; setSelected(false) also hides the current icon.
     */
    public void setCurrent(boolean current) {
        if (current) {
            currentIcon.setVisibility(VISIBLE);
            currentIcon.setImageDrawable(FS.Resources_getDrawable(context, R.drawable.group_card_icon_current));
        } else {
            currentIcon.setVisibility(GONE);
        }

        refreshDrawableState();
    }

    @Override
    public void setSelected(boolean selected) {
        // Only the field and the icon change; super.setSelected is not called, and isSelected
        // above returns this field.
        this.selected = selected;

        if (selected) {
            currentIcon.setVisibility(VISIBLE);
            currentIcon.setImageDrawable(FS.Resources_getDrawable(context, R.drawable.group_card_icon_selected));
        } else {
            currentIcon.setVisibility(GONE);
        }

        refreshDrawableState();
    }

    @Override
    public final void toggle() {
        setChecked(!checked);
    }
}
