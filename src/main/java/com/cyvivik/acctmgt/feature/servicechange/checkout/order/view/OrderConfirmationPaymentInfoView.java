/*
 * Shows the payment summary on the confirmation screen. It sets a masked card number and the
 * cardholder name in two text views, then picks a brand icon from a card type code. A
 * TaxExpandableView is added only when there is at least one tax entry.
 */
package com.cyvivik.acctmgt.feature.servicechange.checkout.order.view;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.fullstory.FS;
import com.cyvivik.acctmgt.R;
import com.cyvivik.acctmgt.feature.servicechange.checkout.order.OrderConfirmationActivity;

import java.util.List;

public class OrderConfirmationPaymentInfoView extends LinearLayoutCompat {

    public final ImageView cardIcon;

    public final TextView cardholderName;

    public final TextView maskedNumber;

    public final TextView summaryName;

    public final LinearLayoutCompat taxContainer;

    public final List taxes;

    public OrderConfirmationPaymentInfoView(OrderConfirmationActivity activity, String cardNum, String cardType, String cardHolderName, List taxInfos, LayoutInflater inflater) {
        super(activity);
        this.taxes = taxInfos;

        inflater.inflate(R.layout.order_confirmation_payment_info_item, this, true);
        LinearLayoutCompat paymentInfoContainer = findViewById(R.id.paymentInfoContainer);
        cardIcon = findViewById(R.id.cardIcon);
        cardholderName = findViewById(R.id.cardNameText);
        maskedNumber = findViewById(R.id.cardNumberText);
        summaryName = findViewById(R.id.cardHoldersNameText);
        taxContainer = findViewById(R.id.taxContainer);

        // Only the passed digits follow the fixed dots, so cardNum should be the trailing digits:
        // "1234" shows "•••• •••• •••• 1234".
        maskedNumber.setText("•••• •••• •••• " + cardNum);
        cardholderName.setText(cardHolderName);
        // The same name fills both the card line and the summary.
        summaryName.setText(cardHolderName);

        int icon = R.drawable.cc_card_unknown;
        // cardType must be non-null, because a switch on a null String throws
        // NullPointerException. Unrecognized codes keep the unknown-card icon.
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

        cardIcon.setImageDrawable(FS.Resources_getDrawable(activity, icon));

        // This check means TaxExpandableView never receives a null or empty list from this class.
        if(taxInfos != null && !taxInfos.isEmpty()) {
            TaxExpandableView taxItem = new TaxExpandableView(activity, inflater, taxInfos);
            taxContainer.addView(taxItem);

        }
    }
}
