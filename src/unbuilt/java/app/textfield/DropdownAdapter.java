/*
 * Adapts a string array for a MaterialAutoCompleteTextView dropdown and gives the row whose text
 * equals the field's current text a colored background. updateColors(), run from the constructor,
 * derives two ColorStateLists from the view's fields h and g, and getView() reads them for each
 * row. Rows that do not match, and every row when g is 0, get their background cleared.
 */
package app.textfield;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class DropdownAdapter extends ArrayAdapter<String> {
    public final MaterialAutoCompleteTextView autoCompleteTextView;
    /**
     * The pressed color of h for the pressed state and transparent for all others; null when h is
     * null.
     */
    public ColorStateList rippleColor;
    /**
     * Null unless g is non-zero and h is non-null.
     */
    public ColorStateList tintList;

    public DropdownAdapter(MaterialAutoCompleteTextView autoCompleteTextView, Context context, int resource, String[] items) {
        super(context, resource, items);
        this.autoCompleteTextView = autoCompleteTextView;
        updateColors();
    }

    // Builds the pressed ripple and the selected/hovered tint used for the selected item.
    public void updateColors() {
        MaterialAutoCompleteTextView materialAutoCompleteTextView = this.autoCompleteTextView;
        ColorStateList colorStateList = null;
        // The empty state set matches every state not caught earlier and maps to 0, so unpressed
        // rows show no ripple.
        ColorStateList pressedColorStateList = materialAutoCompleteTextView.h != null ? new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[0]}, new int[]{materialAutoCompleteTextView.h.getColorForState(new int[]{android.R.attr.state_pressed}, 0), 0}) : null;
        this.rippleColor = pressedColorStateList;
        if (materialAutoCompleteTextView.g != 0 && materialAutoCompleteTextView.h != null) {
            // The -state_pressed entries keep pressed rows out of these sets, and order matters
            // because the first matching state set wins.
            int[][] states = {new int[]{android.R.attr.state_selected, -android.R.attr.state_pressed}, new int[]{android.R.attr.state_hovered, -android.R.attr.state_pressed}, new int[0]};
            int[] colors = new int[3];
            int selectedColor = materialAutoCompleteTextView.h.getColorForState(states[0], 0);
            int hoveredColor = materialAutoCompleteTextView.h.getColorForState(states[1], 0);
            // compositeColors lays the selected or hovered color of h over g, so a
            // half-transparent state color mixes with g instead of replacing it.
            colors[0] = ColorUtils.compositeColors(selectedColor, materialAutoCompleteTextView.g);
            colors[1] = ColorUtils.compositeColors(hoveredColor, materialAutoCompleteTextView.g);
            colors[2] = materialAutoCompleteTextView.g;
            colorStateList = new ColorStateList(states, colors);
        }
        this.tintList = colorStateList;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        Drawable rippleDrawable;
        View itemView = super.getView(position, view, viewGroup);
        if (itemView instanceof TextView) {
            TextView textView = (TextView) itemView;
            MaterialAutoCompleteTextView materialAutoCompleteTextView = this.autoCompleteTextView;
            if (materialAutoCompleteTextView.getText().toString().contentEquals(textView.getText()) && materialAutoCompleteTextView.g != 0) {
                Drawable colorDrawable = new ColorDrawable(materialAutoCompleteTextView.g);
                if (this.rippleColor != null) {
                    DrawableCompat.setTintList(colorDrawable, this.tintList);
                    rippleDrawable = new RippleDrawable(this.rippleColor, colorDrawable, null);
                } else {
                    rippleDrawable = colorDrawable;
                }
            } else {
                rippleDrawable = null;
            }
            // Setting null on non-matching rows matters because the view may be a recycled row
            // that was highlighted before.
            ViewCompat.setBackground(textView, rippleDrawable);
        }
        return itemView;
    }
}
