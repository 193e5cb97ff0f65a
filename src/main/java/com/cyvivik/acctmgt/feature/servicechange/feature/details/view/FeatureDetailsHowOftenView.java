/*
 * Builds the "how often" section of a feature's details screen for one catalog add-on. It inflates
 * its layout, makes a checkable card for each option labelled exactly "One Time" or "Monthly",
 * then attaches a how-much child view and an optional notice. Tapping a card stores that option's
 * current one-time quantity in the quantity field and then calls the fragment (onOtcSelected or
 * onMrcSelected), which can read the SKUs, amount and quantities through the getters. The how-much
 * child is created before the cards so that a current Monthly option can set its recurring
 * quantity while the cards are being built.
 */
package com.cyvivik.acctmgt.feature.servicechange.feature.details.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogAddOn;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.CatalogAddOnOption;
import com.cyvivik.acctmgt.data.network.onlinecatalog.model.property.Notice;
import com.cyvivik.acctmgt.design.cardview.CricketGroupCheckableCardView;
import com.cyvivik.acctmgt.feature.servicechange.feature.details.FeatureDetailsFragment;
import com.cyvivik.acctmgt.feature.servicechange.notice.view.NoticeView;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class FeatureDetailsHowOftenView extends LinearLayoutCompat {
    public final CatalogAddOn addOn;
    public final Activity activity;
    public final FeatureDetailsFragment fragment;
    public final LayoutInflater inflater;
    public final LinearLayoutCompat oneTimeContainer;
    public final LinearLayoutCompat howMuchContainer;
    /**
     * Holds the quantities; getOtcQuantity reads from this child, not from the quantity field.
     */
    public final FeatureDetailsHowMuchView howMuchView;
    public final LinearLayoutCompat noticeContainer;
    public final TextView totalText;
    public CricketGroupCheckableCardView monthlyCard;
    public CricketGroupCheckableCardView onceCard;
    /**
     * Stays null when the add-on has no option labelled "One Time"; mrcFeatureSku likewise for
     * "Monthly".
     */
    public String otcFeatureSku;
    public String mrcFeatureSku;
    public int amount = 0;
    /**
     * Written by a card tap just before the fragment callback, so the fragment sees the tapped
     * option's value; 0 until the first tap.
     */
    public int quantity = 0;

    public FeatureDetailsHowOftenView(Activity activity, FeatureDetailsFragment fragment, LayoutInflater inflater,
                                      CatalogAddOn addOn) {
        super(activity);

        this.activity = activity;
        this.fragment = fragment;
        this.addOn = addOn;
        this.inflater = inflater;
        amount = addOn.getAmount();

        inflater.inflate(R.layout.feature_details_how_often_view, this, true);
        oneTimeContainer = findViewById(R.id.feature_details_one_time_container);
        howMuchContainer = findViewById(R.id.feature_details_how_much_container);
        totalText = findViewById(R.id.feature_details_cart_item_total_text);
        noticeContainer = findViewById(R.id.feature_details_notice_container);

        // Starts the total at zero in US currency format, e.g. "$0.00"; nothing in this class
        // changes it afterwards.
        totalText.setText(NumberFormat.getCurrencyInstance(Locale.US).format(0));

        // Must exist before the option loop because a current Monthly option calls setMrcQuantity
        // on it; it is attached to its container only after the loop.
        howMuchView = new FeatureDetailsHowMuchView(activity, this, inflater, addOn);

        final List<CatalogAddOnOption> options = addOn.getOptions();

        // One params object with weight 1, shared by both cards, so the cards split the
        // container's free space equally.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, 1);

        // Options whose label is neither "One Time" nor "Monthly" produce no card; the match is
        // exact and case-sensitive.
        for (final CatalogAddOnOption option : options) {
            final LinearLayoutCompat linearView = (LinearLayoutCompat) LayoutInflater.from(activity)
                    .inflate(R.layout.cricket_group_card_content, null, false);
            TextView linearViewText = linearView.findViewById(R.id.cricket_group_face);
            TextView linearViewContext = linearView.findViewById(R.id.cricket_group_context);

            if (option.getLabel().equals("One Time")) {
                otcFeatureSku = option.getSkuId();
                if (options.size() == 1) {
                    onceCard = new CricketGroupCheckableCardView(activity, 3);
                } else {
                    onceCard = new CricketGroupCheckableCardView(activity, 0);
                }

                linearViewText.setText("Once");
                linearViewContext.setText("(This billing cycle)");
                // The spoken description names the parentheses in words, so screen readers do not
                // skip or misread them.
                linearViewContext.setContentDescription("open parenthesis, This billing cycle, close parenthesis");
                onceCard.setLayoutParams(layoutParams);
                onceCard.addView(linearView);

                // Current and selected flags are copied separately, so a card can carry both,
                // either or neither.
                if (option.isCurrent()) {
                    onceCard.setCurrent(true);
                }
                if (option.isSelected()) {
                    onceCard.setSelected(true);
                }

                onceCard.setOnClickListener(v -> {
                    FeatureDetailsHowOftenView.this.quantity = option.getCurrentOtcQuantity();
                    FeatureDetailsHowOftenView.this.fragment.onOtcSelected();
                });
                oneTimeContainer.addView(onceCard);

            }
            if (option.getLabel().equals("Monthly")) {
                mrcFeatureSku = option.getSkuId();
                if (options.size() == 1) {
                    monthlyCard = new CricketGroupCheckableCardView(activity, 3);
                } else {
                    monthlyCard = new CricketGroupCheckableCardView(activity, 2);
                }

                linearViewText.setText("Monthly");
                linearViewContext.setText("(Recurring)");
                linearViewContext.setContentDescription("open parenthesis, Recurring, close parenthesis");
                monthlyCard.setLayoutParams(layoutParams);
                monthlyCard.addView(linearView);

                if (option.isSelected()) {
                    monthlyCard.setSelected(true);
                }

                // A current monthly option also sets the recurring quantity on the how-much view
                // to 1.
                if (option.isCurrent()) {
                    monthlyCard.setCurrent(true);
                    howMuchView.setMrcQuantity(1);
                }

                monthlyCard.setOnClickListener(v -> {
                    FeatureDetailsHowOftenView.this.quantity = option.getCurrentOtcQuantity();
                    FeatureDetailsHowOftenView.this.fragment.onMrcSelected();
                });
                oneTimeContainer.addView(monthlyCard);
            }
        }

        // When Monthly is the only option, its card is clicked in code, which runs its listener
        // and calls onMrcSelected without user input; a lone One Time option gets no such click.
        if (options.size() == 1 && options.get(0).getLabel().equals("Monthly")) {
            monthlyCard.performClick();
        }

        howMuchContainer.addView(howMuchView);

        // The notice is added only when it exists and is flagged for display; otherwise the notice
        // container stays empty.
        if (addOn.getOptionsNotice() != null && addOn.getOptionsNotice().isDisplay()) {
            Notice notice = addOn.getOptionsNotice();
            NoticeView noticeView = new NoticeView(
                    activity, fragment, inflater, notice);
            noticeContainer.addView(noticeView);
        }
    }

    public int getOtcQuantity() {
        return howMuchView.getOtcQuantity();
    }

    public String getOtcFeatureSku() {
        return otcFeatureSku;
    }

    public String getMrcFeatureSku() {
        return mrcFeatureSku;
    }

    public int getAmount() {
        return amount;
    }
}
