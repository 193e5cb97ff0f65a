/*
 * Builds a card that prompts for an app update, showing the version text, release notes and
 * optional legal text. The download link records a click event and opens the store listing through
 * the parent view. The close button asks the parent to dismiss the card, passing whether this is
 * the latest version.
 */
package com.cyvivik.acctmgt.overview.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.overview.OverviewContract;

public class UpdateBoxView extends CardView {

    private OverviewContract.View parent;

    /**
     * Only calls super: nothing is inflated and parent stays null, so the click handlers exist
     * only when the longer constructor is used.
     */
    public UpdateBoxView(Context context) {
        super(context);
    }


    public UpdateBoxView(Context context, OverviewContract.View parentView,String versionNumber,String releaseNoteMessage,String legalMsg,boolean isLatestVersion) {
        super(context);
        this.parent = parentView;

        // Card
        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        int cardMarginAll = Math.round(context.getResources().getDimension(R.dimen.dp8_margin));
        cardParams.setMargins(cardMarginAll, cardMarginAll, cardMarginAll, 0);
        setLayoutParams(cardParams);

        // Inflate layout
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_overview_update_box, this, true);

        TextView versionMsg = findViewById(R.id.view_overview_update_box_version_text);
        // The version number is appended to a fixed prefix; a null number would appear as "null".
        versionMsg.setText("dalviZo Version is "+versionNumber);
        TextView releaseNote = findViewById(R.id.view_overview_update_box_body_text);
        TextView legalText = findViewById(R.id.view_overview_update_legal_content);
        // Release notes and legal text are filled in only when this is not the latest version;
        // otherwise both keep their layout defaults.
        if(!isLatestVersion){
            releaseNote.setText(releaseNoteMessage);
            // When there is no legal message, the view is removed from layout instead of being
            // left empty.
            if(legalMsg!= null)
            legalText.setText(legalMsg);
            else
                legalText.setVisibility(GONE);
        }

        // Click listeners
        findViewById(R.id.view_overview_update_box_download_text).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                parent.trackClickEventType("appUpdate");
                parent.launchPlayStore();
            }
        });

        findViewById(R.id.view_overview_update_box_close_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
               // isLatestVersion is captured from the constructor argument, so the parent receives
               // the value the card was built with.
               parent.dimissUpdateCard(isLatestVersion);
            }
        });
    }
}
