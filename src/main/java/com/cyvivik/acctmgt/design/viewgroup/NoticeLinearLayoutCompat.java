/*
 * A LinearLayoutCompat that inflates a notice layout into itself and fills it with a title and a
 * message given at construction. It hides the title view when the title is empty.
 */
package com.cyvivik.acctmgt.design.viewgroup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.bill.details.BillDetailsActivity;

public class NoticeLinearLayoutCompat extends LinearLayoutCompat {

    public final TextView titleText;
    public final TextView messageText;

    /**
     * titleText must not be null, because isEmpty is called on it. The parameters shadow the
     * fields, so "this." selects the views.
     */
    public NoticeLinearLayoutCompat(BillDetailsActivity context, String titleText, String messageText) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.ph_layout_promissory_note, this, true);
        ImageView closeICon = view.findViewById(R.id.promissory_toolbar_close_button);
        this.titleText = view.findViewById(R.id.promissory_title);
        this.messageText = view.findViewById(R.id.promissory_note);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        this.titleText.setText(titleText);
        // An empty title hides its view. For example, passing "" leaves only the message shown.
        if (titleText.isEmpty()) {
            this.titleText.setVisibility(GONE);
        }
        this.messageText.setText(messageText);
    }
}
