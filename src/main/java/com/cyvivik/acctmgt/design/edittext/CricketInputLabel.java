/*
 * Shows one line of message text. It inflates its layout into this vertical LinearLayout and takes
 * the child at index 1 as the text view, so the layout's second child must be a TextView; setText
 * writes to that view.
 */
package com.cyvivik.acctmgt.design.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvivik.acctmgt.R;

public class CricketInputLabel extends LinearLayout {

    public final TextView messageText;

    public CricketInputLabel(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.setOrientation(LinearLayout.VERTICAL);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.cricket_input_label, this, true);

        this.messageText = (TextView) this.getChildAt(1);
    }

    public void setText(String message) {
        messageText.setText(message);
    }
}
