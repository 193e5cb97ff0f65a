/*
 * Carries the error text and the shown flag across a save and restore by writing them after the
 * superclass state, and the Parcel constructor reads them back in the same order, text then int.
 * CREATOR builds instances through SavedStateCreator with the argument 6.
 */
package app.textfield;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.customview.view.AbsSavedState;

import app.savedstate.SavedStateCreator;

/** Persistable state of TextInputLayout's error. */
public final class ErrorSavedState extends AbsSavedState {
    public CharSequence errorText;
    public boolean errorShown;

    public ErrorSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        errorText = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        // writeToParcel stores 1 or 0, and any value but 1 reads as false.
        errorShown = in.readInt() == 1;
    }

    /**
     * Both fields keep their defaults, null text and false, until assigned.
     */
    public ErrorSavedState(Parcelable superState) {
        super(superState);
    }

    @Override
    public String toString() {
        return "TextInputLayout.SavedState{"
                + Integer.toHexString(System.identityHashCode(this))
                + " error="
                + errorText
                + "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        TextUtils.writeToParcel(errorText, dest, flags);
        dest.writeInt(errorShown ? 1 : 0);
    }

    public static final Parcelable.Creator<ErrorSavedState> CREATOR = new SavedStateCreator(6);
}
