/*
 * Builds a card from a CloudCmsNotice: it takes its background from the notice's color string,
 * inflates its layout into itself, and fills the image, title, HTML content and HTML legal text.
 * Each part whose value is null is hidden. It switches the texts to a light color on dark
 * backgrounds, and it attaches a click listener chosen by the notice's Android call-to-action
 * action. All work is done in the constructor. The public final fields hold the activity, notice
 * and fragment for the listeners, which receive this card.
 */
package com.cyvivik.acctmgt.design.cardview;

import actions.ActivateEsimScreenUpdater;

import text.links.ClickableLinkMovement;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.bumptech.glide.Glide;
import com.cyvivik.acctmgt.data.model.response.util.CloudCmsNotice;
import com.cyvivik.acctmgt.design.button.CricketButton;
import com.cyvivik.acctmgt.design.textview.CricketHtmlTextView;
import com.cyvivik.acctmgt.feature.overview.OverviewFragment;

public class PromotionalNoticeCardView extends CardView {

    public final OverviewFragment overviewFragment;
    public final Activity activity;
    public final CloudCmsNotice notice;

    /**
     * Creates the card for a promotional notice
     *
     * @param activity - Application Activity context
     */
    public PromotionalNoticeCardView(final Activity activity,
                                     final CloudCmsNotice notice,
                                     final OverviewFragment overviewFragment) {
        // Passing a null AttributeSet means no XML attributes apply, so all styling is done in
        // code below.
        super(activity, null);

        this.activity = activity;
        this.notice = notice;
        this.overviewFragment = overviewFragment;

        // Setup Margin between CardViews
        final LinearLayout.LayoutParams layoutParams =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The dimension is rounded to whole pixels and used on all four sides and as the corner
        // radius.
        int margin = Math.round(activity.getResources().getDimension(2131165422));
        layoutParams.setMargins(margin, margin, margin, margin);

        // Apply stylizations to CardView
        setRadius(margin);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and that
        // failure propagates out of the constructor.
        setCardBackgroundColor(Color.parseColor(notice.getNoticeBackgroundColor()));
        setLayoutParams(layoutParams);
        setCardElevation(Math.round
                (activity.getResources().getDimension(2131165291)));

        // Inflate layout
        LayoutInflater layoutInflater =
                (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is true, so the following findViewById calls search the inflated children
        // of this card.
        layoutInflater.inflate(2131558576, this, true);

        // Set up view objects
        ImageView promotionImage = findViewById(2131363374);
        TextView promotionTitle = findViewById(2131363376);
        CricketHtmlTextView promotionContent = findViewById(2131363373);
        CricketHtmlTextView promotionLegal = findViewById(2131363375);
        CricketButton promotionButton = findViewById(2131363371);
        ImageView promotionArrowUp = findViewById(2131363370);

        // Set Promotion Image
        if (notice.getNoticeImage() != null) {
            // The image is requested only for a non-null value. Otherwise the view is set to GONE
            // so it takes no space.
            Glide.b(activity).b(activity).
                    m(notice.getNoticeImage()).
                    A(promotionImage);
        } else {
            promotionImage.setVisibility(View.GONE);
        }

        // Set Promotion Title
        if (notice.getNoticeTitle() != null) {
            promotionTitle.setText(notice.getNoticeTitle());
        } else {
            promotionTitle.setVisibility(View.GONE);
        }

        // Set Promotion Content
        if (notice.getNoticeContent() != null) {
            // FROM_HTML_MODE_COMPACT separates block elements with single line breaks and requires
            // API 24 or later.
            promotionContent.setText(Html.fromHtml(notice.getNoticeContent(),
                    Html.FROM_HTML_MODE_COMPACT));
            // Link spans in the parsed HTML react to taps only through a movement method; this one
            // is built around the fragment.
            promotionContent
                    .setMovementMethod(new ClickableLinkMovement(overviewFragment));
        } else {
            promotionContent.setVisibility(View.GONE);
        }

        // Set Promotion Legal
        if (notice.getNoticeLegal() != null) {
            promotionLegal.setText(Html.fromHtml(notice.getNoticeLegal(),
                    Html.FROM_HTML_MODE_COMPACT));
            promotionLegal
                    .setMovementMethod(new ClickableLinkMovement(overviewFragment));
        } else {
            promotionLegal.setVisibility(View.GONE);
        }

        // Use light text on dark backgrounds, except for ACP notices
        if (ColorUtils.calculateLuminance(Color.parseColor(notice.getNoticeBackgroundColor())) < 0.5
                && !notice.getTitle().contains("ACP")) {
            // Only the title, content and legal text are recolored; the button keeps its own
            // colors.
            promotionTitle.setTextColor(ContextCompat.getColor(activity, 2131100493));
            promotionLegal.setTextColor(ContextCompat.getColor(activity, 2131100493));
            promotionContent.setTextColor(ContextCompat.getColor(activity, 2131100493));

        }

        // Set Promotion Click Action
        if (notice.getNoticeCallToAction() != null &&
                notice.getNoticeCallToAction().getAndroid() != null &&
                notice.getNoticeCallToAction().getAndroid().getAction() != null) {
            // The string switch matches by equals, so case matters and a value such as "Modal"
            // goes to the default branch.
            switch (notice.getNoticeCallToAction().getAndroid().getAction()) {
                case "modal":
                    // For a modal action the whole card takes the tap, with code 0, and the up
                    // arrow is shown.
                    this.setOnClickListener(new ActivateEsimScreenUpdater(this, 0));
                    promotionArrowUp.setVisibility(View.VISIBLE);
                    break;
                case "webwrapper":
                    // For a webwrapper action only the button listens, with code 1. The button is
                    // made visible only when a call label exists.
                    promotionButton.setOnClickListener(new ActivateEsimScreenUpdater(this, 1));

                    // Set Button Label
                    if (notice.getNoticeCallToAction().getCallLabel() != null) {
                        promotionButton.setText(notice.getNoticeCallToAction().getCallLabel());
                        promotionButton.setVisibility(View.VISIBLE);
                    }
                    break;
                case "app":
                    // For an app action the whole card takes the tap, with code 2, and the arrow
                    // is shown.
                    this.setOnClickListener(new ActivateEsimScreenUpdater(this, 2));
                    promotionArrowUp.setVisibility(View.VISIBLE);
                    break;
                default:
                    // For an unknown action both the arrow and the button are hidden, and no
                    // listener is attached.
                    promotionArrowUp.setVisibility(View.GONE);
                    promotionButton.setVisibility(View.GONE);
            }
        }

    }

}
