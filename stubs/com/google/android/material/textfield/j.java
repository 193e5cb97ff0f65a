package com.google.android.material.textfield;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/**
 * A stand-in for Material's password toggle end icon delegate (PasswordToggleEndIconDelegate,
 * package-private in the library, here under its R8 name), written from the callers: f is the
 * password field; the icon shows whether the password is visible.
 */
public class j {
    public final TextInputLayout layout;
    public EditText f;

    public j(TextInputLayout layout) {
        this.layout = layout;
        this.f = layout.getEditText();
    }

    /** Refreshes the icon: checked while the password is shown. */
    public void q() {
        layout.setEndIconActivated(f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod));
        layout.refreshEndIconDrawableState();
    }
}
