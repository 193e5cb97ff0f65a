/*
 * Fills the header at the top of the plan details sheet from one offer. The constructor inflates
 * the layout into this view and fills it. It sets a status row, a whole-dollar price, a
 * billing-period suffix, the display name and a list of legal disclosure lines rendered from HTML.
 * setTextOrHide hides any text field whose value is null, empty or "none". Disclosure links of the
 * form modalAction/<id> are followed through a ClickableLinkMovement bound to the hosting
 * fragment.
 */
package com.cyvivik.acctmgt.feature.servicechange.plan.details.view;

import text.links.ClickableLinkMovement;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.text.HtmlCompat;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.base.BaseBottomFragment;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.ContentDetailsItem;
import com.cyvivik.acctmgt.data.network.customerplansservice.model.PlanServiceOffer;
import com.cyvivik.acctmgt.design.textview.CricketHtmlTextView;

import java.text.NumberFormat;
import java.util.Locale;

public class PlanDetailsHeaderView extends LinearLayoutCompat {

    /**
     * Used both as index 0 into text and modal lists and as the empty-length threshold.
     */
    public static final int DEFAULT_FLAG = 0;
    public final LinearLayoutCompat statusContainer;
    public final TextView statusLabel;
    public final ImageView statusIcon;
    public final TextView priceText;
    public final TextView periodText;
    public final TextView nameText;
    public final LinearLayoutCompat detailsContainer;
    public final BaseBottomFragment fragment;

    public PlanDetailsHeaderView(Context context, BaseBottomFragment fragment, LayoutInflater inflater,PlanServiceOffer offer) {
        super(context);

        // A US-English currency format. With zero fraction digits, 45.0 becomes "$45". The
        // format's default half-even rounding turns 44.5 into "$44".
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "US"));
        this.fragment = fragment;

        inflater.inflate(R.layout.view_plan_details_header, this, true);

        statusContainer = findViewById(R.id.planDetailStatusContainer);
        statusLabel = findViewById(R.id.planDetailStatusLabel);
        statusIcon = findViewById(R.id.planDetailStatusIcon);
        priceText = findViewById(R.id.planDetailPriceText);
        periodText = findViewById(R.id.planDetailPeriodText);
        nameText = findViewById(R.id.planDetailName);
        TextView cricketText = findViewById(R.id.planDetailCricketText);
        TextView detailsText = findViewById(R.id.planDetailDescription);
        detailsContainer = findViewById(R.id.planDetailStatusDetailsContainer);


        // Included takes precedence over selected. For an offer that is neither, INVISIBLE rather
        // than GONE keeps the status row's space in the layout.
        if (offer.getServicesOfferDetails().isIncluded()) {
            statusLabel.setText("Current Plan");
            statusLabel.setVisibility(VISIBLE);
            statusIcon.setImageDrawable(FS.Resources_getDrawable(context, R.drawable.plans_details_check));
            statusIcon.setVisibility(VISIBLE);
            statusContainer.setVisibility(VISIBLE);
        } else if (offer.getServicesOfferDetails().isSelected()) {
            statusLabel.setText("New Selected Plan");
            statusLabel.setVisibility(VISIBLE);
            statusIcon.setImageDrawable(FS.Resources_getDrawable(context, R.drawable.plans_details_cart));
            statusIcon.setVisibility(VISIBLE);
            statusContainer.setVisibility(VISIBLE);
        } else {
            statusContainer.setVisibility(INVISIBLE);
            statusLabel.setVisibility(INVISIBLE);
            statusIcon.setVisibility(INVISIBLE);
        }

        format.setMaximumFractionDigits(0);
        format.setMinimumFractionDigits(0);
        setTextOrHide(format.format(offer.getServicesOfferDetails().getServicePrice().getRate().get(0).getAmount()), priceText);

        // "MONTHS" becomes "/mo". Any other unit is lowercased behind a slash, so "DAYS" gives
        // "/days".
        String precisePeriod = offer.getServicesOfferDetails().getServiceOffer().getServicePeriod().getUomOfServicePeriod();
        if (precisePeriod.equals("MONTHS")) {
            precisePeriod = "/mo";
        } else {
            precisePeriod = "/" + precisePeriod.toLowerCase();
        }

        setTextOrHide((precisePeriod), periodText);

        // Uses the same display-name lookup as PlanDetailsFragment.addToCart.
        String name = offer.getServicesOfferDetails().getServiceOffer().getDisplayName();
        for (ContentDetailsItem details : offer.getServicesOfferDetails().getContentDetails()) {
            if (details.getMetadataId().equals("Consumer Display Names")) {
                name = details.getText()[0];
                break;
            }
        }
        setTextOrHide(name, nameText);

        if (!offer.getServicesOfferDetails().getContentDetails().isEmpty()) {
            // Only legal items whose attribute code lacks "FIRST_MONTH" produce text. With no
            // modals, the first text is used, wrapped in strong when the code contains
            // "BUSY_NETWORK_SPEEDS". With modals, the first modal's id builds a link. For example,
            // id "speeds" with text "Learn more" gives <a href="modalAction/speeds"><b>Learn
            // more</b></a>. A modal with a null id produces nothing.
            for (ContentDetailsItem details : offer.getServicesOfferDetails().getContentDetails()) {
                StringBuilder text = new StringBuilder();

                if (details.getTypeGroup().equals("LEGAL_CONTENT_ATTRIBUTES")) {
                    if (!details.getAttributeCode().contains("FIRST_MONTH")) {
                        if (details.getModals().isEmpty()) {
                            if (details.getAttributeCode().contains("BUSY_NETWORK_SPEEDS")) {
                                text.append("<strong>").append(details.getText()[0]).append("</strong>");
                            } else {
                                text.append(details.getText()[DEFAULT_FLAG]);
                            }
                        } else {
                            if ((details.getModals().get(DEFAULT_FLAG)).getModalId() != null) {
                                text.append("<a href=\"modalAction/")
                                        .append((details.getModals().get(DEFAULT_FLAG)).getModalId()).
                                        append("\">")
                                        .append("<b>")
                                        .append(details.getText()[DEFAULT_FLAG])
                                        .append("</b>")
                                        .append("</a>");
                            }

                        }

                    }

                }
                // Empty builders add no view. Link lines get 16 pixels of right and bottom
                // padding.
                if (text.length() > DEFAULT_FLAG) {
                    CricketHtmlTextView textView = new CricketHtmlTextView(context, 1);
                    if (text.toString().contains("modalAction")) {
                        textView.setPadding(0, 0, 16, 16);
                    }

                    textView.setTextColor(context.getColor(R.color.cricketText));
                    textView.setMovementMethod(new ClickableLinkMovement(this.fragment));
                    textView.setText(Html.fromHtml(text.toString(), HtmlCompat.FROM_HTML_MODE_COMPACT));

                    detailsContainer.addView(textView);
                }
            }
        } else {
            // Hidden only when there are no content items at all. A list with no qualifying legal
            // items leaves the container visible and empty.
            detailsContainer.setVisibility(INVISIBLE);
        }
    }

    public static void setTextOrHide(String value, TextView field) {
        // The null check comes first so that equals and isEmpty are never called on null.
        if (value == null || value.equals("none") || value.isEmpty()) {
            field.setVisibility(GONE);
        } else {
            field.setText(value);
        }
    }

    public LinearLayoutCompat getPlanDetailStatusContainer() {
        return statusContainer;
    }

    public TextView getPlanDetailStatusLabel() {
        return statusLabel;
    }
}
