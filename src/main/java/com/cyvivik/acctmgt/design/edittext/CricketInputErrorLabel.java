/*
 * Shows an error message: inflates its own layout into this LinearLayout, keeps the text view
 * found there, and setText forwards each message to that view, so callers never reach into its
 * children.
 */
package com.cyvivik.acctmgt.design.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;

public class CricketInputErrorLabel extends LinearLayout {
    public final TextView messageText;

    public CricketInputErrorLabel(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.cricket_input_error_label, this, true);

        messageText = findViewById(R.id.text_message);
    }


    public void setText(String message) {
        messageText.setText(message);
    }
}
