/*
 * Passes the EndCompoundLayout straight to the i_2 superclass constructor and adds no behavior of
 * its own.
 */
package app.textfield;

import com.google.android.material.textfield.EndCompoundLayout;

public final class EndIconDropdownAdapter extends com.google.android.material.textfield.i_2 {
    public EndIconDropdownAdapter(EndCompoundLayout endCompoundLayout) {
        super(endCompoundLayout);
    }
}
