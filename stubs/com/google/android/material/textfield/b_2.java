package com.google.android.material.textfield;

import android.widget.EditText;

/**
 * A stand-in for Material's clear-text end icon delegate (ClearTextEndIconDelegate, package-private
 * in the library, here under its R8 name), written from the callers: the clear icon shows while
 * the field has focus and text.
 */
public class b_2 {
    public final TextInputLayout layout;
    public EditText i;

    public b_2(TextInputLayout layout) {
        this.layout = layout;
        this.i = layout.getEditText();
    }

    /** Refreshes the icon for the field's current state. */
    public void q() {
        t(u());
    }

    /** Shows or hides the clear icon. */
    public void t(boolean visible) {
        layout.setEndIconVisible(visible);
    }

    /** Whether the clear icon should show. */
    public boolean u() {
        return i != null && i.hasFocus() && i.getText() != null && i.getText().length() > 0;
    }
}
