package com.google.android.material.textfield;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;

/**
 * A stand-in for Material's dropdown end icon delegate (DropdownMenuEndIconDelegate,
 * package-private in the library, here under its R8 name), written from the callers: l is whether
 * the field has focus, m whether the popup state is stale; the icon shows the popup state.
 */
public class d {
    public final TextInputLayout layout;
    public boolean l;
    public boolean m;
    private boolean checked;

    public d(TextInputLayout layout) {
        this.layout = layout;
    }

    /** Refreshes the icon's drawable state. */
    public void q() {
        layout.refreshEndIconDrawableState();
    }

    /** Marks the icon checked (popup shown) or not. */
    public void t(boolean isChecked) {
        if (checked != isChecked) {
            checked = isChecked;
            layout.setEndIconActivated(isChecked);
        }
    }

    /** Icon click: opens the dropdown when it is closed and closes it when it is open. */
    public void u() {
        EditText editText = layout.getEditText();
        if (!(editText instanceof AutoCompleteTextView)) {
            return;
        }
        AutoCompleteTextView view = (AutoCompleteTextView) editText;
        t(!checked);
        if (checked) {
            view.requestFocus();
            view.showDropDown();
        } else {
            view.dismissDropDown();
        }
        m = false;
    }
}
