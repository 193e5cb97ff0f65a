/*
 * Builds the price-change summary on the order review screen. It shows a label and balance row and
 * a payment card section with the amount, masked digits and a brand icon. The card-type string
 * decides whether the tax container is visible. The hideDD flag removes the detail label and
 * value.
 */
package com.cyvivik.acctmgt.feature.servicechange.checkout.order.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.servicechange.checkout.order.OrderReviewActivity;

public class PriceChangeView extends LinearLayoutCompat {
    public final TextView labelText;
    public final TextView valueText;
    public final CardView firstCard;
    public final CardView secondCard;
    public final ImageView cardIcon;
    public final TextView priceValue;
    public final TextView maskedDigits;
    public final LinearLayoutCompat taxContainer;
    public final TextView detailLabel;
    public final TextView detailValue;

    public PriceChangeView(OrderReviewActivity activity, LayoutInflater inflater, String label, String balance, String cardAmount, String cardNumber, String cardType, Boolean hideDD) {
        super(activity);

        inflater.inflate(R.layout.payment_final_price_change_item, this, true);

        this.labelText = this.findViewById(R.id.labelText);
        this.valueText = this.findViewById(R.id.valueText);
        this.firstCard = this.findViewById(R.id.dueNowCard);
        this.secondCard = this.findViewById(R.id.taxCard);
        this.cardIcon = this.findViewById(R.id.paymentMethodIcon);
        this.priceValue = this.findViewById(R.id.ppbValueText);
        this.maskedDigits = this.findViewById(R.id.paymentMethodLegendText);
        this.taxContainer = this.findViewById(R.id.price_change_tax_container);
        this.detailLabel = this.findViewById(R.id.detailLabel);
        this.detailValue = this.findViewById(R.id.detailValue);

        // A null or empty card type hides the tax container entirely; any other value shows it.
        if(cardType == null || cardType.isEmpty()) {
            this.taxContainer.setVisibility(View.GONE);
        } else {
            this.taxContainer.setVisibility(View.VISIBLE);
        }

        this.labelText.setText(label);
        this.valueText.setText(balance);

        // hideDD is a boxed Boolean, so passing null throws NullPointerException on unboxing.
        if(hideDD) {
            this.detailLabel.setVisibility(View.GONE);
            this.detailValue.setVisibility(View.GONE);
        }

        // Both cards are made non-clickable so taps on them do nothing.
        this.firstCard.setClickable(false);
        this.secondCard.setClickable(false);
        // cardNumber is appended as given, so a null value would show as "null".
        this.maskedDigits.setText("•••• •••• •••• " + cardNumber);
        this.priceValue.setText(cardAmount);
        int icon = R.drawable.cc_card_unknown;
        // The null check keeps the switch from throwing; a null or unrecognized code keeps the
        // unknown icon, while "MC" for example selects the Mastercard drawable.
        if(cardType != null) {
            switch (cardType) {
                case "VISA":
                    icon = R.drawable.cc_card_visa;
                    break;
                case "MC":
                    icon = R.drawable.cc_card_mastercard;
                    break;
                case "AE":
                    icon = R.drawable.cc_card_amex;
                    break;
                case "DISC":
                    icon = R.drawable.cc_card_discover;
                    break;
                case "JCB":
                    icon = R.drawable.cc_card_jcb;
                    break;
                case "DINE":
                    icon = R.drawable.cc_card_diners;
                    break;
                default:
                    break;
            }
        }

        // The icon is set even when the tax container is hidden.
        this.cardIcon.setImageDrawable(FS.Resources_getDrawable(activity, icon));
    }
}
