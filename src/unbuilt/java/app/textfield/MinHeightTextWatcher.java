/*
 * After each edit it calls u on the TextInputLayout, then n when k_2 is set and v when y is set,
 * passing the edited text. It then compares the EditText's line count with the count remembered
 * from construction or the last edit. When lines drop, the EditText's minimum height is set to the
 * layout's E0, and when they grow only the stored count changes.
 */
package app.textfield;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.core.view.ViewCompat;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Listener that detects when the number of lines of an {@link EditText} changes, so the minimum
 * height can be updated accordingly.
 */
public final class MinHeightTextWatcher implements TextWatcher {

    public final EditText editText;
    public final TextInputLayout inputLayout;
    public int lineCount;

    public MinHeightTextWatcher(TextInputLayout textInputLayout, EditText editText) {
        this.inputLayout = textInputLayout;
        this.editText = editText;
        lineCount = editText.getLineCount();
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        inputLayout.u(!inputLayout.L0, false);
        if (inputLayout.k_2) {
            inputLayout.n(s);
        }
        if (inputLayout.y) {
            inputLayout.v(s);
        }
        int lineCount = editText.getLineCount();
        if (lineCount != this.lineCount) {
            // Only a decrease touches the minimum height: 3 lines becoming 2 sets it to E0 unless
            // it already equals E0, while 2 becoming 3 just updates lineCount.
            if (lineCount < this.lineCount) {
                int minimumHeight = ViewCompat.getMinimumHeight(editText);
                int mLayoutHeight = inputLayout.E0;
                if (minimumHeight != mLayoutHeight) {
                    editText.setMinimumHeight(mLayoutHeight);
                }
            }
            this.lineCount = lineCount;
        }
    }
}
