/*
 * Builds a card whose message text, when tapped, goes through a ClickDispatcher bound to this
 * card. Its accessibility is handled by a ContentDescriptionDelegate registered through FS. The
 * constructor sets a matching width, a wrapped height, equal margins and elevation, then inflates
 * the layout into itself before it looks up the message view.
 */
package com.cyvivik.acctmgt.feature.usage.views;

import accessibility.ContentDescriptionDelegate;

import android.app.Activity;
import app.listener.ClickDispatcher;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.usage.UsageDetailsFragment;

public class SuspendedAccountMessageCardView extends CardView {

    public final UsageDetailsFragment usageDetailsFragment;

    public SuspendedAccountMessageCardView(Activity context, UsageDetailsFragment fragment) {
        super(context);
        usageDetailsFragment = fragment;

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The space4 dimension is rounded to whole pixels and used for all four margins, as in the
        // other usage cards.
        int marginDimension = Math.round(context.getResources().getDimension(R.dimen.space4));
        layoutParams.setMargins(marginDimension, marginDimension, marginDimension, marginDimension);
        setLayoutParams(layoutParams);
        setCardElevation(Math.round(context.getResources().getDimension(R.dimen.card_elevation)));

        // Inflation must come before findViewById, because the message view exists only in the
        // inflated layout.
        LayoutInflater.from(context).inflate(R.layout.view_suspended_account_message_card, this, true);

        TextView messageText = findViewById(R.id.txt_view_data_details);
        FS.setAccessibilityDelegate(messageText, new ContentDescriptionDelegate());

        // A tap opens the payments tab of the home screen (ClickDispatcher kind 5).
        messageText.setOnClickListener(new ClickDispatcher(this, 5));
    }
}
