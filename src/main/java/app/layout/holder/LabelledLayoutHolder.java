/*
 * Pairs a text label with a LinearLayoutCompat view; both final fields are set once in the
 * constructor and never reassigned.
 */
package app.layout.holder;

import androidx.appcompat.widget.LinearLayoutCompat;

public final class LabelledLayoutHolder {
    public final String label;
    public final LinearLayoutCompat layout;

    public LabelledLayoutHolder(String planLabel, LinearLayoutCompat planLinearRelativeLayout) {
        this.label = planLabel;
        this.layout = planLinearRelativeLayout;
    }
}
